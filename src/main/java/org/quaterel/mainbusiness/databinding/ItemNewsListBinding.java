/*
 * Binds the item_news_list layout: a ConstraintLayout root holding a cover image, an included
 * bottom-tags block and two TextViews. bind checks the cover first and then the include. It wraps
 * the include in its own IncludeBottomTagsBinding before checking the two text views. A failed
 * lookup throws a NullPointerException naming the missing id.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

public final class ItemNewsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * rootCopy and rootView are set to the same view in bind, so changes through either field affect
   * one object.
   */
  @NonNull
  public final ConstraintLayout rootCopy;

  @NonNull
  public final ImageView cover;

  /**
   * This field holds a nested binding rather than a View. Its own fields give access to the views
   * inside the included layout.
   */
  @NonNull
  public final IncludeBottomTagsBinding includeBottomTags;

  @NonNull
  public final TextView tvModifying;

  @NonNull
  public final TextView tvTitle;

  public ItemNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootCopy, @NonNull ImageView cover,
      @NonNull IncludeBottomTagsBinding includeBottomTags, @NonNull TextView tvModifying,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
    this.cover = cover;
    this.includeBottomTags = includeBottomTags;
    this.tvModifying = tvModifying;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The returned view is always the item root, which
    // bind needs.
    View root = inflater.inflate(R.layout.item_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as rootCopy, so this step cannot hit the missing-id path. A root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootCopy = (ConstraintLayout) rootView;

      id = R.id.img_cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.include_bottom_tags;
      // The include is first found as a plain View so that its absence goes through the same
      // missing-id path as the other children.
      View includeBottomTags = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomTags == null) {
        break missingId;
      }
      // The nested bind runs before tv_modifying is checked. A failure inside it therefore
      // propagates from this call, and the later lookups are never reached.
      IncludeBottomTagsBinding binding_includeBottomTags = IncludeBottomTagsBinding.bind(includeBottomTags);

      id = R.id.tv_modifying;
      TextView tvModifying = ViewBindings.findChildViewById(rootView, id);
      if (tvModifying == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewsListBinding((ConstraintLayout) rootView, rootCopy, cover,
          binding_includeBottomTags, tvModifying, tvTitle);
    }
    // id is the lookup that failed. For example, it is include_bottom_tags if the include is
    // absent even though img_cover was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
