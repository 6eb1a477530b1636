/*
 * Binds a layout holding delete, edit and withdraw rows plus an arrow view, and gives callers
 * typed fields instead of repeated lookups. inflate always passes the new view to bind. bind
 * checks the four child IDs in order and throws on the first missing one, so no field of a
 * returned binding is null.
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

public final class MyNewsMenuBinding implements ViewBinding {
  public final LinearLayout root;

  public final RelativeLayout rvDelete;

  public final RelativeLayout rvEdit;

  public final RelativeLayout rvWithdraw;

  public final View vArrow;

  public MyNewsMenuBinding(LinearLayout root, RelativeLayout rvDelete, RelativeLayout rvEdit,
      RelativeLayout rvWithdraw, View vArrow) {
    this.root = root;
    this.rvDelete = rvDelete;
    this.rvEdit = rvEdit;
    this.rvWithdraw = rvWithdraw;
    this.vArrow = vArrow;
  }

  @NonNull
  public static MyNewsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyNewsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation and done by hand below, so the same bind call runs
    // whether or not the view ends up in parent.
    View root = inflater.inflate(R.layout.my_news_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNewsMenuBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return, so reaching the lines after it means id names the
    // child that was not found. For example, with rv_edit absent, id is R.id.rv_edit and
    // rv_withdraw and v_arrow are never looked up.
    missingId: {
      id = R.id.rv_delete;
      RelativeLayout rvDelete = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvDelete == null) {
        break missingId;
      }

      id = R.id.rv_edit;
      RelativeLayout rvEdit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvEdit == null) {
        break missingId;
      }

      id = R.id.rv_withdraw;
      RelativeLayout rvWithdraw = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvWithdraw == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      // Kept as a plain View with no cast, so any widget type under this ID is accepted.
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      return new MyNewsMenuBinding((LinearLayout) rootView, rvDelete, rvEdit, rvWithdraw, vArrow);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
