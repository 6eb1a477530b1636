/*
 * Holds references to the parts of a player view tree: artwork and cover images, buffering,
 * content and overlay frames, a controller placeholder, error text, a shutter and a subtitle view.
 * No inflate method is declared here, so an instance comes only from bind on a tree that already
 * exists. bind checks nine ids in a fixed order and throws on the first one absent. It keeps the
 * root as a plain View, with no cast.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;
import org.quaterel.update.view.RatioImageView;

public final class ZjsSimplePlayerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView artwork;

  @NonNull
  public final FrameLayout bufferingFrame;

  @NonNull
  public final AspectRatioFrameLayout contentFrame;

  @NonNull
  public final View controllerPlaceholder;

  @NonNull
  public final RatioImageView coverImage;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final View shutter;

  @NonNull
  public final SubtitleView subtitles;

  /**
   * The constructor assigns without checking. Non-null references are guaranteed only when the
   * object comes from bind.
   */
  public ZjsSimplePlayerViewBinding(@NonNull View rootView, @NonNull ImageView artwork,
      @NonNull FrameLayout bufferingFrame, @NonNull AspectRatioFrameLayout contentFrame,
      @NonNull View controllerPlaceholder, @NonNull RatioImageView coverImage,
      @NonNull TextView errorMessage, @NonNull FrameLayout overlayFrame, @NonNull View shutter,
      @NonNull SubtitleView subtitles) {
    this.rootView = rootView;
    this.artwork = artwork;
    this.bufferingFrame = bufferingFrame;
    this.contentFrame = contentFrame;
    this.controllerPlaceholder = controllerPlaceholder;
    this.coverImage = coverImage;
    this.errorMessage = errorMessage;
    this.overlayFrame = overlayFrame;
    this.shutter = shutter;
    this.subtitles = subtitles;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjsSimplePlayerViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each step sets id before its lookup, so a break carries the id of the view that was not
    // found to the code after the block.
    missingId: {
      id = androidx.media3.ui.R.id.exo_artwork;
      ImageView artwork = ViewBindings.findChildViewById(rootView, id);
      if (artwork == null) {
        break missingId;
      }

      // exo_buffering here and exo_cover below use the app's R, while the rest use media3's. So
      // the tree must contain ids from both resource classes.
      id = R.id.exo_buffering;
      FrameLayout bufferingFrame = ViewBindings.findChildViewById(rootView, id);
      if (bufferingFrame == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_content_frame;
      // Assignment to AspectRatioFrameLayout casts the found view, and a view of another class
      // under this id throws ClassCastException.
      AspectRatioFrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_controller_placeholder;
      View controllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (controllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_cover;
      // The cover must be the project's RatioImageView, because a plain ImageView under exo_cover
      // would fail this cast.
      RatioImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_overlay;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_shutter;
      View shutter = ViewBindings.findChildViewById(rootView, id);
      if (shutter == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_subtitles;
      SubtitleView subtitles = ViewBindings.findChildViewById(rootView, id);
      if (subtitles == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type works as the root as long as
      // all nine children are found under it.
      return new ZjsSimplePlayerViewBinding(rootView, artwork, bufferingFrame, contentFrame,
          controllerPlaceholder, coverImage, errorMessage, overlayFrame, shutter, subtitles);
    }
    // For example, if exo_overlay and exo_subtitles are both absent, the message names
    // exo_overlay, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
