/*
 * Declares the typed fields of a data-binding class for the unpub_news_menu_drop layout: three
 * RelativeLayout children and a plain View. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given. They then pass this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete subclass
 * instance. The fields are filled only through the constructor, which subclasses call with the
 * views they have located.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

public abstract class UnpubNewsMenuDropBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rvNewsEdit;

  @NonNull
  public final RelativeLayout rvNewsPublish;

  @NonNull
  public final RelativeLayout rvNewsUpdate;

  @NonNull
  public final View vArrow;

  /**
   * _localFieldCount is passed straight to the ViewDataBinding constructor. The subclass passes 0
   * because it observes no fields.
   */
  public UnpubNewsMenuDropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rvNewsEdit, RelativeLayout rvNewsPublish, RelativeLayout rvNewsUpdate,
      View vArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNewsEdit = rvNewsEdit;
    this.rvNewsPublish = rvNewsPublish;
    this.rvNewsUpdate = rvNewsUpdate;
    this.vArrow = vArrow;
  }

  @NonNull
  public static UnpubNewsMenuDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnpubNewsMenuDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnpubNewsMenuDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate overload ends either here or in the two-argument form below; they differ only
    // in how parent and attachment are handled.
    return ViewDataBinding.<UnpubNewsMenuDropBinding>inflateInternal(inflater, R.layout.unpub_news_menu_drop, parent, attachToParent, component);
  }

  @NonNull
  public static UnpubNewsMenuDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, which is also what the one-argument inflate does through
    // this overload.
    return ViewDataBinding.<UnpubNewsMenuDropBinding>inflateInternal(inflater, R.layout.unpub_news_menu_drop, null, false, component);
  }

  @NonNull
  public static UnpubNewsMenuDropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UnpubNewsMenuDropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base-class bind returns a general ViewDataBinding, chosen
    // from the layout id passed here.
    return (UnpubNewsMenuDropBinding)bind(component, view, R.layout.unpub_news_menu_drop);
  }
}
