/*
 * Holds typed references to the views of the fragment_user_center layout, whose root is a
 * ScrollView, so callers can reach the header, the scan, feedback, version and logout rows and the
 * text views without looking up ids themselves. Both inflate overloads parse the layout and hand
 * the resulting tree to bind. bind looks up sixteen child views in a fixed order and throws a
 * NullPointerException naming the first id that is absent. Once built, the binding only stores the
 * references, each final and set once in the constructor.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.RoundAngleImageView;

public final class FragmentUserCenterBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clFeedBack;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ConstraintLayout clSettingCurrentVersion;

  @NonNull
  public final ImageView ivFeedBack;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSettingCurrentVersion;

  /**
   * bind requires the view under iv_user_header to be a RoundAngleImageView; the typed local in
   * bind fails with a ClassCastException otherwise.
   */
  @NonNull
  public final RoundAngleImageView ivUserHeader;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView userPrivacy;

  /**
   * Stores the references as given and checks none of them; going through bind is what guarantees
   * each one is non-null.
   */
  public FragmentUserCenterBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clFeedBack, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clLogout, @NonNull ConstraintLayout clScan,
      @NonNull ConstraintLayout clSettingCurrentVersion, @NonNull ImageView ivFeedBack,
      @NonNull ImageView ivLogout, @NonNull ImageView ivScan,
      @NonNull ImageView ivSettingCurrentVersion, @NonNull RoundAngleImageView ivUserHeader,
      @NonNull TextView tvBeian, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull TextView tvVersion, @NonNull TextView userAgreement, @NonNull TextView userPrivacy) {
    this.rootView = rootView;
    this.clFeedBack = clFeedBack;
    this.clHeader = clHeader;
    this.clLogout = clLogout;
    this.clScan = clScan;
    this.clSettingCurrentVersion = clSettingCurrentVersion;
    this.ivFeedBack = ivFeedBack;
    this.ivLogout = ivLogout;
    this.ivScan = ivScan;
    this.ivSettingCurrentVersion = ivSettingCurrentVersion;
    this.ivUserHeader = ivUserHeader;
    this.tvBeian = tvBeian;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvVersion = tvVersion;
    this.userAgreement = userAgreement;
    this.userPrivacy = userPrivacy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because with true LayoutInflater returns
    // the parent instead of the layout's root, and bind must receive the root; the parent here
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView throws a
    // NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      // Example: if only cl_scan is missing, the first three lookups succeed, id holds
      // R.id.cl_scan and every later lookup is skipped.
      id = R.id.cl_feed_back;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view carries the id.
      ConstraintLayout clFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (clFeedBack == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_logout;
      ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      id = R.id.cl_scan;
      ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
      if (clScan == null) {
        break missingId;
      }

      id = R.id.cl_setting_current_version;
      ConstraintLayout clSettingCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (clSettingCurrentVersion == null) {
        break missingId;
      }

      id = R.id.iv_feed_back;
      ImageView ivFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBack == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_setting_current_version;
      ImageView ivSettingCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingCurrentVersion == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      RoundAngleImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      TextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_privacy;
      TextView userPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacy == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new FragmentUserCenterBinding((ScrollView) rootView, clFeedBack, clHeader, clLogout,
          clScan, clSettingCurrentVersion, ivFeedBack, ivLogout, ivScan, ivSettingCurrentVersion,
          ivUserHeader, tvBeian, tvUserName, tvUserPhone, tvVersion, userAgreement, userPrivacy);
    }
    // getResourceName turns the numeric id into its name in package:type/entry form, ending in
    // id/cl_scan for the example above, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
