/*
 * Declares the views of the account cancellation layout and the static ways to get a binding for
 * it, either by inflating that layout or by attaching to an already inflated view. Every overload
 * funnels into ViewDataBinding's inflateInternal or bind with R.layout.activity_logoff.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

/**
 * Binding for R.layout.activity_logoff, the static account cancellation page. Its only view with an
 * id is the included layout_toolbar.
 */
public abstract class ActivityLogoffBinding extends ViewDataBinding {
  /**
   * A child binding for the included toolbar, not a view; the implementation passes null here when
   * the include's view was not found.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  public ActivityLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is created detached and without parent layout params.
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, null, false, component);
  }

  public static ActivityLogoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLogoffBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from activity_logoff; the cast relies on
    // the layout matching.
    return (ActivityLogoffBinding)bind(component, view, R.layout.activity_logoff);
  }
}
