/*
 * Wraps a bottom-menu item layout whose root is itself a TextView, so the binding exposes that
 * single view. inflate builds layout_text_view_bottom_menu and passes it to bind, which checks for
 * null and casts; there are no child lookups, so bind cannot fail on a missing id.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.quaterel.mainbusiness.R;

/**
 * 底部菜单项
 */
public final class LayoutTextViewBottomMenuBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutTextViewBottomMenuBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the parent only supplies layout params; addView below runs only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_text_view_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextViewBottomMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated or passed root to be a TextView.
    return new LayoutTextViewBottomMenuBinding((TextView) rootView);
  }
}
