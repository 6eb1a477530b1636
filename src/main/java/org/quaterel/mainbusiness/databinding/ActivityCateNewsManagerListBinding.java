/*
 * Exposes the views of activity_cate_news_manager_list as typed fields: a toolbar and its title, a
 * sort notice, a RecyclerView, and a bottom bar holding a search frame and a save text. It also
 * offers static helpers to inflate that layout or bind an existing tree. Bind helpers go through
 * ViewDataBinding.bind and inflate helpers through inflateInternal, with
 * R.layout.activity_cate_news_manager_list and DataBindingUtil's default component unless one is
 * given. Fields are final and are set once by a concrete subclass's constructor call.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.quaterel.mainbusiness.R;

public abstract class ActivityCateNewsManagerListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSearchNews;
  
  /**
   * Declared as a TextView, so the view behind this field must be a TextView for the subclass cast
   * to work.
   */
  @NonNull
  public final TextView ivSave;
  
  @NonNull
  public final LinearLayout llBottom;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final Toolbar toolbar;
  
  @NonNull
  public final TextView tvSortNotice;
  
  @NonNull
  public final TextView tvToolbarTitle;
  
  /**
   * Arguments are assigned in parameter order, and three TextViews are among them. Mixing up
   * ivSave, tvSortNotice and tvToolbarTitle would compile but bind the wrong views.
   */
  public ActivityCateNewsManagerListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flSearchNews, TextView ivSave, LinearLayout llBottom, RecyclerView recyclerView, Toolbar toolbar, TextView tvSortNotice, TextView tvToolbarTitle) {
    super(bindingComponent, root, localFieldCount);
    this.flSearchNews = flSearchNews;
    this.ivSave = ivSave;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvSortNotice = tvSortNotice;
    this.tvToolbarTitle = tvToolbarTitle;
  }
  
  /**
   * The view must come from activity_cate_news_manager_list for the result to be this binding
   * type.
   */
  public static ActivityCateNewsManagerListBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Uses the given component in place of the default one.
   */
  public static ActivityCateNewsManagerListBinding bindWith(View view, Object component) {
    return (ActivityCateNewsManagerListBinding)bind(component, view, R.layout.activity_cate_news_manager_list);
  }
  
  @NonNull
  public static ActivityCateNewsManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityCateNewsManagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Parent is null and attachToParent is false, so the root returned is detached.
   */
  public static ActivityCateNewsManagerListBinding inflateDefault(LayoutInflater inflater, Object component) {
    return (ActivityCateNewsManagerListBinding)inflateInternal(inflater, R.layout.activity_cate_news_manager_list, null, false, component);
  }
  
  /**
   * With attachToParent true, the inflated root is added to parent before returning.
   */
  public static ActivityCateNewsManagerListBinding inflateWith(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return (ActivityCateNewsManagerListBinding)inflateInternal(inflater, R.layout.activity_cate_news_manager_list, parent, attachToParent, component);
  }
}
