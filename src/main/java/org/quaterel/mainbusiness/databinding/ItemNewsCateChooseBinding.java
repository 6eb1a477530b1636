/*
 * Binds the item_news_cate_choose layout: a LinearLayout root with a CheckBox, a ConstraintLayout
 * and two TextViews. The inflate overloads end in bind, which resolves four ids in a fixed order.
 * The first missing one is named in a NullPointerException, so a returned binding never holds a
 * null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

public final class ItemNewsCateChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNews;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvName;

  public ItemNewsCateChooseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbNews,
      @NonNull ConstraintLayout item, @NonNull TextView tvCreator, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbNews = cbNews;
    this.item = item;
    this.tvCreator = tvCreator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The returned view is the item root whether or not
    // it is attached.
    View root = inflater.inflate(R.layout.item_news_cate_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCateChooseBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order cb_news, lin_item, tv_creator, tv_name. id tracks the current
    // one, so a layout missing both tv_creator and tv_name reports tv_creator.
    missingId: {
      id = R.id.cb_news;
      CheckBox cbNews = ViewBindings.findChildViewById(rootView, id);
      if (cbNews == null) {
        break missingId;
      }

      // Here lin_item must resolve to a ConstraintLayout. A view of another class under that id
      // fails the typed assignment with ClassCastException.
      id = R.id.lin_item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemNewsCateChooseBinding((LinearLayout) rootView, cbNews, item, tvCreator, tvName);
    }
    // getResourceName converts the failing numeric id into its resource name, so the message reads
    // as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
