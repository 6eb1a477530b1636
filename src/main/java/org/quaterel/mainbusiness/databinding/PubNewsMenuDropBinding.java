/*
 * Binds a drop-down menu layout with rows for editing, pushing, retracting and pinning to top, a
 * label inside the top row, and an arrow view. Inflation and binding share one path: inflate
 * creates the view, adds it to a parent if asked, then calls bind. bind resolves six child IDs in
 * a fixed order and throws on the first absent one, so a returned binding is fully filled.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

public final class PubNewsMenuDropBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  public final LinearLayout root;

  public final RelativeLayout rvNewsEdit;

  public final RelativeLayout rvPushNews;

  public final RelativeLayout rvRetractions;

  public final RelativeLayout rvTop;

  public final TextView tvTop;

  public final View vArrow;

  public PubNewsMenuDropBinding(LinearLayout root, RelativeLayout rvNewsEdit, RelativeLayout rvPushNews,
      RelativeLayout rvRetractions, RelativeLayout rvTop, TextView tvTop, View vArrow) {
    this.root = root;
    this.rvNewsEdit = rvNewsEdit;
    this.rvPushNews = rvPushNews;
    this.rvRetractions = rvRetractions;
    this.rvTop = rvTop;
    this.tvTop = tvTop;
    this.vArrow = vArrow;
  }

  @NonNull
  public static PubNewsMenuDropBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view, the same as calling the three-argument inflate with a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PubNewsMenuDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pub_news_menu_drop, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; addView appends the view as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubNewsMenuDropBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: rv_news_edit, rv_push_news, rv_retractions, rv_top, tv_top,
    // v_arrow. If both rv_top and tv_top were missing, only R.id.rv_top would be reported, because
    // the block is left at the first failure.
    missingId: {
      id = R.id.rv_news_edit;
      RelativeLayout rvNewsEdit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvNewsEdit == null) {
        break missingId;
      }

      id = R.id.rv_push_news;
      RelativeLayout rvPushNews = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvPushNews == null) {
        break missingId;
      }

      id = R.id.rv_retractions;
      RelativeLayout rvRetractions = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvRetractions == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RelativeLayout rvTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_top;
      // Looked up from rootView rather than from rvTop, so this check only needs tv_top to exist
      // somewhere under the root.
      TextView tvTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      return new PubNewsMenuDropBinding((LinearLayout) rootView, rvNewsEdit, rvPushNews, rvRetractions, rvTop, tvTop, vArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
