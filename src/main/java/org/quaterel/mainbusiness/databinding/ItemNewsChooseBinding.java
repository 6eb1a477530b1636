/*
 * Binds the item_news_choose layout: a LinearLayout root with a CheckBox, an inner LinearLayout
 * and a name TextView. Inflating always ends in bind, which checks cb_news, lin_item and tv_name
 * in that order. bind throws on the first absent one, so a binding is only returned when all three
 * were found.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

public final class ItemNewsChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNews;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvName;

  public ItemNewsChooseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbNews,
      @NonNull LinearLayout item, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbNews = cbNews;
    this.item = item;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Whether the root joins the parent is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.item_news_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its id before searching, so the break carries the right id out of the
      // block.
      id = R.id.cb_news;
      CheckBox cbNews = ViewBindings.findChildViewById(rootView, id);
      if (cbNews == null) {
        break missingId;
      }

      id = R.id.lin_item;
      // In this layout lin_item is expected to be a LinearLayout. The same id may be a different
      // class in other layouts, since each layout is bound on its own.
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemNewsChooseBinding((LinearLayout) rootView, cbNews, item, tvName);
    }
    // Only reached after a break. id is whichever of the three lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
