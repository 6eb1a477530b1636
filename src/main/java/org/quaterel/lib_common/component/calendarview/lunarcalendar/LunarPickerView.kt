package org.quaterel.lib_common.component.calendarview.lunarcalendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import org.quaterel.lib_common.component.calendarview.timessquare.CalendarPickerView
import org.quaterel.lib_common.component.calendarview.timessquare.MonthView
import org.quaterel.lib_common.databinding.LunarMonthBinding

/**
 * The date picker whose months show each day's Chinese lunar date under its number.
 */
class LunarPickerView(context: Context, attrs: AttributeSet?) : CalendarPickerView(context, attrs) {
    override fun createMonthView(parent: ViewGroup): MonthView =
        LunarMonthBinding.inflate(LayoutInflater.from(context), parent, false).root
}
