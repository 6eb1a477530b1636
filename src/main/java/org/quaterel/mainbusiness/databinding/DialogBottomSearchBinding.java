/*
 * Abstract data-binding base for dialog_bottom_search, exposing its EditText, RecyclerView and
 * TextView as final fields. Inflation goes through ViewDataBinding.inflateInternal and binding
 * through the library's bind, both with R.layout.dialog_bottom_search. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). DialogBottomSearchBindingImpl builds the
 * instance and passes the views in.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.quaterel.mainbusiness.R;

/**
 * Views of dialog_bottom_search: the search field, the result list and the confirm button.
 */
public abstract class DialogBottomSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Filled by the Impl from slots 1, 2 and 3 of its binding array, in that order.
   */
  public DialogBottomSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rvResult, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvResult = rvResult;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Delegates with the default component; with attachToRoot true, the inflated views are added to
   * parent.
   */
  @NonNull
  public static DialogBottomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit type argument sets inflateInternal's generic result type to this class.
   */
  public static DialogBottomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot,
      @Nullable Object component) {
    return (DialogBottomSearchBinding)ViewDataBinding.<DialogBottomSearchBinding>inflateInternal(inflater, R.layout.dialog_bottom_search, parent, attachToRoot, component);
  }

  /**
   * No parent is passed, so the caller places the root view, and its layout_ attributes are not
   * applied against a parent.
   */
  public static DialogBottomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogBottomSearchBinding)ViewDataBinding.<DialogBottomSearchBinding>inflateInternal(inflater, R.layout.dialog_bottom_search, null, false, component);
  }

  public static DialogBottomSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must come from dialog_bottom_search; the layout id selects the implementation class that
   * the result is cast from.
   */
  public static DialogBottomSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSearchBinding)bind(component, view, R.layout.dialog_bottom_search);
  }
}
