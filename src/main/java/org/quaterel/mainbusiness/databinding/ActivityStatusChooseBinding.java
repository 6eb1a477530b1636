/*
 * Holds typed references to the views of the activity_status_choose layout through androidx view
 * binding, so there are no variables and no rebind cycle. inflate inflates the layout detached,
 * adds it to the parent itself when asked, and then calls bind. bind looks up each required child
 * by ID and builds the instance, or throws as soon as one is absent. Fields are final and set only
 * by the constructor.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.quaterel.mainbusiness.R;

public final class ActivityStatusChooseBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to LinearLayout; a root of any other type throws
   * ClassCastException there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCalendar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView rvList;

  public ActivityStatusChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView btnBack, @NonNull ImageView btnCalendar,
      @NonNull EditText etSearch, @NonNull ImageView ivFrom, @NonNull ImageView ivStatus,
      @NonNull ImageView ivType, @NonNull RelativeLayout llTop, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnCalendar = btnCalendar;
    this.etSearch = etSearch;
    this.ivFrom = ivFrom;
    this.ivStatus = ivStatus;
    this.ivType = ivType;
    this.llTop = llTop;
    this.rvList = rvList;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: attaching would make inflate return the parent, and
    // bind must receive the layout's own root. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_status_choose, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the labelled block leaves id naming
    // the first view that was not found. The lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the children of rootView for the given ID.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_calendar;
      ImageView btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_from;
      ImageView ivFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivFrom == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view.
      return new ActivityStatusChooseBinding((LinearLayout) rootView, appBar, btnBack, btnCalendar,
          etSearch, ivFrom, ivStatus, ivType, llTop, rvList);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
