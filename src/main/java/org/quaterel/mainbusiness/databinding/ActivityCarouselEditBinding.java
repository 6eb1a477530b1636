/*
 * Exposes the views of activity_carousel_edit as typed fields, including a nested binding for an
 * included bottom-confirm layout, and provides static ways to inflate that layout or bind an
 * existing view tree. The bind paths go through ViewDataBinding.bind and the inflate paths through
 * inflateInternal. Both use R.layout.activity_carousel_edit and the default DataBindingUtil
 * component unless a component is passed. A concrete subclass supplies the views to the
 * constructor once, and after that every field is final.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.CustomToolbar;

public abstract class ActivityCarouselEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText linkUrl;
  
  @NonNull
  public final EditText newsTitle;
  
  /**
   * Unlike the other fields this one is nullable: it holds null when the included layout's root
   * view is not in the tree.
   */
  @Nullable
  public final IncludeBottomConfirmBinding includeBottomConfirm;
  
  @NonNull
  public final ImageView ivCover;
  
  @NonNull
  public final LinearLayout linChoice;
  
  @NonNull
  public final LinearLayout llCover;
  
  @NonNull
  public final RelativeLayout llLink;
  
  @NonNull
  public final LinearLayout llNewsType;
  
  /**
   * Typed as the project's CustomToolbar, so the view in the layout must be that class or a
   * subclass for the concrete binding's cast to succeed.
   */
  @NonNull
  public final CustomToolbar toolbar;
  
  @NonNull
  public final TextView tvChooseNews;
  
  @NonNull
  public final TextView tvChooseNewsType;
  
  /**
   * Views are assigned in parameter order, and callers must keep that order exactly. Several
   * parameters share a type, so swapping linkUrl and newsTitle, or tvChooseNews and
   * tvChooseNewsType, would compile but point the fields at the wrong views.
   */
  public ActivityCarouselEditBinding(Object bindingComponent, View root, int localFieldCount, EditText linkUrl, EditText newsTitle, IncludeBottomConfirmBinding includeBottomConfirm, ImageView ivCover, LinearLayout linChoice, LinearLayout llCover, RelativeLayout llLink, LinearLayout llNewsType, CustomToolbar toolbar, TextView tvChooseNews, TextView tvChooseNewsType) {
    super(bindingComponent, root, localFieldCount);
    this.linkUrl = linkUrl;
    this.newsTitle = newsTitle;
    this.includeBottomConfirm = includeBottomConfirm;
    this.ivCover = ivCover;
    this.linChoice = linChoice;
    this.llCover = llCover;
    this.llLink = llLink;
    this.llNewsType = llNewsType;
    this.toolbar = toolbar;
    this.tvChooseNews = tvChooseNews;
    this.tvChooseNewsType = tvChooseNewsType;
  }
  
  /**
   * The view must be inflated from activity_carousel_edit to yield a binding of this type.
   */
  public static ActivityCarouselEditBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static ActivityCarouselEditBinding bindWith(View view, Object component) {
    return (ActivityCarouselEditBinding)bind(component, view, R.layout.activity_carousel_edit);
  }
  
  @NonNull
  public static ActivityCarouselEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityCarouselEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The parent is null and attachToParent is false, so the returned root is detached.
   */
  public static ActivityCarouselEditBinding inflateDefault(LayoutInflater inflater, Object component) {
    return (ActivityCarouselEditBinding)inflateInternal(inflater, R.layout.activity_carousel_edit, null, false, component);
  }
  
  /**
   * With attachToParent true, the inflated tree joins parent before the binding is returned.
   */
  public static ActivityCarouselEditBinding inflateWith(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return (ActivityCarouselEditBinding)inflateInternal(inflater, R.layout.activity_carousel_edit, parent, attachToParent, component);
  }
}
