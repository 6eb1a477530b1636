/*
 * Concrete binding for activity_carousel_edit that locates eleven views by ID, wraps the included
 * confirm layout in its own binding, and passes them all to the abstract parent. mapBindings fills
 * a twelve-slot array from the root view: slot 0 is the root LinearLayout and slots 1 to 11 follow
 * sViewsWithIds. The layout has no variables or expressions, so the only state is mDirtyFlags.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * object's lock.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.CustomToolbar;

public class ActivityCarouselEditBindingImpl extends ActivityCarouselEditBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * All bits are set at the start, so a pending rebind is reported before the first pass.
   */
  public long mDirtyFlags = -1L;
  
  @NonNull
  public final LinearLayout rootLayout;
  
  static {
    // Slot numbers tie IDs to constructor casts: et_news_title at slot 3 becomes newsTitle and
    // et_link_url at slot 9 becomes linkUrl. Renumbering a slot here requires the matching cast to
    // change.
    sViewsWithIds.put(R.id.include_bottom_confirm, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.et_news_title, 3);
    sViewsWithIds.put(R.id.ll_news_type, 4);
    sViewsWithIds.put(R.id.tv_choose_news_type, 5);
    sViewsWithIds.put(R.id.lin_choice, 6);
    sViewsWithIds.put(R.id.tv_choose_news, 7);
    sViewsWithIds.put(R.id.ll_link, 8);
    sViewsWithIds.put(R.id.et_link_url, 9);
    sViewsWithIds.put(R.id.ll_cover, 10);
    sViewsWithIds.put(R.id.iv_cover, 11);
  }
  
  public ActivityCarouselEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus the eleven registered IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  
  public ActivityCarouselEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // the included layout is bound from its root view when present
    super(bindingComponent, root, 0, (EditText)bindings[9], (EditText)bindings[3], bindings[1] != null ? IncludeBottomConfirmBinding.bind((View)bindings[1]) : null, (ImageView)bindings[11], (LinearLayout)bindings[6], (LinearLayout)bindings[10], (RelativeLayout)bindings[8], (LinearLayout)bindings[4], (CustomToolbar)bindings[2], (TextView)bindings[7], (TextView)bindings[5]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view so that later bind calls on it return this instance.
    setRootTag(root);
    // Sets the dirty flag and schedules the first executeBindings.
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
