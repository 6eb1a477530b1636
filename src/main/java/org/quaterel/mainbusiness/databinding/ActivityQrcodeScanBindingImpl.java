/*
 * Concrete binding for activity_qrcode_scan. Its public constructor lets mapBindings walk the
 * inflated tree once and fill an array of eight slots; the second constructor casts each slot to
 * its view type and passes it to the base class. After that, the binding only cycles a dirty flag.
 * invalidateAll marks it and schedules a rebind, hasPendingBindings reports it and executeBindings
 * resets it, each under the instance's own lock.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

/**
 * This binding declares no variables or expressions, so executing bindings only clears the dirty
 * state.
 */
public class ActivityQrcodeScanBindingImpl extends ActivityQrcodeScanBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the seven ids take slots 1 to 7 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanner_view, 1);
        sViewsWithIds.put(R.id.viewfinder_content, 2);
        sViewsWithIds.put(R.id.layout_main, 3);
        sViewsWithIds.put(R.id.scanner_toolbar_back, 4);
        sViewsWithIds.put(R.id.qr_scan_light, 5);
        sViewsWithIds.put(R.id.light_text, 6);
        sViewsWithIds.put(R.id.album_text, 7);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityQrcodeScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven ids of sViewsWithIds. A slot
        // whose id is not found in the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityQrcodeScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is registered, which is why onFieldChange has no
        // work. The arguments follow the base constructor's order, not slot order, so albumText
        // comes from slot 7 and scannerView from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.SurfaceView) bindings[1]
            , (org.quaterel.mainbusiness.zxing.view.ViewfinderView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings used to locate the root view; the binding itself
        // is stored by setRootTag under a separate key.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1 is the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules the rebind for a later frame rather
        // than running it now.
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings. With no included layouts, there are
     * no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and keeps nothing; the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Long reads and writes are not guaranteed atomic in Java, so the flag is only touched
            // under this lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
