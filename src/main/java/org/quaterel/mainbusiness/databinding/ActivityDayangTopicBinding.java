/*
 * Exposes the views of activity_dayang_topic: an app bar and Toolbar, a search EditText, a back
 * button, three SimpleDropDownMenu filters, a SwipeRefreshLayout, the topic RecyclerView and
 * several container layouts. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_dayang_topic, and bind wraps a view that
 * is already inflated. Each path defaults the component to DataBindingUtil.getDefaultComponent().
 * The constructor just stores the twelve views it receives, so the order of its parameters is the
 * contract any subclass must follow.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.SimpleDropDownMenu;

/**
 * Abstract, so inflate and bind return a subclass that supplies the twelve views. Every field is
 * final and set once.
 */
public abstract class ActivityDayangTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final RecyclerView topicList;

  /**
   * The three menus share one type, so swapping constructor arguments would still compile but
   * would bind the wrong menu to each field.
   */
  @NonNull
  public final SimpleDropDownMenu firstMenu;

  @NonNull
  public final SimpleDropDownMenu secondMenu;

  @NonNull
  public final SimpleDropDownMenu thirdMenu;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Several parameters share a type (two RelativeLayouts and three SimpleDropDownMenus), so only
   * the position decides which view lands in which field.
   */
  public ActivityDayangTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EditText searchInput, ImageView backButton, FrameLayout contentFrame,
      RelativeLayout headerLayout, SwipeRefreshLayout refreshLayout, RelativeLayout listContainer,
      RecyclerView topicList, SimpleDropDownMenu firstMenu, SimpleDropDownMenu secondMenu,
      SimpleDropDownMenu thirdMenu, Toolbar toolbar) {
    // The local field count tells ViewDataBinding how many observable fields it tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.contentFrame = contentFrame;
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
    this.listContainer = listContainer;
    this.topicList = topicList;
    this.firstMenu = firstMenu;
    this.secondMenu = secondMenu;
    this.thirdMenu = thirdMenu;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDayangTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, nothing is attached regardless of attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDayangTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDayangTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, with the layout id fixed to activity_dayang_topic.
    return ViewDataBinding.<ActivityDayangTopicBinding>inflateInternal(inflater, R.layout.activity_dayang_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDayangTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false before inflating.
    return ViewDataBinding.<ActivityDayangTopicBinding>inflateInternal(inflater, R.layout.activity_dayang_topic, null, false, component);
  }

  public static ActivityDayangTopicBinding bind(@NonNull View view) {
    // Uses the default component, then hands off to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDayangTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is an ActivityDayangTopicBinding.
    return (ActivityDayangTopicBinding)bind(component, view, R.layout.activity_dayang_topic);
  }
}
