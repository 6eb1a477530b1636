/*
 * Maps the user info layout's views into the binding fields and tracks only whether a rebind is
 * pending. The static table assigns slots 1 to 7, mapBindings fills an 8-element array with the
 * LinearLayout root at slot 0, and the constructor casts each slot into the superclass argument.
 * Nothing is bound to data: invalidateAll sets dirtyFlags to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.CustomToolbar;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor's casts rely on these slots; for example tv_nike_name maps to 6, which
        // becomes the last argument, tvNikeName.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_user_info_head, 3);
        sViewsWithIds.put(R.id.iv_user_info_head, 4);
        sViewsWithIds.put(R.id.ll_nike_name, 5);
        sViewsWithIds.put(R.id.tv_nike_name, 6);
        sViewsWithIds.put(R.id.tv_logoff, 7);
    }

    public final LinearLayout mboundView0;

    public ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 covers the root at slot 0 plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CircleImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (CustomToolbar) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules the first rebind.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // non-zero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing but invalidateAll sets the flag.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The rebind only resets the flag and leaves every view as it is.
            this.dirtyFlags = 0;
        }
    }
}
