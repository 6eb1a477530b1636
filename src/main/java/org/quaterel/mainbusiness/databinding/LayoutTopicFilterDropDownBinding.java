/*
 * Base type for the topic filter drop-down binding, exposing only the filter RecyclerView. Each
 * static factory routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * layout_topic_filter_drop_down, and the overloads without a component fill in DataBindingUtil's
 * default one. The constructor stores the list view it is handed and passes the component, root
 * and tracked-field count to the base class.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.quaterel.mainbusiness.R;

/**
 * 话题筛选
 */
public abstract class LayoutTopicFilterDropDownBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilter;

  /**
   * _localFieldCount is the number of observable fields tracked; the implementation passes 0.
   */
  public LayoutTopicFilterDropDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilter = rvFilter;
  }

  @NonNull
  public static LayoutTopicFilterDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopicFilterDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTopicFilterDropDownBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutTopicFilterDropDownBinding>inflateInternal(inflater, R.layout.layout_topic_filter_drop_down, root, attachToRoot, component);
  }

  public static LayoutTopicFilterDropDownBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutTopicFilterDropDownBinding>inflateInternal(inflater, R.layout.layout_topic_filter_drop_down, null, false, component);
  }

  public static LayoutTopicFilterDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTopicFilterDropDownBinding bind(View view,
      Object component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast to this type.
    return (LayoutTopicFilterDropDownBinding)bind(component, view, R.layout.layout_topic_filter_drop_down);
  }
}
