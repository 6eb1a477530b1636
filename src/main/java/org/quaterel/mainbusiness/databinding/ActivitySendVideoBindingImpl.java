/*
 * Concrete binding for activity_send_video: it gathers the inflated layout's views into a 45-slot
 * array and hands them to ActivitySendVideoBinding's constructor. The static sViewsWithIds table
 * pairs each view ID with a slot, and mapBindings walks the view tree to fill the array. Slots 0
 * and 1 hold the two tagged LinearLayouts, kept here as mboundView0 and mboundView1. No variables
 * are stored and executeBindings sets no view property, so the bind cycle tracks only a dirty
 * flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

public class ActivitySendVideoBindingImpl extends ActivitySendVideoBinding  {

    /**
     * Null because the includes at slots 2 and 3 are located by ID through sViewsWithIds and
     * wrapped in the constructor, not mapped as nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers must stay unique and below 45, the array size passed to mapBindings; slots 0
     * and 1 are taken by the tagged LinearLayouts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two include roots land in slots 2 and 3 as plain views; the constructor wraps each
        // with its own binding's bind method.
        sViewsWithIds.put(R.id.include_push_covers_layout, 2);
        sViewsWithIds.put(R.id.include_news_bottom_flowlayout, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.fv_add_video, 8);
        sViewsWithIds.put(R.id.iv_add_video, 9);
        sViewsWithIds.put(R.id.lin_progress, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.tv_progress, 12);
        sViewsWithIds.put(R.id.lin_reUp, 13);
        // Slot 14 feeds btnReset.
        sViewsWithIds.put(R.id.bt_reset, 14);
        sViewsWithIds.put(R.id.jz_video, 15);
        sViewsWithIds.put(R.id.iv_change, 16);
        sViewsWithIds.put(R.id.lin_zi_jin, 17);
        sViewsWithIds.put(R.id.tv_zi_jin_number, 18);
        sViewsWithIds.put(R.id.lin_channel, 19);
        sViewsWithIds.put(R.id.tv_channel, 20);
        sViewsWithIds.put(R.id.lin_send_time, 21);
        sViewsWithIds.put(R.id.tv_send_time, 22);
        sViewsWithIds.put(R.id.et_title, 23);
        sViewsWithIds.put(R.id.et_simple, 24);
        sViewsWithIds.put(R.id.et_remark, 25);
        sViewsWithIds.put(R.id.et_keyword, 26);
        sViewsWithIds.put(R.id.tv_add, 27);
        sViewsWithIds.put(R.id.lin_key, 28);
        sViewsWithIds.put(R.id.gv_keyword, 29);
        sViewsWithIds.put(R.id.lin_from, 30);
        sViewsWithIds.put(R.id.tv_from, 31);
        sViewsWithIds.put(R.id.et_from, 32);
        sViewsWithIds.put(R.id.btn_add_partner, 33);
        sViewsWithIds.put(R.id.rv_partners, 34);
        sViewsWithIds.put(R.id.lin_ya, 35);
        // Slot 36 feeds avLoading.
        sViewsWithIds.put(R.id.yasuo, 36);
        sViewsWithIds.put(R.id.tv_text_mark, 37);
        sViewsWithIds.put(R.id.ll_bottom, 38);
        sViewsWithIds.put(R.id.tv_save, 39);
        sViewsWithIds.put(R.id.tv_commit, 40);
        sViewsWithIds.put(R.id.tv_send, 41);
        sViewsWithIds.put(R.id.ll_uncheck_bottom, 42);
        sViewsWithIds.put(R.id.tv_uncheck_cancel, 43);
        sViewsWithIds.put(R.id.tv_uncheck_save, 44);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    /**
     * mapBindings creates an Object[45] and stores each view it finds, by tag or by ID, at that
     * view's slot; a slot whose view is absent from the tree stays null.
     */
    public ActivitySendVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching parent-constructor parameter, so a view of
     * another type in a slot throws ClassCastException here. localFieldCount is 0 because nothing
     * observable is tracked.
     */
    public ActivitySendVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (android.widget.FrameLayout) bindings[8]
            , (org.quaterel.mainbusiness.view.MyGridView) bindings[29]
            , bindings[3] != null ? IncludeNewsBottomFlowlayoutBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? IncludePushCoversLayoutBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (cn.jzvd.JZVideoPlayerStandard) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[36]
            );
        // Slot 0 is the layout root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the binding can be found from the view later,
        // for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Starts with a rebind requested, so the first pass runs executeBindings and resets the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only while holding the lock on this, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // Bit 0x1 is the only flag used, and it replaces rather than ORs into any earlier
                // value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the field starts with all
            // bits set and invalidateAll then sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable field is registered, so a reported change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; with no expressions to evaluate, no view is touched.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
