/*
 * Binds the uncheck_news_menu layout: four RelativeLayout children and a plain View, under a
 * LinearLayout root. inflate creates the tree detached and passes it to bind, which looks each
 * child up by id in a fixed order. bind constructs the holder only when all five exist; otherwise
 * it throws a NullPointerException naming the first missing id. bind accepts any inflated view,
 * but a root that is not a LinearLayout fails at the cast.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

public final class UncheckNewsMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rvEdit;

  @NonNull
  public final RelativeLayout rvReviewNewsReturn;

  @NonNull
  public final RelativeLayout rvSubmitPrePublish;

  @NonNull
  public final RelativeLayout rvTransferTrial;

  @NonNull
  public final View vArrow;

  public UncheckNewsMenuBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rvEdit,
      @NonNull RelativeLayout rvReviewNewsReturn, @NonNull RelativeLayout rvSubmitPrePublish,
      @NonNull RelativeLayout rvTransferTrial, @NonNull View vArrow) {
    this.rootView = rootView;
    this.rvEdit = rvEdit;
    this.rvReviewNewsReturn = rvReviewNewsReturn;
    this.rvSubmitPrePublish = rvSubmitPrePublish;
    this.rvTransferTrial = rvTransferTrial;
    this.vArrow = vArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UncheckNewsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): the view is created without a parent and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UncheckNewsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps root pointing at the inflated
    // layout, which bind needs. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.uncheck_news_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UncheckNewsMenuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_edit;
      RelativeLayout rvEdit = ViewBindings.findChildViewById(rootView, id);
      if (rvEdit == null) {
        // When any lookup fails, breaking out of the block abandons the remaining lookups and goes
        // straight to the error below.
        break missingId;
      }

      id = R.id.rv_review_news_return;
      RelativeLayout rvReviewNewsReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewNewsReturn == null) {
        break missingId;
      }

      id = R.id.rv_submit_pre_publish;
      RelativeLayout rvSubmitPrePublish = ViewBindings.findChildViewById(rootView, id);
      if (rvSubmitPrePublish == null) {
        break missingId;
      }

      id = R.id.rv_transfer_trial;
      RelativeLayout rvTransferTrial = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferTrial == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      // Looked up as a plain View, so a view of any type with the id v_arrow satisfies the check.
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      return new UncheckNewsMenuBinding((LinearLayout) rootView, rvEdit, rvReviewNewsReturn,
          rvSubmitPrePublish, rvTransferTrial, vArrow);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
