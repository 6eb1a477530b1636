/*
 * Typed handle for the activity_marquee_list layout, exposing an add-news label, a RecyclerView
 * and a custom toolbar. The static bind and inflate overloads resolve through the data binding
 * base class with R.layout.activity_marquee_list. Each casts the result to this type, whose
 * concrete subclass fills the three fields.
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
import androidx.recyclerview.widget.RecyclerView;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.CustomToolbar;

public abstract class ActivityMarqueeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addNews;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Called by the concrete subclass; it stores each view unchanged and hands the first three
   * arguments to the base class.
   */
  public ActivityMarqueeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addNews, RecyclerView recyclerView, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNews = addNews;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Binds a view tree already inflated from activity_marquee_list; any other layout makes the cast
   * fail.
   */
  public static ActivityMarqueeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMarqueeListBinding)bind(component, view, R.layout.activity_marquee_list);
  }

  public static ActivityMarqueeListBinding bind(@NonNull View view) {
    // Falls back to the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMarqueeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMarqueeListBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form it calls inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMarqueeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMarqueeListBinding)inflateInternal(inflater, R.layout.activity_marquee_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarqueeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout parameters are not resolved, and the caller must add the
    // returned view.
    return (ActivityMarqueeListBinding)inflateInternal(inflater, R.layout.activity_marquee_list, null, false, component);
  }
}
