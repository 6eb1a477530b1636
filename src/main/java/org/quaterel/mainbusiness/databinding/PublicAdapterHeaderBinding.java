/*
 * Binds a list header layout that has one required child, the top RelativeLayout. inflate creates
 * the view and hands it to bind. bind checks that rl_top exists under the root and otherwise
 * throws a NullPointerException naming the ID.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

public final class PublicAdapterHeaderBinding implements ViewBinding {
  public final RelativeLayout root;

  public final RelativeLayout rlTop;

  /**
   * Accepts any pair of views without checks; bind is the path that verifies them.
   */
  public PublicAdapterHeaderBinding(RelativeLayout root, RelativeLayout rlTop) {
    this.root = root;
    this.rlTop = rlTop;
  }

  @NonNull
  public static PublicAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PublicAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_adapter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicAdapterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the block can only exit on this lookup, so id at the throw is
    // always R.id.rl_top.
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed in is not a RelativeLayout.
      return new PublicAdapterHeaderBinding((RelativeLayout) rootView, rlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
