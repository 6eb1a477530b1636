/*
 * Carries typed references to the eight id-bearing views of fragment_topic. These are an
 * AppBarLayout, a LinearLayout llTop, filter and calendar ImageViews, a search EditText with its
 * FrameLayout, a TabLayout and a ViewPager from the older androidx.viewpager package. The static
 * inflate overloads inflate that layout through ViewDataBinding and return this type, and bind
 * wraps an existing view. Each overload lacking a component argument uses DataBindingUtil's
 * default DataBindingComponent.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import org.quaterel.mainbusiness.R;

public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnCalendar;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * All eight fields are final and set only here, so a subclass must resolve every view first; the
   * arguments run in field-name order, from appBar through viewPager.
   */
  public FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView btnCalendar, ImageView btnFilter, EditText etSearch,
      FrameLayout layoutSearch, LinearLayout llTop, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCalendar = btnCalendar;
    this.btnFilter = btnFilter;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and without layout
    // params taken from a parent.
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, null, false, component);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the fragment_topic layout id; only the parent
    // and the attach flag differ.
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, root, attachToRoot, component);
  }

  public static FragmentTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_topic.
    return (FragmentTopicBinding)bind(component, view, R.layout.fragment_topic);
  }
}
