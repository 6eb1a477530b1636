/*
 * Exposes the four views of activity_check_pic, a back container, a ViewPager, and finish and
 * number texts, as typed fields. Static helpers either inflate that layout or attach to an
 * existing tree, reaching inflateInternal or ViewDataBinding.bind with R.layout.activity_check_pic
 * and the default DataBindingUtil component unless one is passed. A concrete subclass supplies the
 * views once through the constructor.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import org.quaterel.mainbusiness.R;

public abstract class ActivityCheckPicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linBack;
  
  @NonNull
  public final ViewPager pager;
  
  @NonNull
  public final TextView tvFinish;
  
  @NonNull
  public final TextView tvNum;
  
  /**
   * tvFinish and tvNum are both TextViews, so passing them in swapped order would compile but bind
   * them to the wrong views.
   */
  public ActivityCheckPicBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linBack, ViewPager pager, TextView tvFinish, TextView tvNum) {
    super(bindingComponent, root, localFieldCount);
    this.linBack = linBack;
    this.pager = pager;
    this.tvFinish = tvFinish;
    this.tvNum = tvNum;
  }
  
  /**
   * The view must be inflated from activity_check_pic to produce this binding type.
   */
  public static ActivityCheckPicBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static ActivityCheckPicBinding bindWith(View view, Object component) {
    return (ActivityCheckPicBinding)bind(component, view, R.layout.activity_check_pic);
  }
  
  @NonNull
  public static ActivityCheckPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityCheckPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Inflates without a parent or attachment, so the root is returned detached.
   */
  public static ActivityCheckPicBinding inflateDefault(LayoutInflater inflater, Object component) {
    return (ActivityCheckPicBinding)inflateInternal(inflater, R.layout.activity_check_pic, null, false, component);
  }
  
  /**
   * When attachToParent is true, the inflated root is added to parent.
   */
  public static ActivityCheckPicBinding inflateWith(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return (ActivityCheckPicBinding)inflateInternal(inflater, R.layout.activity_check_pic, parent, attachToParent, component);
  }
}
