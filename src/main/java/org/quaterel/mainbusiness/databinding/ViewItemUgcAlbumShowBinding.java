/*
 * Binds view_item_ugc_album_show: a SquareRelativeLayout root holding a RoundAngleImageView named
 * image and an ImageView named imageDel. inflate builds the tree detached, attaches it itself when
 * asked, and calls bind. bind finds both children by id and throws a NullPointerException naming
 * the first one missing. A root that is not a SquareRelativeLayout fails at the cast.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.RoundAngleImageView;
import org.quaterel.mainbusiness.view.albumview.SquareRelativeLayout;

public final class ViewItemUgcAlbumShowBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView image;

  @NonNull
  public final ImageView imageDel;

  public ViewItemUgcAlbumShowBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull RoundAngleImageView image, @NonNull ImageView imageDel) {
    this.rootView = rootView;
    this.image = image;
    this.imageDel = imageDel;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemUgcAlbumShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemUgcAlbumShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that root stays the inflated layout; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_item_ugc_album_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemUgcAlbumShowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      // The result is cast to RoundAngleImageView by the assignment, so a view of another type
      // with this id throws ClassCastException.
      RoundAngleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageDel;
      ImageView imageDel = ViewBindings.findChildViewById(rootView, id);
      if (imageDel == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new ViewItemUgcAlbumShowBinding((SquareRelativeLayout) rootView, image, imageDel);
    }
    // If both children are missing, the message names image, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
