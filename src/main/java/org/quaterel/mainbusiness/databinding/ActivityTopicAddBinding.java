/*
 * Holds typed references to the views of the activity_topic_add layout, plus the nested binding of
 * the included topic headers layout, through androidx data binding. When no binding component is
 * given, the static bind and inflate overloads supply DataBindingUtil's default component and
 * delegate to ViewDataBinding with R.layout.activity_topic_add. ActivityTopicAddBindingImpl
 * locates the views and passes them to the constructor, which stores each one in a final field.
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

import org.quaterel.mainbusiness.R;

public abstract class ActivityTopicAddBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnAddPartner;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnHistory;

  @NonNull
  public final TextView btnMeeting;

  @NonNull
  public final TextView btnReview;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etMsg;

  /**
   * ActivityTopicAddBindingImpl receives this nested binding already built from slot 2 and
   * registers it as contained, so its rebinds run together with this one.
   */
  @NonNull
  public final IncludeTopicHeadersBinding includeTopicHeaders;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvPartners;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments must arrive in field order; swapping two of the same type, such as the TextViews,
   * raises no error and wires the wrong view.
   */
  public ActivityTopicAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView btnAddPartner, ImageView btnBack, LinearLayout btnHistory,
      TextView btnMeeting, TextView btnReview, TextView btnSave, TextView btnTime, EditText etContent,
      EditText etMsg, IncludeTopicHeadersBinding includeTopicHeaders, ImageView ivArrow,
      LinearLayout layoutHistory, RelativeLayout llTop, RecyclerView rvHistory,
      RecyclerView rvPartners, TextView tvTime) {
    // ActivityTopicAddBindingImpl passes 1 here, reserving one local field for watching the
    // included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAddPartner = btnAddPartner;
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.btnMeeting = btnMeeting;
    this.btnReview = btnReview;
    this.btnSave = btnSave;
    this.btnTime = btnTime;
    this.etContent = etContent;
    this.etMsg = etMsg;
    this.includeTopicHeaders = includeTopicHeaders;
    this.ivArrow = ivArrow;
    this.layoutHistory = layoutHistory;
    this.llTop = llTop;
    this.rvHistory = rvHistory;
    this.rvPartners = rvPartners;
    this.tvTime = tvTime;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless one was set.
   */
  public static ActivityTopicAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the activity_topic_add layout ID, which picks the
   * concrete binding class, and casts the result.
   */
  public static ActivityTopicAddBinding bind(@NonNull View view, Object component) {
    return (ActivityTopicAddBinding)bind(component, view, R.layout.activity_topic_add);
  }

  /**
   * No parent and no attaching; goes through the component overload at the end of the class.
   */
  @NonNull
  public static ActivityTopicAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot also adds the inflated view to root.
   */
  @NonNull
  public static ActivityTopicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTopicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_topic_add and binds the resulting tree with the
    // given component.
    return (ActivityTopicAddBinding)inflateInternal(inflater, R.layout.activity_topic_add, root, attachToRoot, component);
  }

  public static ActivityTopicAddBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Same as passing a null root and attachToRoot false.
    return (ActivityTopicAddBinding)inflateInternal(inflater, R.layout.activity_topic_add, null, false, component);
  }
}
