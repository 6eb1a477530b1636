/*
 * Wires the topic-detail layout's views into the binding's fields and tracks whether a rebind is
 * pending. The static table gives each layout id a slot from 1 to 22. The two-argument constructor
 * has mapBindings fill a 23-element array by those slots, with slot 0 holding the root, and the
 * three-argument constructor casts each slot into the matching superclass parameter. No variables
 * or observables are bound, so the rebind cycle only moves dirtyFlags: invalidateAll sets it to 1
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.quaterel.mainbusiness.R;

public class ActivityTopicDetailBindingImpl extends ActivityTopicDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers here are the indices the three-argument constructor reads, so changing
        // one means changing the matching cast there too; for example R.id.tv_time maps to 18,
        // which becomes the last TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.rl_topic_type, 5);
        sViewsWithIds.put(R.id.topic_type_select, 6);
        sViewsWithIds.put(R.id.rl_topic_degree, 7);
        sViewsWithIds.put(R.id.topic_degree_select, 8);
        sViewsWithIds.put(R.id.rl_topic_center, 9);
        sViewsWithIds.put(R.id.topic_center_select, 10);
        sViewsWithIds.put(R.id.tv_partners, 11);
        sViewsWithIds.put(R.id.layout_partners_2, 12);
        sViewsWithIds.put(R.id.tv_partners_2, 13);
        sViewsWithIds.put(R.id.ll_content, 14);
        sViewsWithIds.put(R.id.tv_content, 15);
        sViewsWithIds.put(R.id.ll_msg, 16);
        sViewsWithIds.put(R.id.tv_msg, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.btn_history, 19);
        sViewsWithIds.put(R.id.iv_arrow, 20);
        sViewsWithIds.put(R.id.rv_history, 21);
        sViewsWithIds.put(R.id.btn_withdraw, 22);
    }

    public final LinearLayout mboundView0;

    public ActivityTopicDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is one more than the highest slot (22), because slot 0 holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public ActivityTopicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[22]
                , (ImageView) bindings[20]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[16]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[21]
                , (NestedScrollView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[18]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once the view has been captured in the field.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later binding lookups on that view find this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set dirtyFlags to all ones; it replaces that value
        // with 0x1 and schedules the first rebind.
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
        // Any variable id is reported as accepted, and nothing is stored.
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
        // No fields are observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, since no view is updated here;
            // hasPendingBindings returns false afterwards until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
