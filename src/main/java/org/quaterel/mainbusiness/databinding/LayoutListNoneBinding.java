/*
 * Wraps the shared empty-list layout, whose RelativeLayout root is its only bound view. inflate
 * builds layout_list_none, optionally adds it to the parent and passes it to bind, which checks
 * for null and casts the root; no child lookups happen, so any RelativeLayout root is accepted.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.quaterel.mainbusiness.R;

/**
 * 通用空布局
 */
public final class LayoutListNoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutListNoneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_list_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListNoneBinding bind(@NonNull View rootView) {
    // Explicit check, since the annotation alone does not stop a null from reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutListNoneBinding((RelativeLayout) rootView);
  }
}
