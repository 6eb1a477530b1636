/*
 * Exposes the views of activity_create_news_detail (app bar, back button, title and next texts,
 * and a top RelativeLayout) together with two nested bindings for the included detail and
 * bottom-action layouts. Callers get an instance from the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_create_news_detail, or from bind on an
 * existing view. A missing component defaults to DataBindingUtil.getDefaultComponent(). The nested
 * bindings are handed in by the subclass, so the views inside the included layouts are reached
 * through those binding objects rather than as fields here.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import org.quaterel.mainbusiness.R;

public abstract class ActivityCreateNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  /**
   * Child binding for the included bottom-action layout. The subclass registers it as contained
   * and forwards invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final IncludeCreateNewsBottomActionBinding includeCreateNewsBottomAction;

  /**
   * Child binding for the included detail layout, handled the same way as
   * includeCreateNewsBottomAction.
   */
  @NonNull
  public final IncludeCreateNewsDetailBinding includeCreateNewsDetail;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes array slots by position. Reordering these parameters without changing the
   * call site would silently swap views of the same type, such as nextText and tvTitle.
   */
  public ActivityCreateNewsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView backButton,
      IncludeCreateNewsBottomActionBinding includeCreateNewsBottomAction,
      IncludeCreateNewsDetailBinding includeCreateNewsDetail, RelativeLayout topLayout, TextView nextText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.includeCreateNewsBottomAction = includeCreateNewsBottomAction;
    this.includeCreateNewsDetail = includeCreateNewsDetail;
    this.topLayout = topLayout;
    this.nextText = nextText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCreateNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect and the tree is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call. The layout id decides which binding class is returned.
    return ViewDataBinding.<ActivityCreateNewsDetailBinding>inflateInternal(inflater, R.layout.activity_create_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false before inflating.
    return ViewDataBinding.<ActivityCreateNewsDetailBinding>inflateInternal(inflater, R.layout.activity_create_news_detail, null, false, component);
  }

  public static ActivityCreateNewsDetailBinding bind(@NonNull View view) {
    // Uses the default component, then hands off to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateNewsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id belongs to
    // activity_create_news_detail.
    return (ActivityCreateNewsDetailBinding)bind(component, view, R.layout.activity_create_news_detail);
  }
}
