/*
 * Builds the news-push screen's binding from 14 view slots and tracks a single dirty flag. The
 * constructor resolves the views, passes them to ActivityNewsPushBinding, clears their mapping
 * tags and invalidates. invalidateAll and executeBindings then set and clear dirtyFlags, and
 * hasPendingBindings reads it under the same lock.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

/**
 * Concrete news-push binding. It has no variables and no observed fields. The eight text views
 * without ids are found by their binding_1 to binding_8 tags; the others by id.
 */
public class ActivityNewsPushBindingImpl extends ActivityNewsPushBinding {

    /**
     * Null because no layouts are included.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, slots 1 to 8 the tagged views, and ids take slots 9 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.et_link_url, 11);
        sViewsWithIds.put(R.id.et_news_title, 12);
        sViewsWithIds.put(R.id.iv_cover, 13);
    }

    /**
     * The root LinearLayout from slot 0.
     */
    public final LinearLayout mboundView0;

    public ActivityNewsPushBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root, the eight tagged views and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityNewsPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order. Slots 1 and 2 come first,
        // then slots 12, 3, 11, 13, 10 and 9, then slots 4 to 8.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (EditText) bindings[12]
                , (EditText) bindings[3]
                , (EditText) bindings[11]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[10]
                , (Toolbar) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These eight views were found through their binding_N tags, and the tags are cleared here
        // once mapping is done.
        this.tvTitleLabel.setTag(null);
        this.tvTypeLabel.setTag(null);
        this.etNewsContent.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTypeValue.setTag(null);
        this.tvCoverLabel.setTag(null);
        this.tvCoverHint.setTag(null);
        this.tvPublishTime.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, after construction dirtyFlags is 0x1, so this returns true until
            // executeBindings sets it to 0.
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

    /**
     * Only resets the flag; no view is updated.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
