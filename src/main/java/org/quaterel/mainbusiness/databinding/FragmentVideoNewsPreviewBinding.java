/*
 * Binds the fragment_video_news_preview layout, a LinearLayout root holding a media3 PlayerView
 * and two text views, to typed fields. inflate parses the layout and passes the root to bind,
 * which looks up mp_name_time, player_view and title in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

public final class FragmentVideoNewsPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mpNameTime;

  /**
   * Only the reference is held; no player is attached to this view here.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView title;

  public FragmentVideoNewsPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mpNameTime, @NonNull PlayerView playerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.mpNameTime = mpNameTime;
    this.playerView = playerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoNewsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoNewsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_news_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoNewsPreviewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.mp_name_time;
      TextView mpNameTime = ViewBindings.findChildViewById(rootView, id);
      if (mpNameTime == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The declared local type decides the cast, so a view under player_view of another class
      // throws a ClassCastException here.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three children are non-null here, and the root must be a LinearLayout for the cast.
      return new FragmentVideoNewsPreviewBinding((LinearLayout) rootView, mpNameTime, playerView,
          title);
    }
    // If only title is absent, id still holds R.id.title and the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
