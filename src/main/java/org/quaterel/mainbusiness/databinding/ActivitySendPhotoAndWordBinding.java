/*
 * Gives typed handles to the views of the activity_send_photo_and_word layout, including the
 * bindings of its two included layouts. It also offers static ways to get them, by binding an
 * inflated view tree or by inflating the layout. Each overload without a component argument passes
 * DataBindingUtil's default component on. The component overloads give the layout id to
 * ViewDataBinding's bind or inflateInternal and cast the result back to this type. The fields are
 * final and set once in the constructor, in the order a subclass passes the views.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.wang.avi.AVLoadingIndicatorView;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.MyGridView;

public abstract class ActivitySendPhotoAndWordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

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

  /**
   * Editable field from R.id.et_title, distinct from title, the TextView below.
   */
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final MyGridView gvKeyword;

  /**
   * Nullable, unlike the view fields: it is null when the tree holds no view with the include's
   * id, so callers must check it before use.
   */
  @Nullable
  public final IncludeNewsBottomFlowlayoutBinding includeNewsBottomFlowlayout;

  /**
   * Null under the same rule as includeNewsBottomFlowlayout.
   */
  @Nullable
  public final IncludePushCoversLayoutBinding includePushCoversLayout;

  @NonNull
  public final LinearLayout linChannel;

  @NonNull
  public final LinearLayout linFrom;

  @NonNull
  public final LinearLayout linKey;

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
  public final RecyclerView rvPartners;

  /**
   * A second RecyclerView beside rvPartners, filled from R.id.rv_pic.
   */
  @NonNull
  public final RecyclerView rvPic;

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
   * Filled from the view with id R.id.yasuo, not from an id matching its own name.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * Takes 34 views after the three base arguments, and a subclass must pass them in this order.
   * Many neighbours share a type; for example, etKeyword, etRemark and etTitle are all EditText,
   * so a swap compiles and quietly mixes them up. Each included binding may be null.
   */
  public ActivitySendPhotoAndWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, TextView btnAddPartner, ImageView btnBack,
      EditText etFrom, EditText etKeyword, EditText etRemark, EditText etTitle,
      MyGridView gvKeyword, IncludeNewsBottomFlowlayoutBinding includeNewsBottomFlowlayout,
      IncludePushCoversLayoutBinding includePushCoversLayout, LinearLayout linChannel,
      LinearLayout linFrom, LinearLayout linKey, LinearLayout linSendTime, LinearLayout linYa,
      LinearLayout linZiJin, LinearLayout llBottom, RelativeLayout llTop,
      LinearLayout llUncheckBottom, RecyclerView rvPartners, RecyclerView rvPic, TextView title,
      TextView tvAdd, TextView tvChannel, TextView tvCommit, TextView tvFrom, TextView tvSave,
      TextView tvSend, TextView tvSendTime, TextView tvTextMark, TextView tvUncheckCancel,
      TextView tvUncheckSave, TextView tvZiJinNumber, AVLoadingIndicatorView loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAddPartner = btnAddPartner;
    this.btnBack = btnBack;
    this.etFrom = etFrom;
    this.etKeyword = etKeyword;
    this.etRemark = etRemark;
    this.etTitle = etTitle;
    this.gvKeyword = gvKeyword;
    this.includeNewsBottomFlowlayout = includeNewsBottomFlowlayout;
    this.includePushCoversLayout = includePushCoversLayout;
    this.linChannel = linChannel;
    this.linFrom = linFrom;
    this.linKey = linKey;
    this.linSendTime = linSendTime;
    this.linYa = linYa;
    this.linZiJin = linZiJin;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.llUncheckBottom = llUncheckBottom;
    this.rvPartners = rvPartners;
    this.rvPic = rvPic;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvChannel = tvChannel;
    this.tvCommit = tvCommit;
    this.tvFrom = tvFrom;
    this.tvSave = tvSave;
    this.tvSend = tvSend;
    this.tvSendTime = tvSendTime;
    this.tvTextMark = tvTextMark;
    this.tvUncheckCancel = tvUncheckCancel;
    this.tvUncheckSave = tvUncheckSave;
    this.tvZiJinNumber = tvZiJinNumber;
    this.loadingIndicator = loadingIndicator;
  }

  public static ActivitySendPhotoAndWordBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySendPhotoAndWordBinding bind(@NonNull View view, Object component) {
    // Binds a tree of activity_send_photo_and_word that is already inflated, such as one set with
    // setContentView.
    return (ActivitySendPhotoAndWordBinding)bind(component, view, R.layout.activity_send_photo_and_word);
  }

  @NonNull
  public static ActivitySendPhotoAndWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only uses root to build the layout params of
    // the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendPhotoAndWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySendPhotoAndWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivitySendPhotoAndWordBinding)inflateInternal(inflater, R.layout.activity_send_photo_and_word, root, attachToRoot, component);
  }

  public static ActivitySendPhotoAndWordBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached and the caller must
    // add it to a parent.
    return (ActivitySendPhotoAndWordBinding)inflateInternal(inflater, R.layout.activity_send_photo_and_word, null, false, component);
  }
}
