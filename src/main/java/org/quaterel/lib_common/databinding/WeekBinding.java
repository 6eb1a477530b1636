/*
 * Binds the week layout, whose root is a CalendarRowView, holding only that root since no child
 * views are looked up. Inflation goes through bind, which checks the root for null and casts it.
 */
package org.quaterel.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.quaterel.lib_common.R;
import org.quaterel.lib_common.component.calendarview.timessquare.CalendarRowView;

public final class WeekBinding implements ViewBinding {
  @NonNull
  public final CalendarRowView rootView;

  public WeekBinding(@NonNull CalendarRowView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CalendarRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on rootView itself; a null root throws with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the week layout's root to be a CalendarRowView.
    return new WeekBinding((CalendarRowView) rootView);
  }
}
