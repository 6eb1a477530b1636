/*
 * Abstract data-binding base for activity_web, holding its LinearLayout container and
 * CustomToolbar. The static inflate and bind overloads all resolve to the library's
 * inflateInternal or bind with R.layout.activity_web. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(). ActivityWebBindingImpl supplies the two views through
 * the constructor.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.CustomToolbar;

/**
 * Holds direct references to the views in activity_web: the toolbar and the container the web
 * view is added to.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Receives container from slot 2 and toolbar from slot 1 of the Impl's binding array.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_web; the library picks the implementation from
   * the layout id before the cast.
   */
  public static ActivityWebBinding bind(@NonNull View view, Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }

  /**
   * If attachToRoot is true, the views are added to root, which also gives the root view its
   * layout params.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityWebBinding)inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's layout_ attributes have no
   * parent to apply to.
   */
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (ActivityWebBinding)inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }
}
