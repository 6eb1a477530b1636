/*
 * Concrete binding for activity_topic_add that also drives the included topic headers binding. The
 * static tables tell mapBindings which slot of a 19-slot array each view goes to, and that slot 1
 * contains the include whose binding belongs in slot 2. The constructor passes the slots to
 * ActivityTopicAddBinding and registers the include. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the include, and a change reported by the
 * include sets dirty bit 0x1.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

import binding.BindingIds;

public class ActivityTopicAddBindingImpl extends ActivityTopicAddBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 19 slots. setIncludes records that the view in slot 1 holds an include of
        // include_topic_headers, and that its binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"include_topic_headers"},
            new int[] {2},
            new int[] {R.layout.include_topic_headers});
        // IDs map to slots 3 through 18; slots 0 to 2 are taken by the root, the include's parent
        // and the include binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.et_msg, 7);
        sViewsWithIds.put(R.id.btn_add_partner, 8);
        sViewsWithIds.put(R.id.rv_partners, 9);
        sViewsWithIds.put(R.id.btn_time, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.layout_history, 12);
        sViewsWithIds.put(R.id.btn_history, 13);
        sViewsWithIds.put(R.id.iv_arrow, 14);
        sViewsWithIds.put(R.id.rv_history, 15);
        sViewsWithIds.put(R.id.btn_save, 16);
        sViewsWithIds.put(R.id.btn_review, 17);
        sViewsWithIds.put(R.id.btn_meeting, 18);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public ActivityTopicAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 19 must equal the IncludedLayouts size and cover the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityTopicAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (org.quaterel.mainbusiness.databinding.IncludeTopicHeadersBinding) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Marks includeTopicHeaders as contained in this binding, so the library routes its rebind
        // requests through this one.
        setContainedBinding(this.includeTopicHeaders);
        // Slot 0 is the layout root; slot 1 is the LinearLayout that holds the include.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate and bit 0x1 a change reported by the include;
                // both together give 0x3.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so its views are rebound in the same pass.
        includeTopicHeaders.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the include has some, even with this binding's flags
        // at 0.
        if (includeTopicHeaders.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes the same lifecycle owner.
        includeTopicHeaders.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopicHeaders((org.quaterel.mainbusiness.databinding.IncludeTopicHeadersBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeTopicHeaders(org.quaterel.mainbusiness.databinding.IncludeTopicHeadersBinding IncludeTopicHeaders, int fieldId) {
        // Only a BindingIds.all notification marks this binding dirty; any other fieldId returns
        // false.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    // ORs bit 0x1 in, so a pending 0x2 from invalidateAll is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work is running the include's pending bindings.
        // The flags are cleared first, so a change during that run sets a fresh bit.
        ViewDataBinding.executeBindingsOn(includeTopicHeaders);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
