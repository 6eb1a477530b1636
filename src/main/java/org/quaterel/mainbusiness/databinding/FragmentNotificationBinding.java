/*
 * Abstract base binding for the fragment_notification layout, holding an app bar, top bar, a
 * swipe-refresh wrapper and a recycler view. The inflate and bind overloads either take a binding
 * component or fetch the default from DataBindingUtil, then call ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_notification and cast the result to this type.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import org.quaterel.mainbusiness.R;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final SwipeRefreshLayout refreshNotification;

  @NonNull
  public final RecyclerView rycNotification;

  public FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RelativeLayout llTop, SwipeRefreshLayout refreshNotification,
      RecyclerView rycNotification) {
    // The superclass stores the component and root; _localFieldCount sizes its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once and final, so these references stay fixed for the binding's lifetime.
    this.appBar = appBar;
    this.llTop = llTop;
    this.refreshNotification = refreshNotification;
    this.rycNotification = rycNotification;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The three-argument form only adds the default component.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by id and wraps it; the returned object is the subclass chosen for this
    // layout.
    return (FragmentNotificationBinding)ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, parent, attachToRoot, component);
  }

  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNotificationBinding)ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
