/*
 * Concrete data binding for a screen whose root LinearLayout holds a toolbar, an edit text, an
 * image and two text views. mapBindings fills six slots (the root plus five ids), and the
 * constructor casts them into the base class. No data is bound, so the only state is mDirtyFlags.
 * invalidateAll sets it before requesting a rebind, and executeBindings clears it, each under the
 * instance lock.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

/**
 * Adds only rootLayout and the dirty state; the five view references live in the base class.
 */
public class ActivityUserInfoModifyNicknameBindingImpl extends ActivityUserInfoModifyNicknameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id to slot; slot 0 is the root. tvConfirm is the done button, tvHint the rule
        // text under the input.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_nickname_done, 2);
        sViewsWithIds.put(R.id.et_user_nickname_modify, 3);
        sViewsWithIds.put(R.id.btn_user_nickname_clear, 4);
        sViewsWithIds.put(R.id.tv_icon_hint, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityUserInfoModifyNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is slot 0 for the root plus the five ids above; an id missing from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityUserInfoModifyNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, 5, 4, 3, 1 then 2, so slot
        // numbers and argument positions differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Here the root field is named rootLayout; the layout root must be a LinearLayout, or this
        // cast fails at construction.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores the binding on the root under its own key, after the plain tag above was cleared.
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
            // Same result as the other bindings' form: pending exactly when any flag bit is set.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, with the value discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the local field count is 0, so no change is
        // ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // If invalidateAll sets a flag after this clear, the binding is left pending again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
