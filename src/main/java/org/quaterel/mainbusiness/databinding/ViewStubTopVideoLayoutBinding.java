/*
 * Wraps the view_stub_top_video_layout layout, which has a LinearLayout root, in one object of
 * final references to its video, upload-progress and control views. Callers get an instance from
 * either inflate overload, which inflates the layout and passes it to bind. They can also call
 * bind directly on a tree they already hold. bind looks up nine children by id in a fixed order.
 * It either builds the object with all nine or throws, naming the first id it could not find.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JZVideoPlayerStandard;

import org.quaterel.mainbusiness.R;

/**
 * Every field is set once in the constructor and never looked up again, so the references stay
 * tied to the tree given to bind.
 */
public final class ViewStubTopVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final FrameLayout addVideoFrame;

  @NonNull
  public final ImageView addVideoImage;

  @NonNull
  public final ImageView changeImage;

  @NonNull
  public final JZVideoPlayerStandard videoPlayer;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout reUpLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * Stores the references without checking them. Only bind guarantees that none is null, so a
   * direct caller takes on that rule.
   */
  public ViewStubTopVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button resetButton, @NonNull FrameLayout addVideoFrame,
      @NonNull ImageView addVideoImage, @NonNull ImageView changeImage,
      @NonNull JZVideoPlayerStandard videoPlayer, @NonNull LinearLayout progressLayout,
      @NonNull LinearLayout reUpLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.addVideoFrame = addVideoFrame;
    this.addVideoImage = addVideoImage;
    this.changeImage = changeImage;
    this.videoPlayer = videoPlayer;
    this.progressLayout = progressLayout;
    this.reUpLayout = reUpLayout;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubTopVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that depend on a container are not turned into
    // layout parameters until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubTopVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from the parent, and the addView
    // below does the attaching. So attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_stub_top_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubTopVideoLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. Because id is set
    // before each lookup, it still holds the id just tried when the jump happens.
    missingId: {
      id = R.id.bt_reset;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.fv_add_video;
      FrameLayout addVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (addVideoFrame == null) {
        break missingId;
      }

      id = R.id.iv_add_video;
      ImageView addVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (addVideoImage == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView changeImage = ViewBindings.findChildViewById(rootView, id);
      if (changeImage == null) {
        break missingId;
      }

      id = R.id.jz_video;
      // The lookup's generic result is assigned to JZVideoPlayerStandard. A view under jz_video of
      // another class fails here with ClassCastException, not with the missing-view error.
      JZVideoPlayerStandard videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.lin_progress;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.lin_reUp;
      LinearLayout reUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (reUpLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned non-null, and the root cast requires a
      // LinearLayout top element.
      return new ViewStubTopVideoLayoutBinding((LinearLayout) rootView, resetButton, addVideoFrame,
          addVideoImage, changeImage, videoPlayer, progressLayout, reUpLayout, progressBar,
          progressText);
    }
    // For example, if lin_progress and tv_progress are both absent, the block breaks at
    // lin_progress first. The message then names lin_progress, and tv_progress is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
