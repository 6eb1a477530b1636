/*
 * Declares the data-binding holder for fragment_article_opt_detail, exposing two RecyclerViews, a
 * TabLayout and a Boolean checked variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_article_opt_detail
 * layout id. The library returns the concrete subclass that assigns the view fields and implements
 * setChecked; overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.tabs.TabLayout;

import org.quaterel.mainbusiness.R;

public abstract class FragmentArticleOptDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerPrimary;

  @NonNull
  public final RecyclerView recyclerSecondary;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the checked variable; it is public with no getter here, and null is a separate state
   * from false.
   */
  public Boolean mChecked;

  public FragmentArticleOptDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerPrimary, RecyclerView recyclerSecondary,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPrimary = recyclerPrimary;
    this.recyclerSecondary = recyclerSecondary;
    this.tabLayout = tabLayout;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @NonNull
  public static FragmentArticleOptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the result is never attached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArticleOptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentArticleOptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed to the library, unlike the ViewBinding classes, which inflate
    // detached and call addView themselves.
    return ViewDataBinding.<FragmentArticleOptDetailBinding>inflateInternal(inflater, R.layout.fragment_article_opt_detail, root, attachToRoot, component);
  }

  public static FragmentArticleOptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleOptDetailBinding>inflateInternal(inflater, R.layout.fragment_article_opt_detail, null, false, component);
  }

  public static FragmentArticleOptDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentArticleOptDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_article_opt_detail, whose layout id the
    // library uses to look up the binding class.
    return (FragmentArticleOptDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_article_opt_detail);
  }
}
