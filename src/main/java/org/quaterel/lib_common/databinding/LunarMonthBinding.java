/*
 * Binds the lunar_month layout, whose root is a LunarMonthView, to typed fields for its
 * CalendarGridView and title TextView. The inflate overloads create the tree and call bind, which
 * locates calendar_grid and then title and wraps them with the root. Because the root is cast to
 * that custom view class, binding succeeds only on a tree whose root is a LunarMonthView.
 */
package org.quaterel.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.lib_common.R;
import org.quaterel.lib_common.component.calendarview.lunarcalendar.LunarMonthView;
import org.quaterel.lib_common.component.calendarview.timessquare.CalendarGridView;

public final class LunarMonthBinding implements ViewBinding {
  @NonNull
  public final LunarMonthView rootView;

  @NonNull
  public final CalendarGridView calendarGrid;

  @NonNull
  public final TextView title;

  public LunarMonthBinding(@NonNull LunarMonthView rootView,
      @NonNull CalendarGridView calendarGrid, @NonNull TextView title) {
    this.rootView = rootView;
    this.calendarGrid = calendarGrid;
    this.title = title;
  }

  /**
   * Returns the narrower LunarMonthView type, so callers need no cast to use it.
   */
  @Override
  @NonNull
  public LunarMonthView getRoot() {
    return rootView;
  }

  @NonNull
  public static LunarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout params apply; the flag then
    // decides whether to add the root.
    View root = inflater.inflate(R.layout.lunar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LunarMonthBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // If both children are absent, calendar_grid is reported because it is checked first.
    missingId: {
      id = R.id.calendar_grid;
      CalendarGridView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LunarMonthBinding((LunarMonthView) rootView, calendarGrid, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
