/*
 * Exposes the views of activity_date_picker, which are an app bar with a back button and a confirm
 * text, a top RelativeLayout and a LunarPickerView from the shared calendar component library.
 * Callers get an instance from the inflate overloads, which all resolve to
 * ViewDataBinding.inflateInternal with R.layout.activity_date_picker, or from bind on a view that
 * already holds that layout. When no component is given, DataBindingUtil.getDefaultComponent() is
 * used.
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

import org.quaterel.lib_common.component.calendarview.lunarcalendar.LunarPickerView;
import org.quaterel.mainbusiness.R;

public abstract class ActivityDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  /**
   * Picker view from the common library. This binding only holds the reference and sets nothing on
   * it.
   */
  @NonNull
  public final LunarPickerView calendarView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * The five views are stored in declaration order, and the subclass passes them by position from
   * the binding array.
   */
  public ActivityDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backButton, LunarPickerView calendarView,
      TextView confirmButton, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.calendarView = calendarView;
    this.confirmButton = confirmButton;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here, with the layout id fixed to activity_date_picker.
    return ViewDataBinding.<ActivityDatePickerBinding>inflateInternal(inflater, R.layout.activity_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false before inflating.
    return ViewDataBinding.<ActivityDatePickerBinding>inflateInternal(inflater, R.layout.activity_date_picker, null, false, component);
  }

  public static ActivityDatePickerBinding bind(@NonNull View view) {
    // Uses the default component, then hands off to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is an ActivityDatePickerBinding.
    return (ActivityDatePickerBinding)bind(component, view, R.layout.activity_date_picker);
  }
}
