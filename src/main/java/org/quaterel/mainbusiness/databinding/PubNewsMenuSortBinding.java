/*
 * Binds a sort menu layout holding three option rows and an arrow view. inflate and bind run the
 * same sequence as the other menu bindings: inflate the layout without attaching, attach only on
 * request, then resolve each child by ID. If any child is absent, bind throws with that ID's
 * resource name.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

public final class PubNewsMenuSortBinding implements ViewBinding {
  public final LinearLayout root;

  public final RelativeLayout rvJoinListAbove;

  public final RelativeLayout rvJoinListBelow;

  public final RelativeLayout rvJoinSortList;

  public final View vArrow;

  public PubNewsMenuSortBinding(LinearLayout root, RelativeLayout rvJoinListAbove,
      RelativeLayout rvJoinListBelow, RelativeLayout rvJoinSortList, View vArrow) {
    this.root = root;
    this.rvJoinListAbove = rvJoinListAbove;
    this.rvJoinListBelow = rvJoinListBelow;
    this.rvJoinSortList = rvJoinSortList;
    this.vArrow = vArrow;
  }

  @NonNull
  public static PubNewsMenuSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PubNewsMenuSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflation returns the layout's own root, which bind casts
    // to LinearLayout. With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.pub_news_menu_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubNewsMenuSortBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in this order; the first null one jumps past the return to the throw, with
    // id set to that child's ID.
    missingId: {
      id = R.id.rv_join_list_above;
      RelativeLayout rvJoinListAbove = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvJoinListAbove == null) {
        break missingId;
      }

      id = R.id.rv_join_list_below;
      RelativeLayout rvJoinListBelow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvJoinListBelow == null) {
        break missingId;
      }

      id = R.id.rv_join_sort_list;
      RelativeLayout rvJoinSortList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvJoinSortList == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      // Fields are filled only here, after every lookup has succeeded.
      return new PubNewsMenuSortBinding((LinearLayout) rootView, rvJoinListAbove, rvJoinListBelow, rvJoinSortList, vArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is treated as a broken layout, so bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
