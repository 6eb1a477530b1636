/*
 * Concrete binding for activity_create_news_detail that connects two included layouts to this
 * binding and passes rebinding work on to them. Static tables tell mapBindings where everything
 * goes: the bottom-action include sits under slot 0 (the root) and lands in slot 3. The detail
 * include sits under slot 1 (the NestedScrollView) and lands in slot 2, and five views with ids
 * take slots 4 to 8. The constructor registers both children as contained bindings and then marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding and both children, while onFieldChange turns a child's change into a dirty
 * bit.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

import binding.BindingIds;

public class ActivityCreateNewsDetailBindingImpl extends ActivityCreateNewsDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the binding array length passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The first argument is the slot of the parent view that contains the include tag, not the
        // slot the include ends up in. The three arrays are parallel, with one entry per include
        // tag.
        sIncludes.setIncludes(0, 
            new String[] {"include_create_news_bottom_action"},
            new int[] {3},
            new int[] {R.layout.include_create_news_bottom_action});
        sIncludes.setIncludes(1, 
            new String[] {"include_create_news_detail"},
            new int[] {2},
            new int[] {R.layout.include_create_news_detail});
        // Slots 1 to 3 are absent from this id table. Slot 1 is the NestedScrollView found without
        // an id entry, and slots 2 and 3 are filled by the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView1;

    public ActivityCreateNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers slots 0 to 8: the root, the scroll view, two includes and five
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityCreateNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for the two child bindings, which are the
        // cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (org.quaterel.mainbusiness.databinding.IncludeCreateNewsBottomActionBinding) bindings[3]
            , (org.quaterel.mainbusiness.databinding.IncludeCreateNewsDetailBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Registering a child as contained makes it route its rebind requests through this binding
        // instead of scheduling its own.
        setContainedBinding(this.includeCreateNewsBottomAction);
        setContainedBinding(this.includeCreateNewsDetail);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        // Tags on bound views are cleared after lookup, and the root's tag is then used to hold
        // this binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll uses both child fields, which the super call has already
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the mapping below. The assignment replaces any pending child
                // bits (0x1, 0x2) instead of adding to them.
                mDirtyFlags = 0x4L;
        }
        // Because the children are contained, each child's own rebind request is forwarded to this
        // binding.
        includeCreateNewsDetail.invalidateAll();
        includeCreateNewsBottomAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either child has any. For example, zero flags
        // here with a dirty detail child still returns true.
        if (includeCreateNewsDetail.hasPendingBindings()) {
            return true;
        }
        if (includeCreateNewsBottomAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so what they observe follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeCreateNewsDetail.setLifecycleOwner(lifecycleOwner);
        includeCreateNewsBottomAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the bottom action and 1 is the detail, as fixed by the local field
        // count. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomAction((org.quaterel.mainbusiness.databinding.IncludeCreateNewsBottomActionBinding) object, fieldId);
            case 1 :
                return onChangeDetail((org.quaterel.mainbusiness.databinding.IncludeCreateNewsDetailBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomAction(org.quaterel.mainbusiness.databinding.IncludeCreateNewsBottomActionBinding BottomAction, int fieldId) {
        // Only a change with fieldId equal to BindingIds.dirtyId sets flag 0x1. Other field ids
        // are reported as unhandled.
        if (fieldId == BindingIds.dirtyId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetail(org.quaterel.mainbusiness.databinding.IncludeCreateNewsDetailBinding Detail, int fieldId) {
        // Same rule as onChangeBottomAction, but it sets flag 0x2.
        if (fieldId == BindingIds.dirtyId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives while they
            // execute sets a new bit that this clear no longer erases.
            mDirtyFlags = 0;
        }
        // Children run in a fixed order: detail first, then bottom action. This binding has no
        // expressions of its own.
        executeBindingsOn(includeCreateNewsDetail);
        executeBindingsOn(includeCreateNewsBottomAction);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomAction
        flag 1 (0x2L): detail
        flag 2 (0x4L): null
    flag mapping end*/
}
