/*
 * Declares the data-binding type for include_add_keyword_layout: four final view fields plus
 * static factories, while a concrete subclass such as IncludeAddKeywordLayoutBindingImpl fills the
 * fields and runs the bindings. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind overload ends in ViewDataBinding.bind. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.quaterel.mainbusiness.R;

public abstract class IncludeAddKeywordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView gvKeyword;

  /**
   * In IncludeAddKeywordLayoutBindingImpl this comes from binding slot 1, not slot 0, so it is a
   * separate view from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final TextView tvAdd;

  /**
   * _localFieldCount goes to ViewDataBinding; IncludeAddKeywordLayoutBindingImpl passes 0.
   */
  public IncludeAddKeywordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, RecyclerView gvKeyword, LinearLayout clContainer, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.gvKeyword = gvKeyword;
    this.clContainer = clContainer;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static IncludeAddKeywordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was set globally through DataBindingUtil,
    // which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeAddKeywordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeAddKeywordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this class.
    return ViewDataBinding.<IncludeAddKeywordLayoutBinding>inflateInternal(inflater, R.layout.include_add_keyword_layout, root, attachToRoot, component);
  }

  public static IncludeAddKeywordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeAddKeywordLayoutBinding>inflateInternal(inflater, R.layout.include_add_keyword_layout, null, false, component);
  }

  public static IncludeAddKeywordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeAddKeywordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type.
    return (IncludeAddKeywordLayoutBinding)bind(component, view, R.layout.include_add_keyword_layout);
  }
}
