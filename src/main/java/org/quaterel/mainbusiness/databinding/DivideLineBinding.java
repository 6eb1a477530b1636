/*
 * Holds the root of the divide_line layout, which has no child views to look up, so bind only
 * checks for a null root and wraps it. inflate inflates detached, adds the root to the parent when
 * asked and passes it to bind.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.quaterel.mainbusiness.R;

public final class DivideLineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public DivideLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DivideLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DivideLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divide_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivideLineBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here with the message "rootView" instead of later,
    // when the root is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DivideLineBinding(rootView);
  }
}
