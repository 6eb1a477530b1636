/*
 * Abstract data-binding base for dialog_fragment_channel, holding a ConstraintLayout, a
 * RecyclerView and a TextView from that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and both bind overloads end in the library's bind, each with
 * R.layout.dialog_fragment_channel. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. DialogFragmentChannelBindingImpl constructs it
 * and passes the views in.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.quaterel.mainbusiness.R;

/**
 * Views of dialog_fragment_channel: the top bar that closes the dialog, the current channel label and the channel grid.
 */
public abstract class DialogFragmentChannelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final TextView tvChannelSelected;

  /**
   * The Impl passes slot 1 as clTop, slot 3 as rvChannel and slot 2 as tvChannelSelected, since
   * its slots follow id registration order while these parameters do not.
   */
  public DialogFragmentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, RecyclerView rvChannel, TextView tvChannelSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.rvChannel = rvChannel;
    this.tvChannelSelected = tvChannelSelected;
  }

  /**
   * With attachToRoot true, the inflated views are added to parent; with false, parent only
   * supplies layout params.
   */
  @NonNull
  public static DialogFragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Convenience form with no parent and the default component.
   */
  @NonNull
  public static DialogFragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot,
      @Nullable Object component) {
    return (DialogFragmentChannelBinding)ViewDataBinding.<DialogFragmentChannelBinding>inflateInternal(inflater, R.layout.dialog_fragment_channel, parent, attachToRoot, component);
  }

  /**
   * Neither attaches nor resolves layout params; the caller must place the root view.
   */
  public static DialogFragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogFragmentChannelBinding)ViewDataBinding.<DialogFragmentChannelBinding>inflateInternal(inflater, R.layout.dialog_fragment_channel, null, false, component);
  }

  public static DialogFragmentChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from dialog_fragment_channel; the library resolves the binding class
   * from that layout id before the cast.
   */
  public static DialogFragmentChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentChannelBinding)bind(component, view, R.layout.dialog_fragment_channel);
  }
}
