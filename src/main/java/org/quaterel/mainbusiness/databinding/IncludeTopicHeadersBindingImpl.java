/*
 * Concrete binding for include_topic_headers, with no variables and no binding expressions. Its
 * static table gives each ID'd view a slot, and mapBindings fills a seven-slot array in which slot
 * 0 is the root LinearLayout. The constructor hands slots 1–6 to the parent's fields. Its dirty
 * flag goes from all ones to 1 through invalidateAll and to 0 through executeBindings, and
 * hasPendingBindings reports whether it is non-zero.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

public class IncludeTopicHeadersBindingImpl extends IncludeTopicHeadersBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here are the indexes the constructor reads. For example, rl_topic_center is
     * mapped to 5, so bindings[5] becomes rlTopicCenter.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_topic_type, 1);
        sViewsWithIds.put(R.id.topic_type_select, 2);
        sViewsWithIds.put(R.id.rl_topic_degree, 3);
        sViewsWithIds.put(R.id.topic_degree_select, 4);
        sViewsWithIds.put(R.id.rl_topic_center, 5);
        sViewsWithIds.put(R.id.topic_center_select, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Seven slots: index 0 for the root plus the six IDs in sViewsWithIds. sIncludes is null
     * because the layout includes no other layouts.
     */
    public IncludeTopicHeadersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public IncludeTopicHeadersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots 5, 3, 1, 6, 4, 2 so that each view lands in the parent parameter of
        // the same name; changing the slot numbers in the static block without updating these
        // indexes would mismatch views.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty under the lock before asking for a rebind, so a
                // concurrent executeBindings cannot clear a flag set afterwards.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so executing bindings only clears the dirty
            // state, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
