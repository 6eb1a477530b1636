/*
 * Exposes the views of the activity_article_news layout as typed fields and offers static entry
 * points that either inflate that layout or attach to a view tree that is already inflated. Every
 * entry point ends in ViewDataBinding.bind or inflateInternal with R.layout.activity_article_news.
 * Each one passes DataBindingUtil's default component unless the caller supplies one. The fields
 * are final and are filled once by the constructor, which a concrete subclass calls with the views
 * it located in the tree.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.quaterel.mainbusiness.R;

public abstract class ActivityArticleNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMenu;
  
  @NonNull
  public final ImageView ivBack;
  
  @NonNull
  public final TabLayout tabLayout;
  
  @NonNull
  public final Toolbar toolbar;
  
  @NonNull
  public final ViewPager viewPager;
  
  /**
   * localFieldCount is forwarded to ViewDataBinding to size its table of observed fields. The
   * views must arrive in this parameter order, because imgMenu and ivBack share a type and
   * swapping them would still compile.
   */
  public ActivityArticleNewsBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgMenu, ImageView ivBack, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.imgMenu = imgMenu;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
  
  /**
   * The view must be the root of activity_article_news for the returned binding to be of this type
   * and the cast to hold.
   */
  public static ActivityArticleNewsBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static ActivityArticleNewsBinding bindWith(View view, Object component) {
    return (ActivityArticleNewsBinding)bind(component, view, R.layout.activity_article_news);
  }
  
  @NonNull
  public static ActivityArticleNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityArticleNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  public static ActivityArticleNewsBinding inflateDefault(LayoutInflater inflater, Object component) {
    return (ActivityArticleNewsBinding)inflateInternal(inflater, R.layout.activity_article_news, null, false, component);
  }
  
  /**
   * When attachToParent is true, the inflated tree is added to parent before the binding is
   * returned.
   */
  public static ActivityArticleNewsBinding inflateWith(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return (ActivityArticleNewsBinding)inflateInternal(inflater, R.layout.activity_article_news, parent, attachToParent, component);
  }
}
