/*
 * Abstract base binding for the fragment_imges layout, holding a banner pager and two text views,
 * with static factories to inflate or bind that layout. Each inflate or bind overload either
 * supplies the default binding component or passes a given one through, ending in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_imges, which choose and construct
 * the concrete binding class.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.banner.ViewPager2Banner;

public abstract class FragmentImgesBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2Banner banner;

  @NonNull
  public final TextView mpNameTime;

  @NonNull
  public final TextView title;

  public FragmentImgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2Banner banner, TextView mpNameTime, TextView title) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.mpNameTime = mpNameTime;
    this.title = title;
  }

  @NonNull
  public static FragmentImgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot,
      @Nullable Object component) {
    // The cast narrows the generic result; the layout id decides which concrete binding is built.
    return (FragmentImgesBinding)ViewDataBinding.<FragmentImgesBinding>inflateInternal(inflater, R.layout.fragment_imges, parent, attachToRoot, component);
  }

  public static FragmentImgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against a container yet.
    return (FragmentImgesBinding)ViewDataBinding.<FragmentImgesBinding>inflateInternal(inflater, R.layout.fragment_imges, null, false, component);
  }

  public static FragmentImgesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImgesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout; the layout id selects the binding class.
    return (FragmentImgesBinding)bind(component, view, R.layout.fragment_imges);
  }
}
