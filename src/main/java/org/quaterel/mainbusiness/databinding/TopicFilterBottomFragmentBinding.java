/*
 * Declares typed view fields for the topic filter bottom-sheet layout on top of the data binding
 * library, while TopicFilterBottomFragmentBindingImpl fills them. Every static inflate overload
 * passes R.layout.topic_filter_bottom_fragment to ViewDataBinding.inflateInternal. When no
 * component is given, they use DataBindingUtil's default component. The bind overloads map an
 * existing view through ViewDataBinding.bind with the same layout ID. Fields are final and set
 * once in the constructor, so they keep the views found when the binding was made.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

/**
 * Abstract, so it cannot be constructed directly; the static methods obtain instances through
 * ViewDataBinding.
 */
public abstract class TopicFilterBottomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCreateEndTime;

  @NonNull
  public final FrameLayout flCreateStartTime;

  /**
   * Typed as LinearLayout despite its prefix, matching the view the implementation passes in for
   * this field.
   */
  @NonNull
  public final LinearLayout flDepartment;

  @NonNull
  public final FrameLayout flPickMeetingDate;

  @NonNull
  public final GridLayout gridImportance;

  @NonNull
  public final GridLayout gridStatus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCreateEndTime;

  @NonNull
  public final ImageView ivCreateStartTime;

  @NonNull
  public final ImageView ivPickMeetingTime;

  /**
   * Root of the bound layout, kept as a typed field alongside the root reference held by
   * ViewDataBinding.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llImportance;

  @NonNull
  public final LinearLayout llMeetingDate;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable local fields it
   * tracks; the implementation passes 0.
   */
  public TopicFilterBottomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCreateEndTime, FrameLayout flCreateStartTime, LinearLayout flDepartment,
      FrameLayout flPickMeetingDate, GridLayout gridImportance, GridLayout gridStatus,
      ImageView ivClose, ImageView ivCreateEndTime, ImageView ivCreateStartTime,
      ImageView ivPickMeetingTime, LinearLayout layoutRoot, LinearLayout llImportance,
      LinearLayout llMeetingDate, LinearLayout llStatus, TextView tvDepartment, TextView tvEndTime,
      TextView tvMeetingTime, TextView tvReset, TextView tvSave, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCreateEndTime = flCreateEndTime;
    this.flCreateStartTime = flCreateStartTime;
    this.flDepartment = flDepartment;
    this.flPickMeetingDate = flPickMeetingDate;
    this.gridImportance = gridImportance;
    this.gridStatus = gridStatus;
    this.ivClose = ivClose;
    this.ivCreateEndTime = ivCreateEndTime;
    this.ivCreateStartTime = ivCreateStartTime;
    this.ivPickMeetingTime = ivPickMeetingTime;
    this.layoutRoot = layoutRoot;
    this.llImportance = llImportance;
    this.llMeetingDate = llMeetingDate;
    this.llStatus = llStatus;
    this.tvDepartment = tvDepartment;
    this.tvEndTime = tvEndTime;
    this.tvMeetingTime = tvMeetingTime;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static TopicFilterBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so any component set there applies here
    // too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicFilterBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TopicFilterBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument fixes the
    // return type.
    return ViewDataBinding.<TopicFilterBottomFragmentBinding>inflateInternal(inflater, R.layout.topic_filter_bottom_fragment, root, attachToRoot, component);
  }

  public static TopicFilterBottomFragmentBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<TopicFilterBottomFragmentBinding>inflateInternal(inflater, R.layout.topic_filter_bottom_fragment, null, false, component);
  }

  public static TopicFilterBottomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TopicFilterBottomFragmentBinding bind(@NonNull View view, Object component) {
    // The layout ID selects the binding ViewDataBinding builds for the view, and the result is
    // cast to this type.
    return (TopicFilterBottomFragmentBinding)bind(component, view, R.layout.topic_filter_bottom_fragment);
  }
}
