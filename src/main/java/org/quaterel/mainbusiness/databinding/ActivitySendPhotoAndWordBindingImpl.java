/*
 * Builds the send-photo-and-word binding. The short constructor walks the view tree once through
 * mapBindings into a 36-slot array. The array constructor casts each slot to its view type, wraps
 * the two include roots in their own bindings and passes everything to the base class. Two
 * LinearLayouts, the root and slot 1, stay in this class. Nothing is bound from data, so the
 * binding cycle is one dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

public class ActivitySendPhotoAndWordBindingImpl extends ActivitySendPhotoAndWordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No include is bound through this table. The included layouts are picked up by id like
        // ordinary views and bound later in the constructor.
        sIncludes = null;
        // Maps view ids to array slots. Slots 0 and 1 are left out because mapBindings fills them
        // from the binding tags of the root and the inner LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_push_covers_layout, 2);
        sViewsWithIds.put(R.id.include_news_bottom_flowlayout, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.rv_pic, 8);
        sViewsWithIds.put(R.id.lin_zi_jin, 9);
        sViewsWithIds.put(R.id.tv_zi_jin_number, 10);
        sViewsWithIds.put(R.id.lin_channel, 11);
        sViewsWithIds.put(R.id.tv_channel, 12);
        sViewsWithIds.put(R.id.lin_send_time, 13);
        sViewsWithIds.put(R.id.tv_send_time, 14);
        sViewsWithIds.put(R.id.et_title, 15);
        sViewsWithIds.put(R.id.et_remark, 16);
        sViewsWithIds.put(R.id.et_keyword, 17);
        sViewsWithIds.put(R.id.tv_add, 18);
        sViewsWithIds.put(R.id.lin_key, 19);
        sViewsWithIds.put(R.id.gv_keyword, 20);
        sViewsWithIds.put(R.id.lin_from, 21);
        sViewsWithIds.put(R.id.tv_from, 22);
        sViewsWithIds.put(R.id.et_from, 23);
        sViewsWithIds.put(R.id.btn_add_partner, 24);
        sViewsWithIds.put(R.id.rv_partners, 25);
        sViewsWithIds.put(R.id.lin_ya, 26);
        // Slot 27 holds the view with id R.id.yasuo, which becomes loadingIndicator below.
        sViewsWithIds.put(R.id.yasuo, 27);
        sViewsWithIds.put(R.id.tv_text_mark, 28);
        sViewsWithIds.put(R.id.ll_bottom, 29);
        sViewsWithIds.put(R.id.tv_save, 30);
        sViewsWithIds.put(R.id.tv_commit, 31);
        sViewsWithIds.put(R.id.tv_send, 32);
        sViewsWithIds.put(R.id.ll_uncheck_bottom, 33);
        sViewsWithIds.put(R.id.tv_uncheck_cancel, 34);
        sViewsWithIds.put(R.id.tv_uncheck_save, 35);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivitySendPhotoAndWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: indices 0 and 1 for the tagged layouts, plus 2 to 35 for the ids above. A new
        // id needs the next index and a count one larger.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public ActivitySendPhotoAndWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, as nothing observable is tracked. The casts follow the base
        // constructor's order; for example, bindings[15] from R.id.et_title feeds etTitle while
        // bindings[7] from R.id.title feeds title. An include slot stays null when its id is not
        // found, and only a non-null root is wrapped by bind.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (org.quaterel.mainbusiness.view.MyGridView) bindings[20]
            , bindings[3] != null ? IncludeNewsBottomFlowlayoutBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? IncludePushCoversLayoutBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these two layouts.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can return it from the
        // view.
        setRootTag(root);
        // Marks the binding dirty so a first pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag used; any nonzero value means a pass is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes data, so a pass only clears the flag. That leaves hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
