/*
 * Base type for the user-choosing screen's data binding, exposing the app bar, back button, top
 * bar and user list. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout_cms_user_choose_viewer resource, and the overloads without
 * a component pass DataBindingUtil's default component. The constructor only stores the views it
 * is given, so whoever calls it must supply them already found in the tree.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.quaterel.mainbusiness.R;

/**
 * 选择用户布局
 */
public abstract class LayoutCmsUserChooseViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView rvUsers;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  public LayoutCmsUserChooseViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView btnBack, RelativeLayout llTop,
      RecyclerView rvUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.llTop = llTop;
    this.rvUsers = rvUsers;
  }

  @NonNull
  public static LayoutCmsUserChooseViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCmsUserChooseViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCmsUserChooseViewerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The explicit type argument lets the library's generic result come back as this type without
    // a cast.
    return ViewDataBinding.<LayoutCmsUserChooseViewerBinding>inflateInternal(inflater, R.layout.layout_cms_user_choose_viewer, root, attachToRoot, component);
  }

  public static LayoutCmsUserChooseViewerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument overload with no root and no attach, so the view stays detached
    // and the caller must add it to a parent.
    return ViewDataBinding.<LayoutCmsUserChooseViewerBinding>inflateInternal(inflater, R.layout.layout_cms_user_choose_viewer, null, false, component);
  }

  public static LayoutCmsUserChooseViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCmsUserChooseViewerBinding bind(View view,
      Object component) {
    // The library's bind returns a general ViewDataBinding, hence the cast; view is expected to be
    // the root of this layout.
    return (LayoutCmsUserChooseViewerBinding)bind(component, view, R.layout.layout_cms_user_choose_viewer);
  }
}
