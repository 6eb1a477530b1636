/*
 * Maps the upload-video layout's views into the binding fields and keeps only a pending-rebind
 * flag. The static table gives layout ids slots 1 to 9, mapBindings fills a 10-element array with
 * the root at slot 0, and the constructor casts each slot into the matching superclass argument.
 * With no variables or observed fields, a rebind only clears dirtyFlags: invalidateAll sets it to
 * 1 and requests a rebind, and executeBindings sets it back to zero.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import org.quaterel.mainbusiness.R;

public class ActivityUploadVideoBindingImpl extends ActivityUploadVideoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        // Slot 3 becomes btnFinish, the ImageView argument.
        sViewsWithIds.put(R.id.btn_finsh, 3);
        sViewsWithIds.put(R.id.fv_add_video, 4);
        sViewsWithIds.put(R.id.lin_progress, 5);
        sViewsWithIds.put(R.id.layout_center, 6);
        sViewsWithIds.put(R.id.loading_bar, 7);
        sViewsWithIds.put(R.id.progress_bar_video, 8);
        sViewsWithIds.put(R.id.tv_progress_video, 9);
    }

    public final RelativeLayout mboundView0;

    public ActivityUploadVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the highest slot, 9, plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityUploadVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (ProgressBar) bindings[7]
                , (ProgressBar) bindings[8]
                , (TextView) bindings[9]
        );
        // Here the root is a RelativeLayout, so this cast must change if the layout's root element
        // changes.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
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
        // No fields are observed, so only invalidateAll marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the only work done, so no view is changed by a rebind.
            this.dirtyFlags = 0;
        }
    }
}
