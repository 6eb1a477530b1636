/*
 * Binds the zjs_player_control_view_video layout, which has a FrameLayout root, to one object of
 * final references. These cover the bottom bar, the duration and position texts, two play buttons,
 * a media3 DefaultTimeBar, a play-button row and a resolution-switch text. inflate creates the
 * tree and passes it to bind, and bind can also be called alone on an existing tree. Ids come from
 * two resource classes: the app's R, and androidx.media3.ui.R for the play/pause button, the
 * position text and the time bar. The layout must carry each id under the name looked up here.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

public final class ZjsPlayerControlViewVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageButton playBigButton;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final LinearLayout playBtnLayout;

  @NonNull
  public final TextView switchResolutionText;

  public ZjsPlayerControlViewVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull TextView durationText,
      @NonNull ImageButton playBigButton, @NonNull ImageButton playPauseButton,
      @NonNull TextView positionText, @NonNull DefaultTimeBar timeBar,
      @NonNull LinearLayout playBtnLayout, @NonNull TextView switchResolutionText) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.durationText = durationText;
    this.playBigButton = playBigButton;
    this.playPauseButton = playPauseButton;
    this.positionText = positionText;
    this.timeBar = timeBar;
    this.playBtnLayout = playBtnLayout;
    this.switchResolutionText = switchResolutionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjsPlayerControlViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjsPlayerControlViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters without attaching.
    // attachToParent true then adds the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.zjs_player_control_view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjsPlayerControlViewVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Setting id before each lookup means a break leaves id holding exactly the lookup that
    // failed, and the code after the block reads it.
    missingId: {
      id = R.id.exo_bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.exo_play_big;
      ImageButton playBigButton = ViewBindings.findChildViewById(rootView, id);
      if (playBigButton == null) {
        break missingId;
      }

      // These ids resolve through media3's resource class rather than the app's. The lookup is
      // otherwise the same.
      id = androidx.media3.ui.R.id.exo_play_pause;
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_position;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_progress;
      // The result is cast to DefaultTimeBar, so a view of another class under exo_progress raises
      // ClassCastException instead of the missing-view error.
      DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.play_btn_layout;
      LinearLayout playBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (playBtnLayout == null) {
        break missingId;
      }

      id = R.id.tv_switch_resolution;
      TextView switchResolutionText = ViewBindings.findChildViewById(rootView, id);
      if (switchResolutionText == null) {
        break missingId;
      }

      // This is reached only if all eight lookups succeeded, and the cast requires the layout root
      // to be a FrameLayout.
      return new ZjsPlayerControlViewVideoBinding((FrameLayout) rootView, bottomBar, durationText,
          playBigButton, playPauseButton, positionText, timeBar, playBtnLayout, switchResolutionText
         );
    }
    // For example, if exo_duration and tv_switch_resolution are both missing, the block stops at
    // exo_duration. Only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
