/*
 * Wraps the item_cms_user_choose_viewer layout: a root LinearLayout with an ImageView and two
 * TextViews. inflate creates the view unattached, attaches it if requested, and then binds it.
 * bind looks up btn_clear, tv_name and tv_tel in that order. It returns an instance only when all
 * three are present, and otherwise throws naming the first missing ID.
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
 * Immutable; each reference is assigned once in the constructor.
 */
public final class ItemCmsUserChooseViewerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The child stored here is an ImageView, so click handling is set on it directly.
   */
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  public ItemCmsUserChooseViewerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClear, @NonNull TextView tvName, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsUserChooseViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsUserChooseViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the returned view is this layout's root; attachToParent true
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_cms_user_choose_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsUserChooseViewerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Every miss breaks out with id set to the ID that failed; success returns inside the block.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      // Uses the same ID names as the user choose item, but the search only covers this root, so
      // there is no clash between the two layouts.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      return new ItemCmsUserChooseViewerBinding((LinearLayout) rootView, btnClear, tvName, tvTel);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
