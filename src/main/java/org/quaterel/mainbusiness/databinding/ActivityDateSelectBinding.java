/*
 * Wraps activity_date_select, whose only referenced view is a CalendarSelectView from an external
 * calendar library. Its inflate and bind entry points all reach ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_date_select, and they default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rich.library.CalendarSelectView;

import org.quaterel.mainbusiness.R;

public abstract class ActivityDateSelectBinding extends ViewDataBinding {
  /**
   * The single bound view. The subclass supplies it from slot 1 of its binding array.
   */
  @NonNull
  public final CalendarSelectView calendarSelect;

  /**
   * Stores the calendar view as given. _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ActivityDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarSelectView calendarSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarSelect = calendarSelect;
  }

  @NonNull
  public static ActivityDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, nothing is attached regardless of attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call ends in inflateInternal with this layout id.
    return ViewDataBinding.<ActivityDateSelectBinding>inflateInternal(inflater, R.layout.activity_date_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false.
    return ViewDataBinding.<ActivityDateSelectBinding>inflateInternal(inflater, R.layout.activity_date_select, null, false, component);
  }

  public static ActivityDateSelectBinding bind(@NonNull View view) {
    // Uses the default component, then hands off to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for activity_date_select is an ActivityDateSelectBinding.
    return (ActivityDateSelectBinding)bind(component, view, R.layout.activity_date_select);
  }
}
