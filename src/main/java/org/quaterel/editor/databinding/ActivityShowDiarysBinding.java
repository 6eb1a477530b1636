/*
 * Binds the activity_show_diarys layout, whose ConstraintLayout root holds one WebView under id
 * showdiarys. inflate creates the layout and hands its root to bind. bind returns the binding when
 * that WebView is found and otherwise throws a NullPointerException naming the id.
 */
package org.quaterel.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.editor.R;

public final class ActivityShowDiarysBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView showDiarys;

  public ActivityShowDiarysBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView showDiarys) {
    this.rootView = rootView;
    this.showDiarys = showDiarys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowDiarysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowDiarysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a given parent only supplies layout parameters, and attaching happens
    // in the addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_show_diarys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowDiarysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.showdiarys;
      WebView showDiarys = ViewBindings.findChildViewById(rootView, id);
      if (showDiarys == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityShowDiarysBinding((ConstraintLayout) rootView, showDiarys);
    }
    // Reached only when the single lookup failed, so id is always R.id.showdiarys here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
