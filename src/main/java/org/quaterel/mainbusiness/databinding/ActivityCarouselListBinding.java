/*
 * Exposes the views of activity_carousel_list, a toolbar with title, right action and sort-done
 * texts, a sort notice, a RecyclerView and an add-news text, as typed fields. It also offers
 * static helpers to inflate that layout or bind an existing tree. The bind helpers reach
 * ViewDataBinding.bind and the inflate helpers reach inflateInternal with
 * R.layout.activity_carousel_list, using the default DataBindingUtil component unless one is
 * passed. A concrete subclass calls the constructor once with the located views.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.quaterel.mainbusiness.R;

public abstract class ActivityCarouselListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addNews;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final Toolbar toolbar;
  
  @NonNull
  public final TextView tvSortNotice;
  
  @NonNull
  public final TextView tvToolbarRight;
  
  @NonNull
  public final TextView tvToolbarSortDone;
  
  @NonNull
  public final TextView tvToolbarTitle;
  
  /**
   * Five of the seven views are TextViews, so argument order alone decides which field gets which
   * view. A swap between, for example, tvToolbarRight and tvToolbarSortDone would compile
   * silently.
   */
  public ActivityCarouselListBinding(Object bindingComponent, View root, int localFieldCount, TextView addNews, RecyclerView recyclerView, Toolbar toolbar, TextView tvSortNotice, TextView tvToolbarRight, TextView tvToolbarSortDone, TextView tvToolbarTitle) {
    super(bindingComponent, root, localFieldCount);
    this.addNews = addNews;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvSortNotice = tvSortNotice;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarSortDone = tvToolbarSortDone;
    this.tvToolbarTitle = tvToolbarTitle;
  }
  
  /**
   * The view must come from activity_carousel_list for the returned binding to be of this type.
   */
  public static ActivityCarouselListBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static ActivityCarouselListBinding bindWith(View view, Object component) {
    return (ActivityCarouselListBinding)bind(component, view, R.layout.activity_carousel_list);
  }
  
  @NonNull
  public static ActivityCarouselListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityCarouselListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Inflates with a null parent and no attachment, so the root is detached.
   */
  public static ActivityCarouselListBinding inflateDefault(LayoutInflater inflater, Object component) {
    return (ActivityCarouselListBinding)inflateInternal(inflater, R.layout.activity_carousel_list, null, false, component);
  }
  
  /**
   * When attachToParent is true, the inflated root is added to parent.
   */
  public static ActivityCarouselListBinding inflateWith(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return (ActivityCarouselListBinding)inflateInternal(inflater, R.layout.activity_carousel_list, parent, attachToParent, component);
  }
}
