/*
 * Binds the item_news_list_two layout: a LinearLayout root holding an included bottom-tags block
 * and a title TextView. bind finds the include and wraps it in an IncludeBottomTagsBinding, then
 * finds tv_title. Either lookup missing ends in a NullPointerException that names the id.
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

public final class ItemNewsListTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeBottomTagsBinding includeBottomTags;

  @NonNull
  public final TextView tvTitle;

  public ItemNewsListTwoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomTagsBinding includeBottomTags, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeBottomTags = includeBottomTags;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params. Attaching is handled separately, so the
    // result is always the item root.
    View root = inflater.inflate(R.layout.item_news_list_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_bottom_tags;
      // The include is located as a plain View first. A null result takes the missing-id path
      // before any nested binding is attempted.
      View includeBottomTags = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomTags == null) {
        break missingId;
      }
      // The nested binding is built from the include's root view. Any exception it raises escapes
      // directly, ahead of the tv_title check.
      IncludeBottomTagsBinding binding_includeBottomTags = IncludeBottomTagsBinding.bind(includeBottomTags);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewsListTwoBinding((LinearLayout) rootView, binding_includeBottomTags, tvTitle);
    }
    // When reached, id is either include_bottom_tags or tv_title, whichever lookup came back null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
