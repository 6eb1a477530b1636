/*
 * Abstract base binding for the fragment_sub_manage layout, a swipe-refresh layout wrapping a
 * recycler view. Its static inflate and bind overloads fill in the default binding component when
 * none is passed, then resolve the concrete binding through ViewDataBinding with
 * R.layout.fragment_sub_manage.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.quaterel.mainbusiness.R;

public abstract class FragmentSubManageBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView ryc;

  public FragmentSubManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refresh, RecyclerView ryc) {
    // The subclass passes 0 here, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // In the subclass refresh is the layout root and ryc its child with an id.
    this.refresh = refresh;
    this.ryc = ryc;
  }

  @NonNull
  public static FragmentSubManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSubManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot,
      @Nullable Object component) {
    // The cast narrows the generic result; the layout id decides which concrete binding is built.
    return (FragmentSubManageBinding)ViewDataBinding.<FragmentSubManageBinding>inflateInternal(inflater, R.layout.fragment_sub_manage, parent, attachToRoot, component);
  }

  public static FragmentSubManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSubManageBinding)ViewDataBinding.<FragmentSubManageBinding>inflateInternal(inflater, R.layout.fragment_sub_manage, null, false, component);
  }

  public static FragmentSubManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSubManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (FragmentSubManageBinding)bind(component, view, R.layout.fragment_sub_manage);
  }
}
