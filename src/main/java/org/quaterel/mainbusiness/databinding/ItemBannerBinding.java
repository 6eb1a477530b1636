/*
 * Wraps the views of the item_banner layout: a root LinearLayout, a RatioImageView and a TextView.
 * inflate creates the layout unattached, optionally adds it to the parent, and passes it to bind.
 * bind looks up the image and then the text by ID, and throws with the resource name of the first
 * one missing.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;
import org.quaterel.update.view.RatioImageView;

/**
 * Immutable; the constructor sets each field once.
 */
public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RatioImageView image;

  /**
   * Parameter order (image, then text) differs from field order, and bind passes them in this
   * order.
   */
  public ItemBannerBinding(@NonNull LinearLayout rootView, @NonNull RatioImageView image,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the inflated root, not the parent, is returned, then
    // attaches it by hand; attachToParent true with a null parent throws a NullPointerException on
    // addView.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out with id still holding the ID that was not found; only a full
    // success returns from inside.
    missingId: {
      id = R.id.image;
      RatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The TextView is looked up under R.id.ll_content; renaming either ID in the layout breaks
      // this lookup at runtime.
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new ItemBannerBinding((LinearLayout) rootView, image, contentText);
    }
    // Reached only when a lookup failed. If image is missing, the text is never looked up and the
    // message names R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
