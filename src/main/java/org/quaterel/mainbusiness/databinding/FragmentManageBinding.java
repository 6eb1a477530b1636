/*
 * Abstract base binding for the fragment_manage layout, exposing ten views: app bar, search field
 * and icon, sort image, coordinator container, top bar, search bar, tab layout, channel text and a
 * ViewPager2. Static inflate and bind overloads fill in the default binding component when none is
 * given and route to ViewDataBinding.inflateInternal or bind with R.layout.fragment_manage; the
 * subclass chosen there supplies the views through the constructor.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import org.quaterel.mainbusiness.R;

public abstract class FragmentManageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgIntoSort;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CoordinatorLayout llContainer;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final RelativeLayout rvTopSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EditText etSearch, ImageView imgIntoSort, ImageView ivSearch,
      CoordinatorLayout llContainer, ConstraintLayout llTop, RelativeLayout rvTopSearch,
      TabLayout tabLayout, TextView tvChannel, ViewPager2 viewPager2) {
    // The subclass passes 0 as the local field count, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are final and set once here, so a layout change that adds or removes views needs
    // matching constructor arguments in the subclass.
    this.appBar = appBar;
    this.etSearch = etSearch;
    this.imgIntoSort = imgIntoSort;
    this.ivSearch = ivSearch;
    this.llContainer = llContainer;
    this.llTop = llTop;
    this.rvTopSearch = rvTopSearch;
    this.tabLayout = tabLayout;
    this.tvChannel = tvChannel;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot,
      @Nullable Object component) {
    // The cast narrows the generic result; inflateInternal picks the concrete class for this
    // layout id.
    return (FragmentManageBinding)ViewDataBinding.<FragmentManageBinding>inflateInternal(inflater, R.layout.fragment_manage, parent, attachToRoot, component);
  }

  public static FragmentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until it is
    // added to a container.
    return (FragmentManageBinding)ViewDataBinding.<FragmentManageBinding>inflateInternal(inflater, R.layout.fragment_manage, null, false, component);
  }

  public static FragmentManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that was inflated elsewhere; the layout id selects the binding
    // class.
    return (FragmentManageBinding)bind(component, view, R.layout.fragment_manage);
  }
}
