/*
 * Exposes the three id-bearing views of the fragment_sub_topic layout as typed final fields: an
 * add button, a SwipeRefreshLayout and a RecyclerView. The inflate overloads inflate that layout
 * through ViewDataBinding and return this type, and bind wraps a view that is already inflated.
 * Each overload without a component argument falls back to DataBindingUtil's default
 * DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.quaterel.mainbusiness.R;

public abstract class FragmentSubTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAddTopic;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView ryc;

  /**
   * Every field is assigned exactly once here, so a subclass must locate all three views before
   * calling this constructor.
   */
  public FragmentSubTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddTopic, SwipeRefreshLayout refresh, RecyclerView ryc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTopic = btnAddTopic;
    this.refresh = refresh;
    this.ryc = ryc;
  }

  @NonNull
  public static FragmentSubTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not yet attached to any parent.
    return ViewDataBinding.<FragmentSubTopicBinding>inflateInternal(inflater, R.layout.fragment_sub_topic, null, false, component);
  }

  @NonNull
  public static FragmentSubTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubTopicBinding>inflateInternal(inflater, R.layout.fragment_sub_topic, root, attachToRoot, component);
  }

  public static FragmentSubTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSubTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_sub_topic, the layout id handed to the
    // lookup.
    return (FragmentSubTopicBinding)bind(component, view, R.layout.fragment_sub_topic);
  }
}
