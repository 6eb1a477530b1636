/*
 * Wraps the views of the include_push_covers_layout layout so callers get typed references to the
 * root LinearLayout and 22 child views without their own ID lookups. Both inflate overloads
 * inflate the layout unattached, optionally add it to the parent, and pass the result to bind.
 * bind looks up every child by ID in a fixed order and builds the instance only if all are found.
 * Otherwise it stops at the first missing child and throws with that ID's resource name, so a
 * partial binding is never returned.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

/**
 * Immutable holder; every field is set once in the constructor and never reassigned, so one
 * instance stays tied to the view tree it was bound from.
 */
public final class IncludePushCoversLayoutBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so a layout whose top-level view is not a
   * LinearLayout fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addImage1;

  @NonNull
  public final ImageView addImage2;

  @NonNull
  public final ImageView addImage3;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final LinearLayout bigPicLayout;

  @NonNull
  public final TextView bigText;

  @NonNull
  public final ImageView longImage;

  @NonNull
  public final LinearLayout longPicLayout;

  @NonNull
  public final TextView longText;

  @NonNull
  public final LinearLayout noPicLayout;

  @NonNull
  public final TextView noText;

  @NonNull
  public final ImageView picBigImage;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final ImageView picLongImage;

  @NonNull
  public final ImageView picNoImage;

  @NonNull
  public final ImageView picSingleImage;

  @NonNull
  public final ImageView picThreeImage;

  @NonNull
  public final LinearLayout singlePicLayout;

  @NonNull
  public final TextView singleText;

  @NonNull
  public final LinearLayout threePicLayout;

  @NonNull
  public final TextView threeText;

  @NonNull
  public final ImageView threeImage1;

  /**
   * Parameters are grouped by view type rather than following field order, and many share a type,
   * so a call with arguments out of order still compiles but wires the wrong view to a field; bind
   * passes them in exactly this order.
   */
  public IncludePushCoversLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImage1, @NonNull ImageView addImage2, @NonNull ImageView addImage3,
      @NonNull ImageView bigImage, @NonNull ImageView longImage,
      @NonNull ImageView picBigImage, @NonNull ImageView picLongImage,
      @NonNull ImageView picNoImage, @NonNull ImageView picSingleImage,
      @NonNull ImageView picThreeImage, @NonNull ImageView threeImage1,
      @NonNull LinearLayout bigPicLayout, @NonNull LinearLayout longPicLayout,
      @NonNull LinearLayout noPicLayout, @NonNull LinearLayout picLayout,
      @NonNull LinearLayout singlePicLayout, @NonNull LinearLayout threePicLayout,
      @NonNull TextView bigText, @NonNull TextView longText, @NonNull TextView noText,
      @NonNull TextView singleText, @NonNull TextView threeText) {
    this.rootView = rootView;
    this.addImage1 = addImage1;
    this.addImage2 = addImage2;
    this.addImage3 = addImage3;
    this.bigImage = bigImage;
    this.bigPicLayout = bigPicLayout;
    this.bigText = bigText;
    this.longImage = longImage;
    this.longPicLayout = longPicLayout;
    this.longText = longText;
    this.noPicLayout = noPicLayout;
    this.noText = noText;
    this.picBigImage = picBigImage;
    this.picLayout = picLayout;
    this.picLongImage = picLongImage;
    this.picNoImage = picNoImage;
    this.picSingleImage = picSingleImage;
    this.picThreeImage = picThreeImage;
    this.singlePicLayout = singlePicLayout;
    this.singleText = singleText;
    this.threePicLayout = threePicLayout;
    this.threeText = threeText;
    this.threeImage1 = threeImage1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePushCoversLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflater has no parent to build the root's layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePushCoversLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when the caller asked for it, so the call returns
    // the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.include_push_covers_layout, parent, false);
    if (attachToParent) {
      // Attachment happens here instead, after inflation; calling with attachToParent true and a
      // null parent throws a NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePushCoversLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID just
    // tried, and success returns from inside it, so the code after the block runs only on failure.
    // For example, if iv_add1 and iv_add2 are found but iv_add3 is not, id is R.id.iv_add3, the
    // message names that ID, and the remaining 19 lookups never run.
    missingId: {
      id = R.id.iv_add1;
      ImageView addImage1 = ViewBindings.findChildViewById(rootView, id);
      if (addImage1 == null) {
        break missingId;
      }

      id = R.id.iv_add2;
      ImageView addImage2 = ViewBindings.findChildViewById(rootView, id);
      if (addImage2 == null) {
        break missingId;
      }

      id = R.id.iv_add3;
      ImageView addImage3 = ViewBindings.findChildViewById(rootView, id);
      if (addImage3 == null) {
        break missingId;
      }

      id = R.id.iv_big;
      ImageView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.iv_long;
      ImageView longImage = ViewBindings.findChildViewById(rootView, id);
      if (longImage == null) {
        break missingId;
      }

      id = R.id.iv_pic_big;
      ImageView picBigImage = ViewBindings.findChildViewById(rootView, id);
      if (picBigImage == null) {
        break missingId;
      }

      id = R.id.iv_pic_long;
      ImageView picLongImage = ViewBindings.findChildViewById(rootView, id);
      if (picLongImage == null) {
        break missingId;
      }

      id = R.id.iv_pic_no;
      ImageView picNoImage = ViewBindings.findChildViewById(rootView, id);
      if (picNoImage == null) {
        break missingId;
      }

      id = R.id.iv_pic_single;
      ImageView picSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (picSingleImage == null) {
        break missingId;
      }

      id = R.id.iv_pic_three;
      ImageView picThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (picThreeImage == null) {
        break missingId;
      }

      id = R.id.iv_three1;
      ImageView threeImage1 = ViewBindings.findChildViewById(rootView, id);
      if (threeImage1 == null) {
        break missingId;
      }

      // From here the lookups switch to the LinearLayout containers and then the TextViews; the
      // order only decides which missing ID gets reported first, not the constructor argument
      // order.
      id = R.id.lin_big_pic;
      LinearLayout bigPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigPicLayout == null) {
        break missingId;
      }

      id = R.id.lin_long_pic;
      LinearLayout longPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (longPicLayout == null) {
        break missingId;
      }

      id = R.id.lin_no_pic;
      LinearLayout noPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPicLayout == null) {
        break missingId;
      }

      id = R.id.lin_pic;
      LinearLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.lin_single_pic;
      LinearLayout singlePicLayout = ViewBindings.findChildViewById(rootView, id);
      if (singlePicLayout == null) {
        break missingId;
      }

      id = R.id.lin_three_pic;
      LinearLayout threePicLayout = ViewBindings.findChildViewById(rootView, id);
      if (threePicLayout == null) {
        break missingId;
      }

      id = R.id.tv_big;
      TextView bigText = ViewBindings.findChildViewById(rootView, id);
      if (bigText == null) {
        break missingId;
      }

      id = R.id.tv_long;
      TextView longText = ViewBindings.findChildViewById(rootView, id);
      if (longText == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView singleText = ViewBindings.findChildViewById(rootView, id);
      if (singleText == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView threeText = ViewBindings.findChildViewById(rootView, id);
      if (threeText == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter list, not the field
      // declarations.
      return new IncludePushCoversLayoutBinding((LinearLayout) rootView, addImage1, addImage2,
          addImage3, bigImage, longImage, picBigImage, picLongImage, picNoImage, picSingleImage,
          picThreeImage, threeImage1, bigPicLayout, longPicLayout, noPicLayout, picLayout,
          singlePicLayout, threePicLayout, bigText, longText, noText, singleText, threeText);
    }
    // Converts the numeric ID into its full resource name so the exception text is readable
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
