/*
 * Binds the article detail layout: it maps two recycler views and a tab layout out of the inflated
 * view tree into the base binding, and shows or hides the tab layout from one Boolean variable,
 * checked. Setting checked or calling invalidateAll marks bits in mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings later reads and clears those bits, and applies
 * visibility only when bit 0 or bit 1 is set, so state flows from setter to dirty flags to the
 * view.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

import binding.BindingIds;

public class FragmentArticleOptDetailBindingImpl extends FragmentArticleOptDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no binding expression get fixed slots in the bindings array; slot 0
        // is the root and slot 1, the tab layout, is not listed here but is found by mapBindings
        // through its tag, which is why that tag is cleared below.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.subject_inside_recycler_view, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentArticleOptDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root, tab layout and the two recycler views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentArticleOptDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping leaves the views as plain views once their slots are
        // filled.
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the first executeBindings applies visibility even if checked
        // is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag; it alone is enough to pass the 0x3 mask in executeBindings
                // and run the visibility step with whatever mChecked holds.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the checked variable id is accepted; any other id leaves variableSet false so the
        // caller knows this layout has no such variable.
        if (BindingIds.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0 marks checked as changed; it is ORed in so a pending 0x2 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.checked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running meanwhile sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        int checkedViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null checked into false, so null hides the tab layout. Example:
            // checked = null gives false and GONE; checked = true leaves 0, which is VISIBLE.
            boolean checkedUnboxed = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x3L) != 0) {
                // Records the chosen branch in bit 3 (true) or bit 2 (false) of the local copy
                // only; mDirtyFlags is not changed.
                dirtyFlags |= checkedUnboxed ? 0x8L : 0x4L;
            }
            // the tab layout is only shown while checked is true
            if (!checkedUnboxed) {
                checkedViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // checkedViewGONE starts at 0, View.VISIBLE, so a true checked shows the tab layout.
            this.tabLayout.setVisibility(checkedViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): null
        flag 2 (0x4L): checked is false
        flag 3 (0x8L): checked is true
    flag mapping end*/
}
