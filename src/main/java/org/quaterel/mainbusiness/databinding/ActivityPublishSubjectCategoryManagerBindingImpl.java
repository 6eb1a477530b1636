/*
 * Concrete subject-category binding that maps the root, the included bottom action bar and six
 * id-bearing views into eight slots. It keeps its own dirty flags alongside the child binding's.
 * Invalidation, the pending check, the lifecycle owner and execution each act on this binding
 * first and then on the child, so the pair rebinds together.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.quaterel.mainbusiness.R;

import binding.BindingIds;

/**
 * Concrete subject-category binding. It has no variables; it tracks the included bottom action
 * bar and forwards invalidation, lifecycle and execution to it.
 */
public class ActivityPublishSubjectCategoryManagerBindingImpl extends ActivityPublishSubjectCategoryManagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The bottom action sits in the root (slot 0) and lands in slot 1; ids take slots 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The string names the include. Its binding is stored in slot 1 and is built from
        // R.layout.include_create_news_bottom_action.
        sIncludes.setIncludes(0,
                new String[] {"include_create_news_bottom_action"},
                new int[] {1},
                new int[] {R.layout.include_create_news_bottom_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.add_subject_category, 7);
    }

    /**
     * The root LinearLayout from slot 0.
     */
    public final LinearLayout mboundView0;

    public ActivityPublishSubjectCategoryManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root, the include and six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityPublishSubjectCategoryManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: field 0 is the included bottom action bar (flag bit 0x1).
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (ImageView) bindings[4]
                , (IncludeCreateNewsBottomActionBinding) bindings[1]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
        );
        // Makes this binding the child's container, so a rebind request from the child is routed
        // through this binding.
        setContainedBinding(this.includeCreateNewsBottomAction);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bindings rebind in the next pass.
        includeCreateNewsBottomAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either binding has work; for example, own flags of 0 with a still-dirty child
        // gives true.
        return includeCreateNewsBottomAction.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its lifecycle-aware observers follow the same
        // lifecycle as this binding.
        includeCreateNewsBottomAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 with BindingIds.dirtyId counts. It ORs bit 0x1 into the flags, so 0x2
        // becomes 0x3, and returning true asks for a rebind.
        if (localFieldId == 0 && fieldId == BindingIds.dirtyId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field or id leaves the flags unchanged.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a change that arrives during the child's
        // pass sets a fresh bit instead of being wiped.
        executeBindingsOn(includeCreateNewsBottomAction);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
