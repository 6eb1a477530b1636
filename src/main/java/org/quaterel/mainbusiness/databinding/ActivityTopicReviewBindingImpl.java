/*
 * Connects the topic review layout, which embeds an included header layout, to the binding's
 * fields and forwards rebind work to that nested binding. The static tables place the include's
 * binding in slot 2, inside the container at slot 1, and the other views in slots 3 to 21.
 * mapBindings fills a 22-element array from these tables, and the constructor casts each slot into
 * the superclass. The header binding is registered as local field 0, so its change notifications
 * set bit 0 of dirtyFlags through onFieldChange, while invalidateAll sets bit 1 and also
 * invalidates the header. executeBindings clears the flags and then runs the header's pending
 * bindings.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.quaterel.mainbusiness.R;

import binding.BindingIds;

public class ActivityTopicReviewBindingImpl extends ActivityTopicReviewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 22 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Index 1 is the container (mboundView1) holding the include, and the included binding
        // lands in slot 2, which the constructor casts to IncludeTopicHeadersBinding.
        sIncludes.setIncludes(1
                , new String[] {"include_topic_headers"}
                , new int[] {2}
                , new int[] {R.layout.include_topic_headers});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.tv_partners, 7);
        sViewsWithIds.put(R.id.btn_partners_2, 8);
        sViewsWithIds.put(R.id.rv_partners, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.tv_msg, 11);
        sViewsWithIds.put(R.id.btn_time, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.tv_msg_2, 14);
        sViewsWithIds.put(R.id.et_msg, 15);
        sViewsWithIds.put(R.id.btn_history, 16);
        sViewsWithIds.put(R.id.iv_arrow, 17);
        sViewsWithIds.put(R.id.rv_history, 18);
        sViewsWithIds.put(R.id.btn_refuse, 19);
        sViewsWithIds.put(R.id.btn_pass, 20);
        sViewsWithIds.put(R.id.btn_review_another, 21);
    }

    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;

    public ActivityTopicReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots: the root at 0, the header container at 1, the header binding at 2, and views
        // at 3 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ActivityTopicReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, used for the included header.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[8]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[12]
                , (EditText) bindings[15]
                , (IncludeTopicHeadersBinding) bindings[2]
                , (ImageView) bindings[17]
                , (RelativeLayout) bindings[4]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[9]
                , (NestedScrollView) bindings[6]
                , (EditText) bindings[10]
                , (EditText) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
        );
        // Registers the header as a child binding, so its changes reach onFieldChange with
        // localFieldId 0. It reads the field that super has just set, so it must follow that call.
        setContainedBinding(includeTopicHeaders);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, invalidates the header as well, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (includeTopicHeaders.hasPendingBindings()) {
            return true;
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
            dirtyFlags = 0x2L;
        }
        // Invalidating the header here means one full invalidation also refreshes the included
        // layout.
        includeTopicHeaders.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as the parent binding.
        includeTopicHeaders.setLifecycleOwner(lifecycleOwner);
    }

    // bit 0: included header changed, bit 1: full rebind requested
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onIncludeTopicHeadersChanged((IncludeTopicHeadersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeTopicHeadersChanged(IncludeTopicHeadersBinding IncludeTopicHeaders, int fieldId) {
        // Only a whole-binding notification is recorded. For example, flags of 0x2 after
        // invalidateAll become 0x3, then 0 after executeBindings. Any other field id returns false
        // and leaves the flags unchanged.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared before the header runs, so a whole-binding header notification
        // that arrives during this call sets bit 0 again and leaves a rebind pending.
        executeBindingsOn(includeTopicHeaders);
    }
}
