/*
 * Concrete publish-link binding that maps the root and eight id-bearing views into nine slots and
 * passes six of them to ActivityPublishLinkBinding. It keeps a one-bit dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

/**
 * Concrete publish-link binding. It has no variables and no observed fields.
 */
public class ActivityPublishLinkBindingImpl extends ActivityPublishLinkBinding {

    /**
     * Null because nothing is included.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.btn_finsh, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
        sViewsWithIds.put(R.id.et_title, 6);
        sViewsWithIds.put(R.id.et_link_url, 7);
        sViewsWithIds.put(R.id.et_link_describe, 8);
    }

    /**
     * The root LinearLayout from slot 0.
     */
    public final LinearLayout mboundView0;

    public ActivityPublishLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityPublishLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 (app_bar and ll_top) are mapped but not passed on. The rest follow the
        // superclass parameter order, not slot order: slot 3 comes first, then 8, 7, 6, 4 and 5.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (EditText) bindings[8]
                , (EditText) bindings[7]
                , (EditText) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings resets the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // non-zero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
