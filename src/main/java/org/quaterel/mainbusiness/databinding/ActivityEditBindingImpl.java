/*
 * Creates the editor-screen binding from an inflated root. The first constructor has mapBindings
 * fill an 8-slot array with the root and each view whose id is listed in sViewsWithIds, and the
 * second hands the slots to ActivityEditBinding in its parameter order. dirtyFlags is the only
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import org.quaterel.editor.view.RichEditor;
import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.BottomEditorView;

/**
 * Concrete editor-screen binding. It has no variables and no observed fields.
 */
public class ActivityEditBindingImpl extends ActivityEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tv_finish, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
        sViewsWithIds.put(R.id.et_title, 5);
        sViewsWithIds.put(R.id.re_main_editor, 6);
        sViewsWithIds.put(R.id.bottom_editor, 7);
    }

    public final LinearLayout mboundView0;

    public ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. Slot 7, bottom_editor, goes second, to bottomEditorView.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (BottomEditorView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (RichEditor) bindings[6]
                , (EditText) bindings[5]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // 0x1L replaces the all-ones starting value and is the only flag bit used.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // non-zero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no views to set; clearing the flag ends the pending rebind.
            this.dirtyFlags = 0;
        }
    }
}
