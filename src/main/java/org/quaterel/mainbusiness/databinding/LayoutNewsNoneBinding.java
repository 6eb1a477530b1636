/*
 * Wraps the empty-news layout, exposing only its RelativeLayout root. It can be inflated on its
 * own through inflate or bound to an existing view, as the carousel binding does for its none_news
 * child; bind checks for null and casts without looking up any children.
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
 * 通知空数据布局
 */
public final class LayoutNewsNoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutNewsNoneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; the view is then inflated without parent
    // layout params.
    View root = inflater.inflate(R.layout.layout_news_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsNoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails here with ClassCastException.
    return new LayoutNewsNoneBinding((RelativeLayout) rootView);
  }
}
