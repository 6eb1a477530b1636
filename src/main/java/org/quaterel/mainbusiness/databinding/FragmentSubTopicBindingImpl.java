/*
 * Resolves the three id-bearing views of fragment_sub_topic. sViewsWithIds maps each id to an
 * array slot, mapBindings fills a 4-slot array from the view tree, and the array constructor casts
 * the slots into the parent's fields. Nothing in the layout is bound to data, so the remaining
 * overrides only keep a single pending-rebind flag.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

public class FragmentSubTopicBindingImpl extends FragmentSubTopicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root FrameLayout, so three ids plus the root make the array
        // size 4.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.ryc, 2);
        sViewsWithIds.put(R.id.btn_add_topic, 3);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentSubTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSubTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: slot 3 is the button, slot 1 the refresh container
        // and slot 2 the list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because a local field count of zero means no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view attribute depends on data, so clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
