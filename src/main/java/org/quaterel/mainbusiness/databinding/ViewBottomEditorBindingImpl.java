/*
 * Concrete binding for view_bottom_editor that takes an array of root views instead of a single
 * root. mapBindings fills seventeen slots: slots 0 to 3 hold views not listed in sViewsWithIds,
 * and slots 4 to 16 hold the listed ids. The constructor passes the slots to the parent's typed
 * fields in the parent's parameter order. No variables or observable fields exist, so the dirty
 * flag only marks that a single empty bindings pass is due.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

public class ViewBottomEditorBindingImpl extends ViewBottomEditorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot that the constructor reads back. For example, iv_bold goes to
        // slot 10, which becomes the parent's ivBold argument.
        sViewsWithIds.put(R.id.iv_menu, 4);
        sViewsWithIds.put(R.id.iv_art, 5);
        sViewsWithIds.put(R.id.iv_pic, 6);
        sViewsWithIds.put(R.id.iv_video, 7);
        sViewsWithIds.put(R.id.iv_link, 8);
        sViewsWithIds.put(R.id.iv_save, 9);
        sViewsWithIds.put(R.id.iv_bold, 10);
        sViewsWithIds.put(R.id.iv_underline, 11);
        sViewsWithIds.put(R.id.iv_italic, 12);
        sViewsWithIds.put(R.id.button_align_left, 13);
        sViewsWithIds.put(R.id.button_align_center, 14);
        sViewsWithIds.put(R.id.button_align_right, 15);
        sViewsWithIds.put(R.id.gv_color, 16);
    }
    // views
    @NonNull
    public final View mboundView0;
    @NonNull
    public final View mboundView2;

    public ViewBottomEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seventeen slots: indices 0 to 3 for the untabled views, plus the thirteen ids in
        // sViewsWithIds at indices 4 to 16.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    public ViewBottomEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order.
        // button_align_center at slot 14 comes first, then slot 13 for the left button and slot 15
        // for the right one. The first root becomes the binding's root.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.GridView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The LinearLayouts in slots 1 and 3 and the views in slots 0 and 2 have their tags
        // cleared before setRootTag stores this binding on each root.
        this.toolbarLayout.setTag(null);
        this.colorLayout.setTag(null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(roots);
        // Sets the single dirty value and requests a rebind, so executeBindings runs once.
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
            // Reports pending work from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero is the whole pass, since no expressions are bound to
            // these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
