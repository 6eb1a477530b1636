/*
 * Typed handle for the activity_main layout, holding direct references to its bottom navigation
 * bar, drawer layout, floating image, topic drawer and ViewPager2 so callers reach them without
 * lookups. Every static bind and inflate overload ends in the data binding base class with
 * R.layout.activity_main and casts the result to this type. The concrete subclass built for that
 * layout does the view mapping and fills these fields.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.TopicLeftDrawer;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final TopicLeftDrawer leftDrawer;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Called by the concrete subclass after the view tree is mapped; the first three arguments go to
   * the base class and each view is stored unchanged in its final field.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, DrawerLayout drawerLayout, ImageView fab,
      TopicLeftDrawer leftDrawer, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.leftDrawer = leftDrawer;
    this.viewPager2 = viewPager2;
  }

  /**
   * Attaches to a tree already inflated from activity_main; the cast only holds for a view from
   * that layout.
   */
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, then takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument inflate, which passes a null parent and attachToRoot false, so
    // the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
