/*
 * Declares the data-binding holder for the dialog_title layout, exposing a grid, a switch and a
 * tab strip as final fields. Its static inflate and bind methods all lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_title, which return
 * the concrete subclass that fills these fields. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import org.quaterel.mainbusiness.R;

public abstract class DialogTitleBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  @NonNull
  public final SwitchCompat switchHiddenChannel;

  @NonNull
  public final TabLayout tabLayout;

  public DialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridView, SwitchCompat switchHiddenChannel, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.switchHiddenChannel = switchHiddenChannel;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, which inflate detached and call addView themselves, this
    // passes attachToRoot through to the library.
    return ViewDataBinding.<DialogTitleBinding>inflateInternal(inflater, R.layout.dialog_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root is never attached, so the caller must add it to a container.
    return ViewDataBinding.<DialogTitleBinding>inflateInternal(inflater, R.layout.dialog_title, null, false, component);
  }

  public static DialogTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_title; the library maps that layout id to its
    // binding class.
    return (DialogTitleBinding)ViewDataBinding.bind(component, view, R.layout.dialog_title);
  }
}
