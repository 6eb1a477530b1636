/*
 * Holds typed references to the six id-bearing views of the fragment_sub_topic2 layout: a search
 * EditText with its FrameLayout and filter icon, a SwipeRefreshLayout, a RecyclerView and an add
 * button. Callers reach these views through fields instead of repeated view lookups. The static
 * inflate overloads inflate that layout through ViewDataBinding and return this type, while bind
 * wraps a view that is already inflated. Each overload without a component argument falls back to
 * DataBindingUtil's default DataBindingComponent.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.quaterel.mainbusiness.R;

public abstract class FragmentSubTopic2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAddTopic;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView ryc;

  /**
   * Each final field is assigned only here, so a subclass must locate all six views before calling
   * this constructor; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentSubTopic2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddTopic, EditText etSearch, ImageView ivFilter, FrameLayout layoutSearch,
      SwipeRefreshLayout refresh, RecyclerView ryc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTopic = btnAddTopic;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.layoutSearch = layoutSearch;
    this.refresh = refresh;
    this.ryc = ryc;
  }

  @NonNull
  public static FragmentSubTopic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubTopic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to any parent and
    // gets no layout params from one.
    return ViewDataBinding.<FragmentSubTopic2Binding>inflateInternal(inflater, R.layout.fragment_sub_topic2, null, false, component);
  }

  @NonNull
  public static FragmentSubTopic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubTopic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubTopic2Binding>inflateInternal(inflater, R.layout.fragment_sub_topic2, root, attachToRoot, component);
  }

  public static FragmentSubTopic2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSubTopic2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_sub_topic2, the layout
    // id passed along.
    return (FragmentSubTopic2Binding)bind(component, view, R.layout.fragment_sub_topic2);
  }
}
