/*
 * Concrete binding for include_create_news_detail. It maps 27 view slots from the root, nests the
 * keyword layout's data binding, and links three view stubs. Two dirty bits are tracked: 0x1 is
 * set when the nested binding reports a change through onFieldChange, and 0x2 is set by
 * invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass
 * on to the nested binding. executeBindings also cascades to each stub binding that has been
 * inflated, so that one rebind pass covers the whole tree.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import org.quaterel.mainbusiness.R;

import binding.BindingIds;

public class IncludeCreateNewsDetailBindingImpl extends IncludeCreateNewsDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 27-slot bindings array. The view in slot 1 (mboundView1) contains the
        // include_add_keyword_layout include, and its binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"include_add_keyword_layout"},
            new int[] {4},
            new int[] {R.layout.include_add_keyword_layout});
        // Slots 2 and 3 are plain ids, not registered includes, so they hold raw Views. The
        // constructor wraps them with the static bind methods instead of tracking them as
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_push_covers_layout, 2);
        sViewsWithIds.put(R.id.include_news_bottom_flowlayout, 3);
        sViewsWithIds.put(R.id.view_stub_top_photo_list_layout, 5);
        sViewsWithIds.put(R.id.view_stub_top_video_layout, 6);
        sViewsWithIds.put(R.id.view_stub_top_subject_layout, 7);
        sViewsWithIds.put(R.id.lin_zi_jin, 8);
        sViewsWithIds.put(R.id.tv_zi_jin_number, 9);
        sViewsWithIds.put(R.id.lin_channel, 10);
        sViewsWithIds.put(R.id.tv_channel, 11);
        sViewsWithIds.put(R.id.lin_send_time, 12);
        sViewsWithIds.put(R.id.tv_send_time, 13);
        sViewsWithIds.put(R.id.lin_select_topic, 14);
        sViewsWithIds.put(R.id.tv_select_topic, 15);
        sViewsWithIds.put(R.id.tv_selected_right_icon, 16);
        sViewsWithIds.put(R.id.et_title, 17);
        sViewsWithIds.put(R.id.et_simple, 18);
        sViewsWithIds.put(R.id.et_remark, 19);
        sViewsWithIds.put(R.id.lin_voice, 20);
        sViewsWithIds.put(R.id.tv_voice, 21);
        sViewsWithIds.put(R.id.lin_from, 22);
        sViewsWithIds.put(R.id.tv_from, 23);
        sViewsWithIds.put(R.id.et_from, 24);
        sViewsWithIds.put(R.id.btn_add_partner, 25);
        sViewsWithIds.put(R.id.rv_partners, 26);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public IncludeCreateNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the slots from both tables. Slot 0 is the root and
        // slot 1 is the inner LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2 and 3 are bound only when present, so the matching fields may be null.
     * IncludeNewsBottomFlowlayoutBinding.bind throws if any of its children are missing. The stub
     * slots go in as 5, 7, 6 to match the parent's photo, subject, video order.
     */
    public IncludeCreateNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, id 0, the nested includeAddKeywordLayout. onFieldChange handles it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (org.quaterel.mainbusiness.databinding.IncludeAddKeywordLayoutBinding) bindings[4]
            , bindings[3] != null ? org.quaterel.mainbusiness.databinding.IncludeNewsBottomFlowlayoutBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? org.quaterel.mainbusiness.databinding.IncludePushCoversLayoutBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (android.widget.TextView) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the nested binding to this one so its rebind requests come up here and one pass
        // covers both.
        setContainedBinding(this.includeAddKeywordLayout);
        // Bindings created later, when a stub inflates, get this binding as their container.
        this.topPhotoListStub.setContainingBinding(this);
        this.topSubjectStub.setContainingBinding(this);
        this.topVideoStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 so a full invalidation stays distinct from the nested-change bit
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding, so its views are refreshed in the same pass.
        includeAddKeywordLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here. Stub bindings are not
        // checked.
        if (includeAddKeywordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the nested binding's lifecycle-aware observers bound to the same owner.
        includeAddKeywordLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested keyword binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddKeywordLayout((org.quaterel.mainbusiness.databinding.IncludeAddKeywordLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAddKeywordLayout(org.quaterel.mainbusiness.databinding.IncludeAddKeywordLayoutBinding AddKeywordLayout, int fieldId) {
        // Only the all-fields id marks this binding dirty. Any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding has no expressions of its own, so clearing the flags is its whole local
            // work before cascading.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeAddKeywordLayout);
        // getBinding is null until the stub inflates, so stubs that have not been inflated are
        // skipped.
        if (topPhotoListStub.getBinding() != null) {
            executeBindingsOn(topPhotoListStub.getBinding());
        }
        if (topSubjectStub.getBinding() != null) {
            executeBindingsOn(topSubjectStub.getBinding());
        }
        if (topVideoStub.getBinding() != null) {
            executeBindingsOn(topVideoStub.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
