/*
 * Supplies the day cells of the lunar picker's months: MonthView calls createCell for each day of
 * the month it binds, and the cell shows the Gregorian day number over a Chinese lunar label that
 * lunarText works out with android.icu ChineseCalendar.
 */
package org.quaterel.lib_common.component.calendarview.lunarcalendar

import android.content.Context
import android.icu.util.ChineseCalendar
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import java.util.Calendar
import java.util.Date
import org.quaterel.lib_common.component.calendarview.timessquare.MonthView
import org.quaterel.lib_common.databinding.DayViewCustomBinding

/**
 * A month whose cells show the day number and, below it, the lunar day, or the lunar month's
 * name on its first day.
 */
class LunarMonthView(context: Context, attrs: AttributeSet?) : MonthView(context, attrs) {

    override fun createCell(date: Date): View {
        val binding = DayViewCustomBinding.inflate(LayoutInflater.from(context))
        val day = Calendar.getInstance().apply { time = date }
        binding.tvDate.text = day.get(Calendar.DAY_OF_MONTH).toString()
        binding.tvLunar.text = lunarText(date)
        return binding.root
    }

    private fun lunarText(date: Date): String {
        val lunar = ChineseCalendar().apply { timeInMillis = date.time }
        val dayOfMonth = lunar.get(ChineseCalendar.DAY_OF_MONTH)
        // On lunar day 1 the month name replaces the day. MONTH is 0-based, so month 0 reads 正月
        // and month 11 reads 腊月, with 闰 in front for a leap month.
        if (dayOfMonth == 1) {
            val leap = if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) "闰" else ""
            return leap + MONTH_NAMES[lunar.get(ChineseCalendar.MONTH)] + "月"
        }
        return when {
            // NUMERALS is indexed by the units digit, and its slot 0 is never read. Day 10 gives
            // 初十, day 15 gives 十 plus NUMERALS[5], and day 23 gives 廿三.
            dayOfMonth <= 10 -> "初" + NUMERALS[dayOfMonth]
            dayOfMonth < 20 -> "十" + NUMERALS[dayOfMonth - 10]
            dayOfMonth == 20 -> "二十"
            dayOfMonth < 30 -> "廿" + NUMERALS[dayOfMonth - 20]
            else -> "三十"
        }
    }

    companion object {
        private const val NUMERALS = " 一二三四五六七八九十"
        private const val MONTH_NAMES = "正二三四五六七八九十冬腊"
    }
}
