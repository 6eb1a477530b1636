/*
 * Declares the data-binding type for include_create_news_bottom_action: two LinearLayouts and five
 * action text views as final fields, filled by a concrete subclass through the constructor. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads reach ViewDataBinding.bind. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

public abstract class IncludeCreateNewsBottomActionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvFirstAction;

  @NonNull
  public final TextView tvFivethAction;

  @NonNull
  public final TextView tvFourthAction;

  @NonNull
  public final TextView tvSecondAction;

  @NonNull
  public final TextView tvThirdAction;

  /**
   * A subclass must pass the views in exactly this parameter order: the two LinearLayout and five
   * TextView parameters share types, so a swapped pair would still compile and point a field at
   * the wrong view.
   */
  public IncludeCreateNewsBottomActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llActionBar, LinearLayout llContainer,
      TextView tvFirstAction, TextView tvFivethAction, TextView tvFourthAction,
      TextView tvSecondAction, TextView tvThirdAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llActionBar = llActionBar;
    this.llContainer = llContainer;
    this.tvFirstAction = tvFirstAction;
    this.tvFivethAction = tvFivethAction;
    this.tvFourthAction = tvFourthAction;
    this.tvSecondAction = tvSecondAction;
    this.tvThirdAction = tvThirdAction;
  }

  @NonNull
  public static IncludeCreateNewsBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the inflater-and-component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCreateNewsBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeCreateNewsBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<IncludeCreateNewsBottomActionBinding>inflateInternal(inflater, R.layout.include_create_news_bottom_action, root, attachToRoot, component);
  }

  public static IncludeCreateNewsBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated view detached.
    return ViewDataBinding.<IncludeCreateNewsBottomActionBinding>inflateInternal(inflater, R.layout.include_create_news_bottom_action, null, false, component);
  }

  public static IncludeCreateNewsBottomActionBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeCreateNewsBottomActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type.
    return (IncludeCreateNewsBottomActionBinding)bind(component, view, R.layout.include_create_news_bottom_action);
  }
}
