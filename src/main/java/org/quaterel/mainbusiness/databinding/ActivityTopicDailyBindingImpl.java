/*
 * Binds a TopicDailyViewModel and a save handler to the activity_topic_daily views. Setters and
 * observer callbacks only mark dirty bits, and executeBindings later snapshots those bits. It then
 * re-reads only the affected view model properties, moves its observers onto them and pushes their
 * values into the views. The two EditTexts also write typed text back into the view model's title
 * and content LiveData through text watchers, and a click on tvLabel reaches the handler's save.
 * The mutable state is mDirtyFlags, guarded by synchronizing on this, plus the two variable
 * fields.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.generated.callback.OnClickListener;

import adapter.BindingAdapters;

import binding.BindingIds;

/**
 * Keeps a 10-bit dirty mask, listed in the flag mapping at the end. Setters and observable
 * callbacks only set bits and request a rebind, and executeBindings applies just the changed
 * parts. Text is two-way: etTitle pairs with viewModel.title and etContent pairs with
 * viewModel.content.
 */
public class ActivityTopicDailyBindingImpl extends ActivityTopicDailyBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the app bar's id to slot 6 of the bindings array so mapBindings can find it by id; the
     * other bound views are located by their binding markers, which the constructor then clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    /**
     * Created once in the constructor with source id 1, and attached to tvLabel only in the
     * full-invalidation branch of executeBindings.
     */
    public final android.view.View.OnClickListener mCallback1;
    // Writes the text of etTitle back into viewModel.title
    public androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher that executeBindings installs on etTitle. The current
            // text is read first and stored only when both the view model and its title LiveData
            // exist; otherwise the edit is dropped without error.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            org.quaterel.mainbusiness.viewmodel.TopicDailyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;

            // setValue on LiveData must run on the main thread, which holds here because text
            // watcher callbacks fire on the UI thread where the edit happened.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Writes the text of etContent back into viewModel.content
    public androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors the title listener, writing etContent's text into viewModel.content under
            // the same two null checks.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            org.quaterel.mainbusiness.viewmodel.TopicDailyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    viewModelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll immediately replaces
     * the value with 0x200 alone.
     */
    public long mDirtyFlags = -1L;

    public ActivityTopicDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-element array, indexes 0 to 6, with the
        // bound views, using sViewsWithIds to place the app bar in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityTopicDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 is the count of observable slots and matches registration ids 0 to 6 in
        // executeBindings and onFieldChange; the array supplies index 6 as the app bar, 3 as
        // content, 2 as title, 1 as toolbar and 5 as the label.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (org.quaterel.mainbusiness.view.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the markers by which mapBindings located these views.
        this.etContent.setTag(null);
        this.etTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        this.tvLabel.setTag(null);
        // Tags the root with this binding so that a later lookup on the same root view can return
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass; until that pass runs, no text watchers or click listener
        // are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x200 rather than all bits. Every mask in executeBindings includes
                // 0x200, so this one bit still refreshes every view, and it is the only bit that
                // installs the watchers and the click listener.
                mDirtyFlags = 0x200L;
        }
        // requestRebind defers executeBindings, so several invalidations made before the pass
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit that executeBindings never
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // for a declared id fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BindingIds.listener == variableId) {
            setListener((org.quaterel.mainbusiness.ui.newtopic.TopicDailyAddActivity.SaveHandler) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((org.quaterel.mainbusiness.viewmodel.TopicDailyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable org.quaterel.mainbusiness.ui.newtopic.TopicDailyAddActivity.SaveHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x80, because the handler is read only when
            // tvLabel is clicked, so replacing it changes no view. The bit still keeps
            // hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.quaterel.mainbusiness.viewmodel.TopicDailyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every property mask, so a new view model, or null, makes the next
            // pass re-read all seven properties and move each observer registration onto the new
            // objects.
            mDirtyFlags |= 0x100L;
        }
        // This binding is itself observable; its property listeners hear about the new variable
        // before the deferred rebind applies it to the views.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings, and each case sets that slot's bit. For
        // example, slot 5, visibility, sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEditing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    public final boolean onChangeViewModelSubmitText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubmitText, int fieldId) {
        // Only a whole-object notification with _all marks the bit, and any other field id is
        // ignored. Returning true is what makes ViewDataBinding schedule a rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHeaderTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which the next pass uses only to reapply focusability to both EditTexts.
     */
    public final boolean onChangeViewModelEditing(androidx.databinding.ObservableBoolean ViewModelEditing, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which drives only the etTitle text update.
     */
    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which recolors the text of both EditTexts.
     */
    public final boolean onChangeViewModelTitleColor(androidx.databinding.ObservableInt ViewModelTitleColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving while this pass runs
        // sets a fresh bit and is applied by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubmitTextGet = null;
        java.lang.String viewModelHeaderTitleGet = null;
        java.lang.String viewModelContentValue = null;
        // Read once into a local, so every branch of this pass sees the same view model even if
        // setViewModel runs meanwhile.
        org.quaterel.mainbusiness.viewmodel.TopicDailyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubmitText = null;
        java.lang.String viewModelTitleValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = 0;
        java.lang.Integer viewModelVisibilityGet = null;
        boolean viewModelEditingGet = false;
        int viewModelTitleColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelTitleColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVisibility = null;
        androidx.databinding.ObservableBoolean viewModelEditing = null;

        // 0x37f covers every bit except the listener bit 0x80, so a pass triggered only by
        // setListener skips all reads: 0x80 & 0x37f is 0.
        if ((dirtyFlags & 0x37fL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitText
                        viewModelSubmitText = viewModel.getSubmitText();
                    }
                    // Runs even when viewModel is null; registering null in slot 0 drops the
                    // observer on the previous submitText object.
                    updateRegistration(0, viewModelSubmitText);

                    if (viewModelSubmitText != null) {
                        // read viewModel.submitText.get()
                        viewModelSubmitTextGet = viewModelSubmitText.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerTitle
                        viewModelHeaderTitle = viewModel.getHeaderTitle();
                    }
                    updateRegistration(1, viewModelHeaderTitle);

                    if (viewModelHeaderTitle != null) {
                        // read viewModel.headerTitle.get()
                        viewModelHeaderTitleGet = viewModelHeaderTitle.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // LiveData takes its own registration call, which observes through the
                    // lifecycle owner set on this binding rather than through an observable
                    // callback.
                    updateLiveDataRegistration(2, viewModelContent);

                    if (viewModelContent != null) {
                        // read viewModel.content.value
                        viewModelContentValue = viewModelContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateRegistration(5, viewModelVisibility);

                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGet);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editing
                        viewModelEditing = viewModel.getEditing();
                    }
                    updateRegistration(3, viewModelEditing);

                    // With no editing observable, viewModelEditingGet stays false and both
                    // EditTexts are made non-focusable.
                    if (viewModelEditing != null) {
                        // read viewModel.editing.get()
                        viewModelEditingGet = viewModelEditing.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(4, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.value
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleColor
                        viewModelTitleColor = viewModel.getTitleColor();
                    }
                    updateRegistration(6, viewModelTitleColor);

                    // If titleColor is absent, the color stays 0 and that value is still applied
                    // to both EditTexts.
                    if (viewModelTitleColor != null) {
                        // read viewModel.titleColor.get()
                        viewModelTitleColorGet = viewModelTitleColor.get();
                    }
            }
        }

        // Focusability follows editing for both EditTexts, in both the plain and the touch-mode
        // form.
        if ((dirtyFlags & 0x308L) != 0) {

            this.etContent.setFocusable(viewModelEditingGet);
            this.etContent.setFocusableInTouchMode(viewModelEditingGet);
            this.etTitle.setFocusable(viewModelEditingGet);
            this.etTitle.setFocusableInTouchMode(viewModelEditingGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // etTitle shows viewModel.title, the same property its watcher writes, so both sides
            // must change together. The setText adapter skips equal text, which keeps the
            // write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.etContent.setTextColor(viewModelTitleColorGet);
            this.etTitle.setTextColor(viewModelTitleColorGet);
        }
        // Only a full invalidation reaches this branch, so the watchers and the click listener are
        // attached once per invalidateAll rather than on every property change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            this.tvLabel.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // etContent shows viewModel.content, the property its watcher writes back to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // A null headerTitle, or a null view model, passes null to setToolbarTitle.
            BindingAdapters.setToolbarTitle(this.toolbar, viewModelHeaderTitleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // A null submitText likewise reaches tvLabel as null through the setText adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, viewModelSubmitTextGet);
        }
    }
    /**
     * sourceId is not examined because mCallback1, with id 1, is the only callback; a click with
     * no handler set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        org.quaterel.mainbusiness.ui.newtopic.TopicDailyAddActivity.SaveHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.save();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.submitText
        flag 1 (0x2L): viewModel.headerTitle
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): viewModel.editing
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.visibility
        flag 6 (0x40L): viewModel.titleColor
        flag 7 (0x80L): listener
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
