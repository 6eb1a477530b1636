/*
 * Concrete binding for activity_cate_news_manager_list that finds seven views by ID and hands them
 * to the abstract parent. mapBindings walks the root and fills an eight-slot array, with slot 0 as
 * the root ConstraintLayout and slots 1 to 7 taken from sViewsWithIds. The layout has no variables
 * or expressions, so mDirtyFlags is the only state. invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reads it under the object's lock.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.quaterel.mainbusiness.R;

public class ActivityCateNewsManagerListBindingImpl extends ActivityCateNewsManagerListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * All bits are set initially, so hasPendingBindings is true before the first executeBindings.
   */
  public long mDirtyFlags = -1L;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  static {
    // fl_search_news at slot 6 and iv_save at slot 7 become the first two constructor arguments,
    // flSearchNews and ivSave. Changing a slot here requires the matching cast below to change.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_toolbar_title, 2);
    sViewsWithIds.put(R.id.tv_sort_notice, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
    sViewsWithIds.put(R.id.ll_bottom, 5);
    sViewsWithIds.put(R.id.fl_search_news, 6);
    sViewsWithIds.put(R.id.iv_save, 7);
  }
  
  public ActivityCateNewsManagerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus seven registered IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  public ActivityCateNewsManagerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout)bindings[6], (TextView)bindings[7], (LinearLayout)bindings[5], (RecyclerView)bindings[4], (Toolbar)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
    // The root element must be a ConstraintLayout, or this cast throws a ClassCastException.
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind.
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
