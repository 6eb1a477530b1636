/*
 * Connects a topic detail screen's views to a TopicCrudViewModel2 and a TopicClickHandler through
 * a dirty-bit scheme. Setters, invalidateAll and onFieldChange set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and re-reads only the
 * view model fields whose bit is set. It registers each for change callbacks and pushes the values
 * into text, enabled, focusable, color and visibility properties. In the other direction, five
 * InverseBindingListeners copy edited text from two EditTexts and three CustomMenuViews back into
 * the view model. Seven click callbacks route through _internalCallbackOnClick to the handler.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.View;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.viewmodel.TopicCrudViewModel2;

import binding.BindingIds;

import adapter.BindingAdapters;

/**
 * ActivityTopicDetail2Binding 的数据绑定实现类（ActivityTopicDetail2BindingImpl）；
 * 负责将布局中的 UI 控件（如 EditText、TextView、CustomMenuView、CustomToolbar）与 TopicCrudViewModel2 / 点击处理器进行数据绑定，
 * 实现「文本双向绑定、可见性与可编辑状态控制、点击事件监听」。
 */
public class ActivityTopicDetail2BindingImpl extends ActivityTopicDetail2Binding implements org.quaterel.mainbusiness.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings creates no included-layout bindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag. app_bar lands in slot 15 of the
     * bindings array, which the second constructor casts to AppBarLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 15);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // click callbacks
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    // ==================== 初始化：双向绑定监听器 ====================
    // ========== 1. 标题输入框双向绑定（EditText → ViewModel） ==========
    // 输入框文本变化时，同步到 ViewModel 的标题字段
    public androidx.databinding.InverseBindingListener titleListener = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in titleInput, once the 0x80000 block of executeBindings has
        // installed it through setTextWatcher. Setting title makes the binding hear slot 11, which
        // schedules setText on titleInput with the same string. The adapter's setText returns
        // early when the text is unchanged, so an edit does not loop. With no view model, or a
        // null title LiveData, the edit stays only in the view.
        @Override
        public void onChange() {
            // 获取当前输入的文本
            java.lang.String titlevJava = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            // 写回 ViewModel 的 LiveData
            TopicCrudViewModel2 viewModel = ActivityTopicDetail2BindingImpl.this.mViewModel; // 关联 ViewModel
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> v = viewModel.getTitle();
                if (v != null) {
                    v.setValue(titlevJava);
                }
            }
        }
    };
    // ========== 2. 内容输入框双向绑定（EditText → ViewModel） ==========
    public androidx.databinding.InverseBindingListener subtitleListener = new androidx.databinding.InverseBindingListener() {
        // Same round trip as titleListener, but for contentInput and the content LiveData. That
        // LiveData is observed as slot 3 and written back to contentInput by the 0xc0008 block.
        @Override
        public void onChange() {
            java.lang.String subtitleJava = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            // 写回 ViewModel 的内容字段
            TopicCrudViewModel2 vm = ActivityTopicDetail2BindingImpl.this.mViewModel; // 关联 ViewModel
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> s = vm.getContent();// 获取内容的数据容器
                if (s != null) {
                    s.setValue(subtitleJava);
                }
            }
        }
    };
    // ========== 3. 日期菜单双向绑定（CustomMenuView → ViewModel） ==========
    public androidx.databinding.InverseBindingListener coverTextListener = new androidx.databinding.InverseBindingListener() {

        // Called through BindingAdapters.setMenuTextListener on menuDate. The menu text goes to
        // getDepartmentName() and is read back as field 14. Match each listener to its view by the
        // getMenuText argument, not by the listener's name.
        @Override
        public void onChange() {
            //获取自定义  CustomMenuView 的文本
            java.lang.String CoverTextJava = BindingAdapters.getMenuText(menuDate);
            // 写回 ViewModel 的日期字段
            TopicCrudViewModel2 vm = ActivityTopicDetail2BindingImpl.this.mViewModel; // 关联 ViewModel
            // With no view model, or no departmentName LiveData, the chosen text is not stored
            // anywhere outside the view.
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> s = vm.getDepartmentName();
                if (s != null) {
                    s.setValue(CoverTextJava);
                }
            }
        }
    };
    // ========== 4. 标签菜单双向绑定（CustomMenuView → ViewModel） ==========
    public androidx.databinding.InverseBindingListener contentTextListener = new androidx.databinding.InverseBindingListener() {

        // menuTag writes to getImportanceLabel(), an ObservableField rather than a LiveData, so it uses
        // set() instead of setValue(). It is read back as field 4.
        @Override
        public void onChange() {
            //获取自定义  CustomMenuView 的文本
            java.lang.String contentTextJava = BindingAdapters.getMenuText(menuTag);
            // Writing importanceLabel notifies onNameFieldChanged, which sets bit 0x10. The
            // 0xc0010 block then pushes the same text back into menuTag through setMenuText.
            TopicCrudViewModel2 vm = ActivityTopicDetail2BindingImpl.this.mViewModel;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> s = vm.getImportanceLabel();
                if (s != null) {
                    s.set(contentTextJava);
                }
            }
        }
    };
    // ========== 5. 提醒菜单双向绑定（CustomMenuView → ViewModel） ==========
    public androidx.databinding.InverseBindingListener tagTextListener = new androidx.databinding.InverseBindingListener() {

        // menuRemind writes to getMeetingDate(), which is read back as field 8.
        @Override
        public void onChange() {
            // menuRemind's enabled state follows canEdit in the 0xc0020 block, the same flag as
            // menuTag, while menuDate follows deletable instead. The written value returns as bit
            // 0x100 and is pushed back to menuRemind by the 0xc0100 block.
            java.lang.String tagTextJava = BindingAdapters.getMenuText(menuRemind);
            TopicCrudViewModel2 vm = ActivityTopicDetail2BindingImpl.this.mViewModel; // 关联 ViewModel
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> v = vm.getMeetingDate();
                if (v != null) {
                    v.setValue(tagTextJava);
                }
            }
        }
    };

    // ==================== 核心构造：关联组件（EditText/TextView/CustomMenuView 等） ====================
    public ActivityTopicDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 16 slots for mapBindings, indexes 0 to 15. The highest, 15, is app_bar from
        // sViewsWithIds, and slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityTopicDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots, one per localFieldId 0 to 16, used by
        // updateRegistration and onFieldChange. Each cast ties an array slot to a base-class
        // field, so the slot order must match the layout's binding indexes.
        super(bindingComponent, root, 17
                , (com.google.android.material.appbar.AppBarLayout) bindings[15] // app_bar
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (org.quaterel.mainbusiness.view.CustomToolbar) bindings[1]
                , (org.quaterel.mainbusiness.view.CustomMenuView) bindings[6]
                , (org.quaterel.mainbusiness.view.CustomMenuView) bindings[7]
                , (org.quaterel.mainbusiness.view.CustomMenuView) bindings[4]
                , (org.quaterel.mainbusiness.view.CustomMenuView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        // 1. 关联 EditText（标题/内容输入框）：设置 Tag
        this.titleInput.setTag(null);
        // mapBindings has already located these views, so their tags are cleared once the
        // references are held in fields.
        this.contentInput.setTag(null);
        // 2. 关联根布局（LinearLayout）：设置 Tag
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // 3. 关联 Toolbar（顶部工具栏）：设置 Tag
        this.toolbar.setTag(null);
        // 关联自定义菜单 View：设置 Tag
        this.menuTopic.setTag(null);
        this.menuDate.setTag(null);
        this.menuTag.setTag(null);
        this.menuRemind.setTag(null);
        //--------------------标签文本View：设置 Tag---------------------//
        this.titleLabel.setTag(null);
        this.timeLabel.setTag(null);
        this.tagLabel.setTag(null);
        this.remindLabel.setTag(null);
        this.hintLabel.setTag(null);
        //--------------------按钮View：设置 Tag---------------------//
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        // setRootTag stores this binding on root, which lets DataBindingUtil.getBinding find the
        // existing binding for that view.
        setRootTag(root);
        // 创建点击监听器（编号 1~7 由 onViewClick 分发）
        this.mCallback5 = new org.quaterel.mainbusiness.generated.callback.OnClickListener(this, 5);
        this.mCallback1 = new org.quaterel.mainbusiness.generated.callback.OnClickListener(this, 1);
        this.mCallback4 = new org.quaterel.mainbusiness.generated.callback.OnClickListener(this, 4);
        this.mCallback7 = new org.quaterel.mainbusiness.generated.callback.OnClickListener(this, 7);
        this.mCallback3 = new org.quaterel.mainbusiness.generated.callback.OnClickListener(this, 3);
        this.mCallback6 = new org.quaterel.mainbusiness.generated.callback.OnClickListener(this, 6);
        this.mCallback2 = new org.quaterel.mainbusiness.generated.callback.OnClickListener(this, 2);
        // 初始化：刷新数据绑定
        invalidateAll();
    }

    // ==================== 处理点击事件（根据 id 调用 Listener 方法） ====================
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        org.quaterel.mainbusiness.ui.newtopic.TopicAddActivity2.TopicClickHandler listener = mListener;

        // The listener is read at click time, not at bind time, so a new one from setListener
        // works on the next click without a rebind. A null listener drops the click. Ids 1
        // (valueText) and 2 (footerText) both call submitWithFlag, passing false and true.
        switch (sourceId) {
            // Id 1 comes from valueText, whose visibility follows draftVisible (mask 0xd0000). Id
            // 2 comes from footerText, whose visibility follows cancelVisible. A label that is
            // hidden receives no touches, so each flag decides whether its submit path can be
            // reached.
            case 1: {
                if (listener != null) {
                    // Trigger event
                    listener.submitWithFlag(false);
                }
                break;
            }
            case 2: {
                if (listener != null) {
                    // Trigger event
                    listener.submitWithFlag(true);
                }
                break;
            }
            // Ids 3 to 6 come from hintLabel, timeLabel, remindLabel and tagLabel. Their
            // visibility follows resubmitVisible, reviewVisible, approveVisible and revokeVisible
            // respectively.
            case 3: {
                if (listener != null) {
                    // Trigger event
                    listener.confirmDelete();
                }
                break;
            }
            case 4: {
                if (listener != null) {
                    // Trigger event
                    listener.confirmRevoke();
                }
                break;
            }
            case 5: {
                if (listener != null) {
                    // Trigger event
                    listener.confirmPass();
                }
                break;
            }
            case 6: {
                if (listener != null) {
                    // Trigger event
                    listener.confirmReturn();
                }
                break;
            }
            // Id 7 comes from titleLabel, whose visibility follows editVisible (mask 0xc0200).
            case 7: {
                if (listener != null) {
                    // Trigger event
                    listener.close();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // ========== 数据绑定核心：更新 UI 控件 ==========
        long dirtyFlags = 0;
        // The bits are read and zeroed in one synchronized step. A change that arrives while the
        // views are being updated therefore sets fresh bits and gets its own pass, instead of
        // being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String topicText;
        boolean dateEnabled;
        int textColor;
        java.lang.String toolbarTitle;
        int footerVisibility;
        java.lang.String content;
        boolean editable;
        java.lang.String remindText;
        int timeLabelVisibility;
        java.lang.String tagText;
        int remindLabelVisibility;
        java.lang.String title;
        int hintLabelVisibility;
        int titleLabelVisibility;
        int valueTextVisibility;
        java.lang.String dateText;
        int tagLabelVisibility;

        // 读取 ViewModel
        org.quaterel.mainbusiness.viewmodel.TopicCrudViewModel2 viewModel = mViewModel;

        // 0xdffff covers bits 0 to 16, the view model bit 0x40000 and the full-refresh bit
        // 0x80000, but not 0x20000 from setListener. Each read mask is the slot's own bit OR
        // 0xc0000. For example, a canEdit change sets 0x20, and 0x20 & 0xc0020 is nonzero, so only
        // editable is re-read. The other locals take defaults that no later block uses, because
        // their update masks do not match.
        if ((dirtyFlags & 0xdffffL) != 0) {
            // read viewModel.getCreatorName()
            if ((dirtyFlags & 0xc0001L) != 0) {
                // Every read follows this pattern. With no view model the source is null,
                // updateRegistration drops whatever slot 0 observed before, and the value falls
                // back to null, false or 0. Registering before reading means later changes to this
                // object come back through onFieldChange with the same slot id.
                androidx.lifecycle.LiveData<java.lang.String> topicTextData = viewModel != null ? viewModel.getCreatorName() : null;
                updateLiveDataRegistration(0, topicTextData);
                topicText = topicTextData != null ? topicTextData.getValue() : null;
            } else {
                topicText = null;
            }
            // read viewModel.getDeletable()
            if ((dirtyFlags & 0xc0002L) != 0) {
                // deletable feeds dateEnabled, which only sets menuDate's enabled state in the
                // 0xc0002 block.
                androidx.databinding.ObservableBoolean dateEnabledField = viewModel != null ? viewModel.getDeletable() : null;
                updateRegistration(1, dateEnabledField);
                dateEnabled = dateEnabledField != null ? dateEnabledField.get() : false;
            } else {
                dateEnabled = false;
            }
            // read viewModel.getCancelVisible()
            if ((dirtyFlags & 0xc0004L) != 0) {
                // cancelVisible sets footerText's visibility in the 0xc0004 block. The int goes
                // straight to setVisibility, so it should hold VISIBLE, INVISIBLE or GONE. The 0
                // fallback equals View.VISIBLE, so the views show when no view model is set.
                androidx.databinding.ObservableInt footerVisibilityField = viewModel != null ? viewModel.getCancelVisible() : null;
                updateRegistration(2, footerVisibilityField);
                footerVisibility = footerVisibilityField != null ? footerVisibilityField.get() : 0;
            } else {
                footerVisibility = 0;
            }
            // read viewModel.getContent()
            if ((dirtyFlags & 0xc0008L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> contentData = viewModel != null ? viewModel.getContent() : null;
                updateLiveDataRegistration(3, contentData);
                content = contentData != null ? contentData.getValue() : null;
            } else {
                content = null;
            }
            // read viewModel.getImportanceLabel()
            if ((dirtyFlags & 0xc0010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> tagTextField = viewModel != null ? viewModel.getImportanceLabel() : null;
                updateRegistration(4, tagTextField);
                tagText = tagTextField != null ? tagTextField.get() : null;
            } else {
                tagText = null;
            }
            // read viewModel.getCanEdit()
            if ((dirtyFlags & 0xc0020L) != 0) {
                // canEdit controls four views in the 0xc0020 block: focusability of both inputs
                // and the enabled state of menuTag and menuRemind.
                androidx.databinding.ObservableBoolean editableField = viewModel != null ? viewModel.getCanEdit() : null;
                updateRegistration(5, editableField);
                editable = editableField != null ? editableField.get() : false;
            } else {
                editable = false;
            }
            // read viewModel.getTextColor()
            if ((dirtyFlags & 0xc0040L) != 0) {
                // textColor is an ARGB int applied to both inputs. Its 0 fallback is fully
                // transparent.
                androidx.databinding.ObservableInt textColorField = viewModel != null ? viewModel.getTextColor() : null;
                updateRegistration(6, textColorField);
                textColor = textColorField != null ? textColorField.get() : 0;
            } else {
                textColor = 0;
            }
            // read viewModel.getStatusLabel()
            if ((dirtyFlags & 0xc0080L) != 0) {
                // statusLabel becomes the toolbar title through BindingAdapters.setToolbarTitle.
                androidx.databinding.ObservableField<java.lang.String> toolbarTitleField = viewModel != null ? viewModel.getStatusLabel() : null;
                updateRegistration(7, toolbarTitleField);
                toolbarTitle = toolbarTitleField != null ? toolbarTitleField.get() : null;
            } else {
                toolbarTitle = null;
            }
            // read viewModel.getMeetingDate()
            if ((dirtyFlags & 0xc0100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> remindTextData = viewModel != null ? viewModel.getMeetingDate() : null;
                updateLiveDataRegistration(8, remindTextData);
                remindText = remindTextData != null ? remindTextData.getValue() : null;
            } else {
                remindText = null;
            }
            // read viewModel.getEditVisible()
            if ((dirtyFlags & 0xc0200L) != 0) {
                // editVisible sets titleLabel's visibility. titleLabel carries click id 7, which
                // calls close().
                androidx.databinding.ObservableInt titleLabelVisibilityField = viewModel != null ? viewModel.getEditVisible() : null;
                updateRegistration(9, titleLabelVisibilityField);
                titleLabelVisibility = titleLabelVisibilityField != null ? titleLabelVisibilityField.get() : 0;
            } else {
                titleLabelVisibility = 0;
            }
            // read viewModel.getResubmitVisible()
            if ((dirtyFlags & 0xc0400L) != 0) {
                androidx.databinding.ObservableInt hintLabelVisibilityField = viewModel != null ? viewModel.getResubmitVisible() : null;
                updateRegistration(10, hintLabelVisibilityField);
                hintLabelVisibility = hintLabelVisibilityField != null ? hintLabelVisibilityField.get() : 0;
            } else {
                hintLabelVisibility = 0;
            }
            // read viewModel.getTitle()
            if ((dirtyFlags & 0xc0800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> titleData = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(11, titleData);
                title = titleData != null ? titleData.getValue() : null;
            } else {
                title = null;
            }
            // read viewModel.getRevokeVisible()
            if ((dirtyFlags & 0xc1000L) != 0) {
                androidx.databinding.ObservableInt tagLabelVisibilityField = viewModel != null ? viewModel.getRevokeVisible() : null;
                updateRegistration(12, tagLabelVisibilityField);
                tagLabelVisibility = tagLabelVisibilityField != null ? tagLabelVisibilityField.get() : 0;
            } else {
                tagLabelVisibility = 0;
            }
            // read viewModel.getReviewVisible()
            if ((dirtyFlags & 0xc2000L) != 0) {
                androidx.databinding.ObservableInt timeLabelVisibilityField = viewModel != null ? viewModel.getReviewVisible() : null;
                updateRegistration(13, timeLabelVisibilityField);
                timeLabelVisibility = timeLabelVisibilityField != null ? timeLabelVisibilityField.get() : 0;
            } else {
                timeLabelVisibility = 0;
            }
            // read viewModel.getDepartmentName()
            if ((dirtyFlags & 0xc4000L) != 0) {
                // departmentName fills menuDate, the same view whose edits coverTextListener
                // writes back to this LiveData.
                androidx.lifecycle.LiveData<java.lang.String> dateTextData = viewModel != null ? viewModel.getDepartmentName() : null;
                updateLiveDataRegistration(14, dateTextData);
                dateText = dateTextData != null ? dateTextData.getValue() : null;
            } else {
                dateText = null;
            }
            // read viewModel.getApproveVisible()
            if ((dirtyFlags & 0xc8000L) != 0) {
                androidx.databinding.ObservableInt remindLabelVisibilityField = viewModel != null ? viewModel.getApproveVisible() : null;
                updateRegistration(15, remindLabelVisibilityField);
                remindLabelVisibility = remindLabelVisibilityField != null ? remindLabelVisibilityField.get() : 0;
            } else {
                remindLabelVisibility = 0;
            }
            // read viewModel.getDraftVisible()
            if ((dirtyFlags & 0xd0000L) != 0) {
                androidx.databinding.ObservableInt valueTextVisibilityField = viewModel != null ? viewModel.getDraftVisible() : null;
                updateRegistration(16, valueTextVisibilityField);
                valueTextVisibility = valueTextVisibilityField != null ? valueTextVisibilityField.get() : 0;
            } else {
                valueTextVisibility = 0;
            }
        } else {
            // Reached when none of the bits in 0xdffff is set, as after setListener alone. Every
            // update mask below lies inside 0xdffff, so none matches and these defaults never
            // reach a view.
            dateText = null;
            title = null;
            titleLabelVisibility = 0;
            topicText = null;
            dateEnabled = false;
            editable = false;
            timeLabelVisibility = 0;
            tagLabelVisibility = 0;
            remindText = null;
            textColor = 0;
            toolbarTitle = null;
            tagText = null;
            content = null;
            footerVisibility = 0;
            valueTextVisibility = 0;
            hintLabelVisibility = 0;
            remindLabelVisibility = 0;
        }
        // batch finished

        if ((dirtyFlags & 0xc0020L) != 0) {
            this.titleInput.setFocusable(editable);
            this.titleInput.setFocusableInTouchMode(editable);
            this.contentInput.setFocusable(editable);
            this.contentInput.setFocusableInTouchMode(editable);
            this.menuTag.setEnabled(editable);
            this.menuRemind.setEnabled(editable);
        }
        // titleInput gets its text here, before the 0x80000 block installs its watcher. On the
        // first pass this setText therefore does not fire titleListener.
        if ((dirtyFlags & 0xc0800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, title);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            this.titleInput.setTextColor(textColor);
            this.contentInput.setTextColor(textColor);
        }
        // 0x80000 is set only by invalidateAll. The watchers, menu listeners and click listeners
        // are therefore installed on a full refresh and not on setViewModel. They look up
        // mViewModel and mListener when they fire, so swapping either needs no reinstall.
        if ((dirtyFlags & 0x80000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subtitleListener);
            BindingAdapters.setMenuTextListener(this.menuDate, coverTextListener);
            BindingAdapters.setMenuTextListener(this.menuTag, contentTextListener);
            BindingAdapters.setMenuTextListener(this.menuRemind, tagTextListener);
            // Click wiring: titleLabel 7 close, timeLabel 4 confirmRevoke, tagLabel 6
            // confirmReturn, remindLabel 5 confirmPass, hintLabel 3 confirmDelete, valueText 1
            // submitWithFlag(false) and footerText 2 submitWithFlag(true).
            this.titleLabel.setOnClickListener(mCallback7);
            this.timeLabel.setOnClickListener(mCallback4);
            this.tagLabel.setOnClickListener(mCallback6);
            this.remindLabel.setOnClickListener(mCallback5);
            this.hintLabel.setOnClickListener(mCallback3);
            this.valueText.setOnClickListener(mCallback1);
            this.footerText.setOnClickListener(mCallback2);
        }
        // Unlike titleInput, contentInput gets its text after its watcher is installed. On the
        // first pass with changed text, subtitleListener fires and writes the same content string
        // back, which sets bit 0x8 for one more pass. That pass's setText then sees equal text and
        // stops.
        if ((dirtyFlags & 0xc0008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, content);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            BindingAdapters.setToolbarTitle(this.toolbar, toolbarTitle);
        }
        // menuTopic only displays creatorName. No text listener or enabled flag is bound to it,
        // unlike the other three menus.
        if ((dirtyFlags & 0xc0001L) != 0) {
            BindingAdapters.setMenuText(this.menuTopic, topicText);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            this.menuDate.setEnabled(dateEnabled);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            BindingAdapters.setMenuText(this.menuDate, dateText);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            BindingAdapters.setMenuText(this.menuTag, tagText);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            BindingAdapters.setMenuText(this.menuRemind, remindText);
        }
        // Each label gets its visibility from its own ObservableInt bit, so toggling one flag
        // re-runs only its block. For example, a revokeVisible change sets 0x1000, which matches
        // 0xc1000 and updates tagLabel alone.
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.titleLabel.setVisibility(titleLabelVisibility);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.timeLabel.setVisibility(timeLabelVisibility);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            this.tagLabel.setVisibility(tagLabelVisibility);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            this.remindLabel.setVisibility(remindLabelVisibility);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            this.hintLabel.setVisibility(hintLabelVisibility);
        }
        // draftVisible is slot 16, bit 0x10000, so its mask reads 0xd0000. It is still its own bit
        // OR 0xc0000.
        if ((dirtyFlags & 0xd0000L) != 0) {
            this.valueText.setVisibility(valueTextVisibility);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            this.footerText.setVisibility(footerVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the listener bit 0x20000.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Assignment, not OR, so pending bits are replaced by 0x80000. Nothing pending is skipped,
        // because every read and update mask in executeBindings includes 0x80000.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings; the handler names do
     * not say which field it is. 0 is creatorName, 1 deletable, 2 cancelVisible, 3 content, 4
     * importanceLabel, 5 canEdit, 6 textColor, 7 statusLabel, 8 meetingDate, 9 editVisible, 10
     * resubmitVisible, 11 title, 12 revokeVisible, 13 reviewVisible, 14 departmentName,
     * 15 approveVisible and 16 draftVisible. Returning true asks the base class for
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast must match the type registered under that slot in executeBindings. LiveData
        // uses slots 0, 3, 8, 11 and 14, ObservableBoolean 1 and 5, ObservableField 4 and 7, and
        // ObservableInt the rest.
        switch (localFieldId) {
            case 0 :
                return onTitleLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onFooterVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onHintChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onNameFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onEditableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onTextColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onTitleFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onTagLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onBadgeCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onReplyCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onStatusCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onPostCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onDescLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onLikeCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onFollowCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape. Only a whole-object notification, fieldId equal to
     * BindingIds.all, sets the slot's bit, which is 1 shifted left by the slot id: here 0x1 for
     * slot 0, and 0x4000 for slot 14. Any other fieldId returns false and schedules nothing.
     */
    public final boolean onTitleLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TitleLiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFooterVisibilityChanged(androidx.databinding.ObservableInt FooterVisibility, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, content: bit 0x8 re-runs the 0xc0008 read and setText on contentInput.
     */
    public final boolean onHintChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Hint, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameFieldChanged(androidx.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditableChanged(androidx.databinding.ObservableBoolean Editable, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChanged(androidx.databinding.ObservableInt textColor, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleFieldChanged(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTagLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TagLiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBadgeCountChanged(androidx.databinding.ObservableInt BadgeCount, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, title: bit 0x800 re-runs the 0xc0800 read and setText on titleInput.
     */
    public final boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReplyCountChanged(androidx.databinding.ObservableInt ReplyCount, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusCountChanged(androidx.databinding.ObservableInt StatusCount, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPostCountChanged(androidx.databinding.ObservableInt PostCount, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, departmentName: bit 0x4000 matches 0xc4000, refreshing menuDate's text.
     */
    public final boolean onDescLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> DescLiveData, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLikeCountChanged(androidx.databinding.ObservableInt LikeCount, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFollowCountChanged(androidx.databinding.ObservableInt FollowCount, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false and changes nothing. A matching id
        // paired with an object of the wrong type fails at the cast with ClassCastException.
        if (BindingIds.listener == variableId) {
            setListener((org.quaterel.mainbusiness.ui.newtopic.TopicAddActivity2.TopicClickHandler) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((org.quaterel.mainbusiness.viewmodel.TopicCrudViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(org.quaterel.mainbusiness.ui.newtopic.TopicAddActivity2.TopicClickHandler Listener) {
        // No mask in executeBindings includes bit 0x20000, so the rebind this requests updates no
        // view. Clicks still see the new handler because _internalCallbackOnClick reads mListener
        // each time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(org.quaterel.mainbusiness.viewmodel.TopicCrudViewModel2 ViewModel) {
        // 0x40000 is part of every read mask, so the next executeBindings re-reads all 17 slots
        // from the new model and moves each registration to its objects. For example, 0x40000 &
        // 0xc4000 is nonzero, so departmentName is re-read and set on menuDate. Watchers and click
        // listeners are not reinstalled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
