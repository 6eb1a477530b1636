/*
 * Binds include_bottom_tags, a LinearLayout root holding menu, origin, status, time and type
 * views, three of them BackgroundTextView. inflate passes the parsed root to bind, which looks up
 * six child ids in order and throws a NullPointerException naming the first one absent. llTag gets
 * no lookup: bind sets it to the root itself, so llTag and rootView always refer to the same
 * object.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.lib_common.component.BackgroundTextView;
import org.quaterel.mainbusiness.R;

public final class IncludeBottomTagsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView imgMenu;

  /**
   * Same object as rootView; a change made through either field shows on both.
   */
  @NonNull
  public final LinearLayout llTag;

  /**
   * bind requires a BackgroundTextView under tv_origin, as it does under tv_status_top and
   * tv_type; another class there throws a ClassCastException.
   */
  @NonNull
  public final BackgroundTextView tvOrigin;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final BackgroundTextView tvStatusTop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final BackgroundTextView tvType;

  public IncludeBottomTagsBinding(@NonNull LinearLayout rootView, @NonNull TextView imgMenu,
      @NonNull LinearLayout llTag, @NonNull BackgroundTextView tvOrigin,
      @NonNull TextView tvStatus, @NonNull BackgroundTextView tvStatusTop,
      @NonNull TextView tvTime, @NonNull BackgroundTextView tvType) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.llTag = llTag;
    this.tvOrigin = tvOrigin;
    this.tvStatus = tvStatus;
    this.tvStatusTop = tvStatusTop;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root, which bind also uses as llTag.
    View root = inflater.inflate(R.layout.include_bottom_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomTagsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_menu;
      TextView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      // No lookup is done here, so this step can never trigger the missing-view error; it uses the
      // same cast as the rootView argument below.
      LinearLayout llTag = (LinearLayout) rootView;

      id = R.id.tv_origin;
      // findChildViewById searches only below the root, and returns null when no descendant has
      // tv_origin.
      BackgroundTextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_top;
      BackgroundTextView tvStatusTop = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      BackgroundTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All six looked-up children are non-null here; rootView and llTag are passed the same view.
      return new IncludeBottomTagsBinding((LinearLayout) rootView, imgMenu, llTag, tvOrigin,
          tvStatus, tvStatusTop, tvTime, tvType);
    }
    // If tv_time is absent, id holds R.id.tv_time, tv_type is skipped and the message ends in
    // id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
