/*
 * Gives typed handles to the five views of the activity_scan_login layout, plus static ways to get
 * them. You can either bind a view tree that is already inflated or inflate the layout. Overloads
 * without a component argument pass DataBindingUtil's default component on. The component
 * overloads hand the layout id to ViewDataBinding's bind or inflateInternal and cast the result
 * back to this type.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

public abstract class ActivityScanLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView icLog;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView tvLoginTxt;

  /**
   * A subclass must pass the views in exactly this order. cancel, login and tvLoginTxt are all
   * TextView, so a swap would compile and quietly mix them up.
   */
  public ActivityScanLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView cancel, ImageView icLog, TextView login, TextView tvLoginTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cancel = cancel;
    this.icLog = icLog;
    this.login = login;
    this.tvLoginTxt = tvLoginTxt;
  }

  public static ActivityScanLoginBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScanLoginBinding bind(@NonNull View view, Object component) {
    return (ActivityScanLoginBinding)bind(component, view, R.layout.activity_scan_login);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityScanLoginBinding)inflateInternal(inflater, R.layout.activity_scan_login, root, attachToRoot, component);
  }

  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back detached and the
    // caller must add it to a parent.
    return (ActivityScanLoginBinding)inflateInternal(inflater, R.layout.activity_scan_login, null, false, component);
  }
}
