/*
 * Concrete binding for activity_article_news that finds five views by ID, hands them to the
 * abstract parent, and tracks a single dirty flag. The constructor has mapBindings walk the root
 * view and fill a six-slot array: slot 0 is the root and slots 1 to 5 follow sViewsWithIds. The
 * layout has no variables or expressions, so executeBindings only clears the flag. invalidateAll,
 * executeBindings and hasPendingBindings share mDirtyFlags under the object's lock.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.quaterel.mainbusiness.R;

public class ActivityArticleNewsBindingImpl extends ActivityArticleNewsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1L;
  
  @NonNull
  public final LinearLayout rootLayout;
  
  static {
    // Each ID maps to a slot in the bindings array; for example, R.id.img_menu goes to slot 3,
    // which the constructor casts to ImageView for imgMenu, so a slot change here needs the
    // matching cast changed too.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.img_menu, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }
  
  public ActivityArticleNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 for the root plus the five IDs registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  public ActivityArticleNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[2], (TabLayout)bindings[4], (Toolbar)bindings[1], (ViewPager)bindings[5]);
    // The layout's root element must be a LinearLayout, or this cast throws a ClassCastException.
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so later bind calls on that view can find it.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once after
    // construction.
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
