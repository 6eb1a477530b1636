/*
 * Declares the typed view fields and factory methods for include_create_news_detail, which a
 * concrete subclass fills in. The inflate overloads either inflate the layout through
 * ViewDataBinding.inflateInternal, or use the static bind to wrap an existing view and cast the
 * result to this type. Either way, DataBindingUtil's default component is used unless one is
 * supplied. The fields hold plain views, three ViewStubProxy wrappers for lazily inflated top
 * sections, and three nested bindings.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import org.quaterel.mainbusiness.R;

public abstract class IncludeCreateNewsDetailBinding extends ViewDataBinding {

    public final TextView btnAddPartner;
    public final LinearLayout linChannel;

    public final LinearLayout linFrom;

    public final LinearLayout linSelectTopic;

    public final LinearLayout linSendTime;

    public final LinearLayout linVoice;

    public final LinearLayout linZiJin;

    public final TextView channelText;

    public final TextView tvFrom;

    public final TextView tvSelectTopic;

    public final ImageView selectedRightIcon;

    public final TextView tvSendTime;

    public final SwitchCompat voiceSwitch;

    public final TextView tvZiJinNumber;

    public final EditText etFrom;

    public final EditText etRemark;

    public final EditText etSimple;

    public final EditText etTitle;

    public final RecyclerView rvPartners;

    /**
     * includeAddKeywordLayout is a data binding that the subclass nests and keeps in step.
     * includeNewsBottomFlowlayout and includePushCoversLayout are built with their static bind(View) and are not
     * tracked for rebinds.
     */
    public final IncludeAddKeywordLayoutBinding includeAddKeywordLayout;

    /**
     * Wraps a ViewStub; its view and binding exist only once the stub has been inflated, so code
     * reading them must allow for that.
     */
    public final ViewStubProxy topPhotoListStub;

    public final ViewStubProxy topVideoStub;

    public final ViewStubProxy topSubjectStub;

    /**
     * Can be null: the subclass calls bind on this include only when its slot was found in the
     * layout.
     */
    public final IncludeNewsBottomFlowlayoutBinding includeNewsBottomFlowlayout;

    public final IncludePushCoversLayoutBinding includePushCoversLayout;

    /**
     * Subclasses pass arguments by position, and this parameter order differs from the field order
     * above. For example, topSubjectStub comes before topVideoStub here, so an argument in the
     * wrong place still compiles but fills the wrong field.
     */
    public IncludeCreateNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAddPartner, EditText etFrom, EditText etRemark, EditText etSimple, EditText etTitle
        , IncludeAddKeywordLayoutBinding includeAddKeywordLayout, IncludeNewsBottomFlowlayoutBinding includeNewsBottomFlowlayout
        , IncludePushCoversLayoutBinding includePushCoversLayout, LinearLayout linChannel, LinearLayout linFrom
        , LinearLayout linSelectTopic, LinearLayout linSendTime, LinearLayout linVoice, LinearLayout linZiJin
        , RecyclerView rvPartners, TextView channelText, TextView tvFrom, TextView tvSelectTopic, ImageView selectedRightIcon
        , TextView tvSendTime, SwitchCompat voiceSwitch, TextView tvZiJinNumber, ViewStubProxy topPhotoListStub
        , ViewStubProxy topSubjectStub, ViewStubProxy topVideoStub
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddPartner = btnAddPartner;
        this.etFrom = etFrom;
        this.etRemark = etRemark;
        this.etSimple = etSimple;
        this.etTitle = etTitle;
        this.includeAddKeywordLayout = includeAddKeywordLayout;
        this.includeNewsBottomFlowlayout = includeNewsBottomFlowlayout;
        this.includePushCoversLayout = includePushCoversLayout;
        this.linChannel = linChannel;
        this.linFrom = linFrom;
        this.linSelectTopic = linSelectTopic;
        this.linSendTime = linSendTime;
        this.linVoice = linVoice;
        this.linZiJin = linZiJin;
        this.rvPartners = rvPartners;
        this.channelText = channelText;
        this.tvFrom = tvFrom;
        this.tvSelectTopic = tvSelectTopic;
        this.selectedRightIcon = selectedRightIcon;
        this.tvSendTime = tvSendTime;
        this.voiceSwitch = voiceSwitch;
        this.tvZiJinNumber = tvZiJinNumber;
        this.topPhotoListStub = topPhotoListStub;
        this.topSubjectStub = topSubjectStub;
        this.topVideoStub = topVideoStub;
    }

    @NonNull
    public static IncludeCreateNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; with attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCreateNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the returned root view is detached and has no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCreateNewsDetailBinding inflate(LayoutInflater inflater, Object component) {
        return (IncludeCreateNewsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_create_news_detail, null, false, component);
    }
    public static IncludeCreateNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (IncludeCreateNewsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_create_news_detail, root, attachToRoot, component);
    }
    public static IncludeCreateNewsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCreateNewsDetailBinding bind(View view, Object component) {
        // Uses the layout id to pick the binding, and the cast fails unless the view was inflated
        // from include_create_news_detail.
        return (IncludeCreateNewsDetailBinding)bind(component, view, R.layout.include_create_news_detail);
    }
}
