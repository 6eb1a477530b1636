/*
 * Holds typed references to the sort screen's eight views and offers the static inflate and bind
 * entry points for activity_news_sort. Every inflate overload ends in inflateInternal with that
 * layout id, and both bind overloads end in ViewDataBinding.bind. The subclass supplies the views
 * through the constructor.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import org.quaterel.mainbusiness.R;

/**
 * Views of activity_news_sort: the drawer (its side panel holds the sort pool), the toolbar with undo, the two list pages and the cancel/commit bar.
 */
public abstract class ActivityNewsSortBinding extends ViewDataBinding {
  /**
   * The layout root, which the implementation passes in from slot 0.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final RecyclerView rycTempPool;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view once. The implementation passes them in this parameter order, so reordering
   * here means reordering its casts.
   */
  public ActivityNewsSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer, ImageView imgUndo, RecyclerView rycTempPool, TabLayout tabLayout, Toolbar toolbar, TextView tvCancel, TextView tvCommit, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.imgUndo = imgUndo;
    this.rycTempPool = rycTempPool;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNewsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the root is added to parent; when false, parent only supplies
   * layout params.
   */
  public static ActivityNewsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityNewsSortBinding)ViewDataBinding.<ActivityNewsSortBinding>inflateInternal(inflater, R.layout.activity_news_sort, parent, attachToRoot, component);
  }

  public static ActivityNewsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and has no parent layout params.
    return (ActivityNewsSortBinding)ViewDataBinding.<ActivityNewsSortBinding>inflateInternal(inflater, R.layout.activity_news_sort, null, false, component);
  }

  public static ActivityNewsSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewsSortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_news_sort; the cast relies on
    // that layout.
    return (ActivityNewsSortBinding)bind(component, view, R.layout.activity_news_sort);
  }
}
