/*
 * Binds the view_item_illness_complain_img layout, whose root is a SquareRelativeLayout holding
 * two ImageViews, image and imageDel. inflate creates the tree without letting the inflater attach
 * it, then passes it to bind. bind finds both children by id and throws a NullPointerException
 * naming the first one that is absent. bind works on any already inflated view, but fails at the
 * cast if the root is not a SquareRelativeLayout.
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
import org.quaterel.mainbusiness.view.albumview.SquareRelativeLayout;

public final class ViewItemIllnessComplainImgBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageDel;

  public ViewItemIllnessComplainImgBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView image, @NonNull ImageView imageDel) {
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
  public static ViewItemIllnessComplainImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemIllnessComplainImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, so bind
    // always gets the layout root. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.view_item_illness_complain_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemIllnessComplainImgBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        // Breaking out skips the remaining lookup and the return, landing in the error path with
        // id still set to image.
        break missingId;
      }

      id = R.id.imageDel;
      ImageView imageDel = ViewBindings.findChildViewById(rootView, id);
      if (imageDel == null) {
        break missingId;
      }

      // Built only after both lookups succeed.
      return new ViewItemIllnessComplainImgBinding((SquareRelativeLayout) rootView, image,
          imageDel);
    }
    // If both children are missing, the message names image, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
