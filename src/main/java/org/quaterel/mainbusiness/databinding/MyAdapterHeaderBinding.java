/*
 * Holds typed references to a header layout's calendar icon and three drop-down menus, built
 * either by inflating the layout or by binding a view that already exists. Both inflate overloads
 * end in bind. bind looks up each required child ID in a fixed order and throws on the first one
 * missing, so every field of a returned binding is non-null. The root view is stored twice, as
 * root and as rootContainer.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.SimpleDropDownMenu;

public final class MyAdapterHeaderBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ImageView ivCalendar;

  public final RelativeLayout rootContainer;

  public final SimpleDropDownMenu menuFrom;

  public final SimpleDropDownMenu menuStatus;

  public final SimpleDropDownMenu menuType;

  public MyAdapterHeaderBinding(RelativeLayout root, ImageView ivCalendar, RelativeLayout rootContainer,
      SimpleDropDownMenu menuFrom, SimpleDropDownMenu menuStatus, SimpleDropDownMenu menuType) {
    this.root = root;
    this.ivCalendar = ivCalendar;
    this.rootContainer = rootContainer;
    this.menuFrom = menuFrom;
    this.menuStatus = menuStatus;
    this.menuType = menuType;
  }

  @NonNull
  public static MyAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere and the caller must add getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachment is always false here. The
    // addView below is the one place the view joins the parent.
    View root = inflater.inflate(R.layout.my_adapter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdapterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID that was not found,
    // so the code after the block can name it. For example, a layout without the status menu
    // reaches the throw with id equal to R.id.simple_drop_menu_status.
    missingId: {
      id = R.id.iv_calendar;
      ImageView ivCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }
      // No lookup is done for this field: it is rootView cast to RelativeLayout, the same object
      // later stored as root.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.simple_drop_menu_from;
      SimpleDropDownMenu menuFrom = (SimpleDropDownMenu) ViewBindings.findChildViewById(rootView, id);
      if (menuFrom == null) {
        break missingId;
      }

      id = R.id.simple_drop_menu_status;
      SimpleDropDownMenu menuStatus = (SimpleDropDownMenu) ViewBindings.findChildViewById(rootView, id);
      if (menuStatus == null) {
        break missingId;
      }

      id = R.id.simple_drop_menu_type;
      SimpleDropDownMenu menuType = (SimpleDropDownMenu) ViewBindings.findChildViewById(rootView, id);
      if (menuType == null) {
        break missingId;
      }

      return new MyAdapterHeaderBinding((RelativeLayout) rootView, ivCalendar, rootContainer,
          menuFrom, menuStatus, menuType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
