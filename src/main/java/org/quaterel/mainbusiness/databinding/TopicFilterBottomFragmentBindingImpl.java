/*
 * Fills the fields of TopicFilterBottomFragmentBinding for a layout with no bound variables or
 * observable fields. A static table maps each child view ID to a slot in an array that mapBindings
 * fills from the root view. The constructor then casts those slots to their widget types and
 * passes them to the parent constructor. The dirty-flag cycle is minimal: invalidateAll sets a bit
 * and requests a rebind, executeBindings only clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

public class TopicFilterBottomFragmentBindingImpl extends TopicFilterBottomFragmentBinding {

    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding counts as pending even before the constructor calls
     * invalidateAll. Every read and write goes through a synchronized block on this.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers run from 1 to 19; slot 0 is left for the root LinearLayout, which is why
        // mapBindings is asked for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close,0x1);
        sViewsWithIds.put(R.id.fl_department,0x2);
        sViewsWithIds.put(R.id.tv_department,0x3);
        sViewsWithIds.put(R.id.ll_importance,0x4);
        sViewsWithIds.put(R.id.grid_importance,0x5);
        sViewsWithIds.put(R.id.ll_status,0x6);
        sViewsWithIds.put(R.id.grid_status,0x7);
        sViewsWithIds.put(R.id.ll_meeting_date,0x8);
        sViewsWithIds.put(R.id.fl_pick_meeting_date,0x9);
        sViewsWithIds.put(R.id.tv_meeting_time,0xa);
        sViewsWithIds.put(R.id.iv_pick_meeting_time,0xb);
        sViewsWithIds.put(R.id.fl_create_start_time,0xc);
        sViewsWithIds.put(R.id.tv_start_time,0xd);
        sViewsWithIds.put(R.id.iv_create_start_time,0xe);
        sViewsWithIds.put(R.id.fl_create_end_time,0xf);
        sViewsWithIds.put(R.id.tv_end_time,0x10);
        sViewsWithIds.put(R.id.iv_create_end_time,0x11);
        sViewsWithIds.put(R.id.tv_reset,0x12);
        sViewsWithIds.put(R.id.tv_save,0x13);
    }

    public TopicFilterBottomFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public TopicFilterBottomFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor. For example, R.id.tv_end_time maps
        // to 0x10, so bindings[16] is cast to TextView and becomes tvEndTime. A slot mismatch
        // would fail the cast or put a view in the wrong field.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0xf]
            , (FrameLayout) bindings[0xc]
            , (LinearLayout) bindings[0x2]
            , (FrameLayout) bindings[0x9]
            , (GridLayout) bindings[0x5]
            , (GridLayout) bindings[0x7]
            , (ImageView) bindings[0x1]
            , (ImageView) bindings[0x11]
            , (ImageView) bindings[0xe]
            , (ImageView) bindings[0xb]
            , (LinearLayout) bindings[0x0]
            , (LinearLayout) bindings[0x4]
            , (LinearLayout) bindings[0x8]
            , (LinearLayout) bindings[0x6]
            , (TextView) bindings[0x3]
            , (TextView) bindings[0x10]
            , (TextView) bindings[0xa]
            , (TextView) bindings[0x12]
            , (TextView) bindings[0x13]
            , (TextView) bindings[0xd]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Schedules a first executeBindings; with nothing to bind, it only resets mDirtyFlags.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change triggers a rebind, in line with the 0 local field count passed to the
        // parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
