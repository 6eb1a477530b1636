/*
 * Binds the toolbar content layout so callers can reach the page title TextView directly. Both
 * inflate forms end in bind. bind resolves tv_page_title under the root and throws if it is
 * missing, so tvPageTitle is never null in a returned binding.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.mainbusiness.R;

public final class ToolbarContentBinding implements ViewBinding {
  public final RelativeLayout root;

  public final TextView tvPageTitle;

  public ToolbarContentBinding(RelativeLayout root, TextView tvPageTitle) {
    this.root = root;
    this.tvPageTitle = tvPageTitle;
  }

  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a view with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContentBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup, so any failure here reports tv_page_title. A view of the wrong widget type
    // under that ID fails the TextView cast instead.
    missingId: {
      id = R.id.tv_page_title;
      TextView tvPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new ToolbarContentBinding((RelativeLayout) rootView, tvPageTitle);
    }
    // Reached only after the break, when id still holds the ID of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
