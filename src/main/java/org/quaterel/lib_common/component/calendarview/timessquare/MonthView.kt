/*
 * Builds one month's view on each call to bind, and onFinishInflate must have run first to find
 * the grid. bind fills the optional title and weekday header, removes the old week rows, then adds
 * rows from the Sunday on or before the 1st until the month ends, with empty views outside the
 * month. Each in-month cell comes from createCell, which subclasses override. createDayView adds
 * the picker's selected or dimmed look and routes clicks to onDayClicked.
 */
package org.quaterel.lib_common.component.calendarview.timessquare

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.quaterel.lib_common.R
import org.quaterel.lib_common.databinding.WeekBinding

/**
 * One month of the picker: an optional title and weekday header, then a grid of weeks from Sunday
 * to Saturday. Days of the neighbouring months stay blank.
 */
open class MonthView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private lateinit var grid: CalendarGridView

    override fun onFinishInflate() {
        super.onFinishInflate()
        orientation = VERTICAL
        grid = findViewById(R.id.calendar_grid)
    }

    fun bind(month: Calendar, picker: CalendarPickerView) {
        findViewById<TextView>(R.id.title)?.text = SimpleDateFormat("yyyy年M月", Locale.CHINA).format(month.time)
        findViewById<CalendarRowView>(R.id.day_names_header_row)?.let { header ->
            header.removeAllViews()
            WEEKDAY_NAMES.forEach { header.addView(cellText(it, Color.GRAY)) }
        }
        // The weekday header may sit inside the grid; only the week rows are rebuilt.
        for (index in grid.childCount - 1 downTo 0) {
            if (grid.getChildAt(index).id != R.id.day_names_header_row) {
                grid.removeViewAt(index)
            }
        }
        val day = month.clone() as Calendar
        day.set(Calendar.DAY_OF_MONTH, 1)
        // Example: if the 1st is a Wednesday, DAY_OF_WEEK is 4 and SUNDAY is 1, so the day moves
        // back 3. A Sunday 1st moves back 0.
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK))
        val inflater = LayoutInflater.from(context)
        // before(month) keeps the first row when it starts in the previous month. The loop stops
        // when the next row would start in the following month.
        while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH) || day.before(month)) {
            val row = WeekBinding.inflate(inflater, grid, true).root
            repeat(7) {
                row.addView(if (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                    createDayView(day.time, picker)
                } else {
                    View(context)
                })
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
        }
    }

    private fun createDayView(date: Date, picker: CalendarPickerView): View {
        val cell = createCell(date)
        val selectable = picker.isSelectable(date)
        // Selection wins over dimming, so a selected day is never dimmed.
        when {
            picker.isSelected(date) -> cell.setBackgroundColor(SELECTED_COLOR)
            !selectable -> cell.alpha = 0.3f
        }
        // Days outside the picker's range get no listener, so onDayClicked only receives
        // selectable days.
        if (selectable) {
            cell.setOnClickListener { picker.onDayClicked(date) }
        }
        return cell
    }

    /** The cell of one day; the plain month shows the day number. */
    protected open fun createCell(date: Date): View =
        cellText(SimpleDateFormat("d", Locale.CHINA).format(date), Color.BLACK)

    protected fun cellText(text: String, color: Int): TextView = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextColor(color)
        // Converts 10 dp to pixels, for example 20 at density 2.0.
        val padding = (resources.displayMetrics.density * 10).toInt()
        setPadding(0, padding, 0, padding)
    }

    companion object {
        private const val SELECTED_COLOR = 0xFF1E7CF0.toInt()
        private val WEEKDAY_NAMES = listOf("日", "一", "二", "三", "四", "五", "六")
    }
}
