/*
 * Binds the month layout, rooted at a MonthView, to typed fields for a CalendarGridView and a
 * day-names header CalendarRowView. inflate produces the tree and hands it to bind; bind searches
 * the root's children for calendar_grid and then day_names_header_row, and throws naming the first
 * one absent. The result exposes the root and both children without further lookups.
 */
package org.quaterel.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quaterel.lib_common.R;
import org.quaterel.lib_common.component.calendarview.timessquare.CalendarGridView;
import org.quaterel.lib_common.component.calendarview.timessquare.CalendarRowView;
import org.quaterel.lib_common.component.calendarview.timessquare.MonthView;

/**
 * Fields are final and non-null, set only through the constructor.
 */
public final class MonthBinding implements ViewBinding {
  @NonNull
  public final MonthView rootView;

  @NonNull
  public final CalendarGridView calendarGrid;

  @NonNull
  public final CalendarRowView dayNamesHeaderRow;

  public MonthBinding(@NonNull MonthView rootView, @NonNull CalendarGridView calendarGrid,
      @NonNull CalendarRowView dayNamesHeaderRow) {
    this.rootView = rootView;
    this.calendarGrid = calendarGrid;
    this.dayNamesHeaderRow = dayNamesHeaderRow;
  }

  @Override
  @NonNull
  public MonthView getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.month, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.calendar_grid;
      CalendarGridView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.day_names_header_row;
      CalendarRowView dayNamesHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (dayNamesHeaderRow == null) {
        break missingId;
      }

      // The cast requires the root view to be a MonthView.
      return new MonthBinding((MonthView) rootView, calendarGrid, dayNamesHeaderRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException rather than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
