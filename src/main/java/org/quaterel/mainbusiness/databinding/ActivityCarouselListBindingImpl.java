/*
 * Concrete binding for activity_carousel_list that collects seven views by ID and passes them to
 * the abstract parent. mapBindings fills an eight-slot array from the root, with slot 0 as the
 * root ConstraintLayout and slots 1 to 7 as registered in sViewsWithIds. Without variables or
 * expressions, the binding's only state is mDirtyFlags. invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the object's lock.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.quaterel.mainbusiness.R;

public class ActivityCarouselListBindingImpl extends ActivityCarouselListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts with all bits set, so a rebind is reported as pending until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_toolbar_title, 2);
    sViewsWithIds.put(R.id.tv_toolbar_right, 3);
    sViewsWithIds.put(R.id.tv_toolbar_sort_done, 4);
    sViewsWithIds.put(R.id.tv_sort_notice, 5);
    // R.id.recyclerview at slot 6 is what the constructor casts into the recyclerView field, and
    // add_news at slot 7 becomes addNews.
    sViewsWithIds.put(R.id.recyclerview, 6);
    sViewsWithIds.put(R.id.add_news, 7);
  }
  
  public ActivityCarouselListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus seven registered IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  public ActivityCarouselListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[7], (RecyclerView)bindings[6], (Toolbar)bindings[1], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2]);
    // The layout's root element must be a ConstraintLayout, or this cast throws a
    // ClassCastException.
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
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
