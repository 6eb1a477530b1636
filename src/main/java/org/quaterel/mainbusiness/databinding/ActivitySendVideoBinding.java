/*
 * Holds typed references to the views of the activity_send_video layout and offers static
 * factories that inflate or bind that layout through the androidx data binding library. When no
 * binding component is given, each bind and inflate overload fills in DataBindingUtil's default
 * component and delegates to ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_send_video. ActivitySendVideoBindingImpl looks up the views and passes them to
 * the constructor, which stores each one in a final field. Callers reach the views only through
 * these fields once bind or inflate has returned.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayerStandard;

import com.google.android.material.appbar.AppBarLayout;
import com.wang.avi.AVLoadingIndicatorView;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.MyGridView;

/**
 * Abstract, so only a subclass such as ActivitySendVideoBindingImpl, which knows where each view
 * sits in the inflated tree, can build it; every field is final and set once in the constructor.
 */
public abstract class ActivitySendVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Filled from the view with ID bt_reset, not btn_reset, in ActivitySendVideoBindingImpl.
   */
  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextView btnAddPartner;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etFrom;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSimple;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout fvAddVideo;

  @NonNull
  public final MyGridView gvKeyword;

  /**
   * ActivitySendVideoBindingImpl builds this with IncludeNewsBottomFlowlayoutBinding.bind on the
   * view found at slot 3, and passes null when that slot is empty.
   */
  @NonNull
  public final IncludeNewsBottomFlowlayoutBinding includeNewsBottomFlowlayout;

  /**
   * Built the same way from the view at slot 2, or null when that slot is empty.
   */
  @NonNull
  public final IncludePushCoversLayoutBinding includePushCoversLayout;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final JZVideoPlayerStandard jzVideo;

  @NonNull
  public final LinearLayout linChannel;

  @NonNull
  public final LinearLayout linFrom;

  @NonNull
  public final LinearLayout linKey;

  @NonNull
  public final LinearLayout linProgress;

  @NonNull
  public final LinearLayout linReUp;

  @NonNull
  public final LinearLayout linSendTime;

  @NonNull
  public final LinearLayout linYa;

  @NonNull
  public final LinearLayout linZiJin;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LinearLayout llUncheckBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPartners;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvTextMark;

  @NonNull
  public final TextView tvUncheckCancel;

  @NonNull
  public final TextView tvUncheckSave;

  @NonNull
  public final TextView tvZiJinNumber;

  /**
   * Filled from the view with ID yasuo.
   */
  @NonNull
  public final AVLoadingIndicatorView avLoading;

  /**
   * Arguments come in the same order as the fields are declared. Swapping two arguments of the
   * same type, such as two TextViews, would raise no error and would wire the wrong view to a
   * field; only a swap between different types fails at the subclass's casts.
   */
  public ActivitySendVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnReset, TextView btnAddPartner, ImageView btnBack,
      EditText etFrom, EditText etKeyword, EditText etRemark, EditText etSimple, EditText etTitle,
      FrameLayout fvAddVideo, MyGridView gvKeyword,
      IncludeNewsBottomFlowlayoutBinding includeNewsBottomFlowlayout,
      IncludePushCoversLayoutBinding includePushCoversLayout, ImageView ivAddVideo,
      ImageView ivChange, JZVideoPlayerStandard jzVideo, LinearLayout linChannel,
      LinearLayout linFrom, LinearLayout linKey, LinearLayout linProgress, LinearLayout linReUp,
      LinearLayout linSendTime, LinearLayout linYa, LinearLayout linZiJin, LinearLayout llBottom,
      RelativeLayout llTop, LinearLayout llUncheckBottom, ProgressBar progressBar,
      RecyclerView rvPartners, TextView title, TextView tvAdd, TextView tvChannel,
      TextView tvCommit, TextView tvFrom, TextView tvProgress, TextView tvSave, TextView tvSend,
      TextView tvSendTime, TextView tvTextMark, TextView tvUncheckCancel, TextView tvUncheckSave,
      TextView tvZiJinNumber, AVLoadingIndicatorView avLoading) {
    // _localFieldCount tells the base class how many observable local fields to track;
    // ActivitySendVideoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnReset = btnReset;
    this.btnAddPartner = btnAddPartner;
    this.btnBack = btnBack;
    this.etFrom = etFrom;
    this.etKeyword = etKeyword;
    this.etRemark = etRemark;
    this.etSimple = etSimple;
    this.etTitle = etTitle;
    this.fvAddVideo = fvAddVideo;
    this.gvKeyword = gvKeyword;
    this.includeNewsBottomFlowlayout = includeNewsBottomFlowlayout;
    this.includePushCoversLayout = includePushCoversLayout;
    this.ivAddVideo = ivAddVideo;
    this.ivChange = ivChange;
    this.jzVideo = jzVideo;
    this.linChannel = linChannel;
    this.linFrom = linFrom;
    this.linKey = linKey;
    this.linProgress = linProgress;
    this.linReUp = linReUp;
    this.linSendTime = linSendTime;
    this.linYa = linYa;
    this.linZiJin = linZiJin;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.llUncheckBottom = llUncheckBottom;
    this.progressBar = progressBar;
    this.rvPartners = rvPartners;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvChannel = tvChannel;
    this.tvCommit = tvCommit;
    this.tvFrom = tvFrom;
    this.tvProgress = tvProgress;
    this.tvSave = tvSave;
    this.tvSend = tvSend;
    this.tvSendTime = tvSendTime;
    this.tvTextMark = tvTextMark;
    this.tvUncheckCancel = tvUncheckCancel;
    this.tvUncheckSave = tvUncheckSave;
    this.tvZiJinNumber = tvZiJinNumber;
    this.avLoading = avLoading;
  }

  /**
   * Uses the default component from DataBindingUtil, which stays null unless one was set.
   */
  public static ActivitySendVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the activity_send_video layout ID, which picks the
   * concrete binding class, and casts the result to this type.
   */
  public static ActivitySendVideoBinding bind(@NonNull View view, Object component) {
    return (ActivitySendVideoBinding)bind(component, view, R.layout.activity_send_video);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload at the end of
   * the class.
   */
  @NonNull
  public static ActivitySendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater's rules: root supplies layout parameters for the inflated view, and
   * attachToRoot also adds the view to root.
   */
  @NonNull
  public static ActivitySendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Main inflate path: inflateInternal inflates R.layout.activity_send_video and binds the
   * resulting tree with the given component.
   */
  public static ActivitySendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivitySendVideoBinding)inflateInternal(inflater, R.layout.activity_send_video, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null root and attachToRoot false, so the returned root gets
   * no layout parameters from a parent.
   */
  public static ActivitySendVideoBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (ActivitySendVideoBinding)inflateInternal(inflater, R.layout.activity_send_video, null, false, component);
  }
}
