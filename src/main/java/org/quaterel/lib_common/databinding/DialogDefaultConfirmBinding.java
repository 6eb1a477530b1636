/*
 * Binds the dialog_default_confirm layout to final fields: a LinearLayout root with a title, a
 * message, an empty spacer view and a button row holding negative and positive AppCompatButtons.
 * The inflate overloads create the view tree and defer to bind, which checks the six required
 * children in a fixed order and returns a holder only when all are found. Callers reach each view
 * through the fields instead of repeated lookups.
 */
package org.quaterel.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.lib_common.R;

/**
 * Each field is final and is set once by the constructor.
 */
public final class DialogDefaultConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final LinearLayout dialogBtnLayout;

  @NonNull
  public final View dialogEmptyView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * The constructor stores the views without checking them; only bind verifies that each one is
   * present.
   */
  public DialogDefaultConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
      @NonNull LinearLayout dialogBtnLayout, @NonNull View dialogEmptyView,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.dialogBtnLayout = dialogBtnLayout;
    this.dialogEmptyView = dialogEmptyView;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_default_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultConfirmBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Checks run btn_negative, btn_positive, dialog_btn_layout, dialog_empty_view, message, title;
    // the first absent one stops the search, so a layout missing both buttons reports only
    // btn_negative.
    missingId: {
      id = R.id.btn_negative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.dialog_btn_layout;
      LinearLayout dialogBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnLayout == null) {
        break missingId;
      }

      id = R.id.dialog_empty_view;
      View dialogEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmptyView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout.
      return new DialogDefaultConfirmBinding((LinearLayout) rootView, btnNegative, btnPositive,
          dialogBtnLayout, dialogEmptyView, message, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
