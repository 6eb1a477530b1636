/*
 * Binds the popup menu layout, which holds a RecyclerView for the menu items, an inner
 * LinearLayout and an arrow view. Callers either inflate or bind, and both reach bind. bind looks
 * up the three children in order and fails at once with a NullPointerException naming the first ID
 * not found.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

public final class PopupMenuBinding implements ViewBinding {
  public final LinearLayout root;

  public final RecyclerView menuItemList;

  public final LinearLayout popupMenuLinear;

  public final View vArrow;

  public PopupMenuBinding(LinearLayout root, RecyclerView menuItemList, LinearLayout popupMenuLinear,
      View vArrow) {
    this.root = root;
    this.menuItemList = menuItemList;
    this.popupMenuLinear = popupMenuLinear;
    this.vArrow = vArrow;
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that suit that container, even though attachment
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it still identifies the missing
    // view. With menu_item_list absent, the message names that ID and no later lookup runs.
    missingId: {
      id = R.id.menu_item_list;
      RecyclerView menuItemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemList == null) {
        break missingId;
      }

      id = R.id.popup_menu_linear;
      LinearLayout popupMenuLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupMenuLinear == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new PopupMenuBinding((LinearLayout) rootView, menuItemList, popupMenuLinear, vArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
