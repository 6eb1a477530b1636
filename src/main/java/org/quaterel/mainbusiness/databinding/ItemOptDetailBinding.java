/*
 * Gives typed access to the views of the item_opt_detail layout: a ConstraintLayout root and ten
 * TextViews paired by suffix into title and tv fields for detail, mobile, name, time and type.
 * inflate builds the view tree and hands its root to bind, which looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. The
 * constructor only stores the references bind found, so a binding returned by bind has all ten
 * children non-null.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

public final class ItemOptDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleOptDetail;

  @NonNull
  public final TextView titleOptMobile;

  @NonNull
  public final TextView titleOptName;

  @NonNull
  public final TextView titleOptTime;

  @NonNull
  public final TextView titleOptType;

  @NonNull
  public final TextView tvOptDetail;

  @NonNull
  public final TextView tvOptMobile;

  @NonNull
  public final TextView tvOptName;

  @NonNull
  public final TextView tvOptTime;

  @NonNull
  public final TextView tvOptType;

  public ItemOptDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleOptDetail,
      @NonNull TextView titleOptMobile, @NonNull TextView titleOptName,
      @NonNull TextView titleOptTime, @NonNull TextView titleOptType, @NonNull TextView tvOptDetail,
      @NonNull TextView tvOptMobile, @NonNull TextView tvOptName, @NonNull TextView tvOptTime,
      @NonNull TextView tvOptType) {
    this.rootView = rootView;
    this.titleOptDetail = titleOptDetail;
    this.titleOptMobile = titleOptMobile;
    this.titleOptName = titleOptName;
    this.titleOptTime = titleOptTime;
    this.titleOptType = titleOptType;
    this.tvOptDetail = tvOptDetail;
    this.tvOptMobile = tvOptMobile;
    this.tvOptName = tvOptName;
    this.tvOptTime = tvOptTime;
    this.tvOptType = tvOptType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while addView below does
    // the attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_opt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so when a view is missing and control leaves this labelled
    // block, id names that view; later lookups are skipped.
    missingId: {
      id = R.id.title_opt_detail;
      TextView titleOptDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleOptDetail == null) {
        break missingId;
      }

      id = R.id.title_opt_mobile;
      TextView titleOptMobile = ViewBindings.findChildViewById(rootView, id);
      if (titleOptMobile == null) {
        break missingId;
      }

      id = R.id.title_opt_name;
      TextView titleOptName = ViewBindings.findChildViewById(rootView, id);
      if (titleOptName == null) {
        break missingId;
      }

      id = R.id.title_opt_time;
      TextView titleOptTime = ViewBindings.findChildViewById(rootView, id);
      if (titleOptTime == null) {
        break missingId;
      }

      id = R.id.title_opt_type;
      TextView titleOptType = ViewBindings.findChildViewById(rootView, id);
      if (titleOptType == null) {
        break missingId;
      }

      id = R.id.tv_opt_detail;
      TextView tvOptDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOptDetail == null) {
        break missingId;
      }

      id = R.id.tv_opt_mobile;
      TextView tvOptMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOptMobile == null) {
        break missingId;
      }

      id = R.id.tv_opt_name;
      TextView tvOptName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptName == null) {
        break missingId;
      }

      id = R.id.tv_opt_time;
      TextView tvOptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTime == null) {
        break missingId;
      }

      id = R.id.tv_opt_type;
      TextView tvOptType = ViewBindings.findChildViewById(rootView, id);
      if (tvOptType == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemOptDetailBinding((ConstraintLayout) rootView, titleOptDetail, titleOptMobile,
          titleOptName, titleOptTime, titleOptType, tvOptDetail, tvOptMobile, tvOptName, tvOptTime,
          tvOptType);
    }
    // getResourceName gives the full resource name of the missing id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
