/*
 * Shows one ListView row for each month from minDate's month to maxDate's month. MonthAdapter gets
 * each view from createMonthView, which subclasses override, and binds it to its month and to this
 * picker. init must run first: it resets the bounds, the selection and the mode, rebuilds the
 * month list, attaches the adapter and returns a FluentInitializer. Selected days are held at
 * local midnight; MonthView sends clicks to onDayClicked, which edits that list, tells the
 * listener and refreshes every month row.
 */
package org.quaterel.lib_common.component.calendarview.timessquare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import java.util.Calendar
import java.util.Date
import org.quaterel.lib_common.databinding.MonthBinding

/**
 * A scrolling list of months between a first and a last date, in which days can be selected
 * singly, several at a time, or as a range.
 */
open class CalendarPickerView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {

    enum class SelectionMode { SINGLE, MULTIPLE, RANGE }

    interface OnDateSelectedListener {
        fun onDateSelected(date: Date?)

        fun onDateUnselected(date: Date?)
    }

    inner class FluentInitializer {
        fun inMode(mode: SelectionMode): FluentInitializer {
            selectionMode = mode
            return this
        }

        /** Selects the date and scrolls to its month; a null or unselectable date is skipped. */
        fun withSelectedDate(date: Date?): FluentInitializer {
            if (date != null && isSelectable(date)) {
                selectedDates.add(startOfDay(date))
                monthAdapter.notifyDataSetChanged()
                scrollToDate(date)
            }
            return this
        }
    }

    /**
     * Holds the first day of each shown month at midnight, one Calendar for each month, in order.
     */
    private val months = mutableListOf<Calendar>()
    private val selectedDates = mutableListOf<Date>()
    private var minDate = Date()
    private var maxDate = Date()
    private var selectionMode = SelectionMode.SINGLE
    private var listener: OnDateSelectedListener? = null
    private val monthAdapter = MonthAdapter()

    /** Shows the months from minDate to maxDate; days from minDate up to, not including, maxDate can be chosen. */
    fun init(minDate: Date, maxDate: Date): FluentInitializer {
        this.minDate = startOfDay(minDate)
        this.maxDate = startOfDay(maxDate)
        selectedDates.clear()
        selectionMode = SelectionMode.SINGLE
        months.clear()
        val month = Calendar.getInstance().apply {
            time = this@CalendarPickerView.minDate
            set(Calendar.DAY_OF_MONTH, 1)
        }
        // Example: minDate on the 15th of month M and maxDate on the 1st of M+2 list M, M+1 and
        // M+2, since that 1st is not after maxDate. A maxDate before the start of minDate's month
        // leaves the list empty.
        while (!month.time.after(this.maxDate)) {
            // Cloned because month keeps changing; without the clone every entry would be the same
            // object.
            months.add(month.clone() as Calendar)
            month.add(Calendar.MONTH, 1)
        }
        adapter = monthAdapter
        return FluentInitializer()
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        this.listener = listener
    }

    fun clearSelections() {
        // Copied first so each listener call gets a date that was selected, and the list is
        // already empty when the calls run.
        val unselected = selectedDates.toList()
        selectedDates.clear()
        unselected.forEach { listener?.onDateUnselected(it) }
        monthAdapter.notifyDataSetChanged()
    }

    fun scrollToDate(date: Date) {
        val target = Calendar.getInstance().apply { time = date }
        val index = months.indexOfFirst {
            it.get(Calendar.YEAR) == target.get(Calendar.YEAR) && it.get(Calendar.MONTH) == target.get(Calendar.MONTH)
        }
        if (index >= 0) {
            // Posted so the jump happens after the current call, for example once init has
            // attached the adapter. A date outside every listed month is ignored.
            post { setSelection(index) }
        }
    }

    /**
     * The range is half-open: with maxDate on the 1st, the day before it is selectable at any hour
     * and the 1st is not.
     */
    fun isSelectable(date: Date): Boolean = !date.before(minDate) && date.before(maxDate)

    /**
     * Both sides are at midnight, so Date equality matches any time on that day.
     */
    fun isSelected(date: Date): Boolean = selectedDates.contains(startOfDay(date))

    fun onDayClicked(day: Date) {
        val date = startOfDay(day)
        when (selectionMode) {
            SelectionMode.SINGLE -> clearSelections()
            // MULTIPLE toggles: a second click on a day removes it, notifies the listener and
            // stops here.
            SelectionMode.MULTIPLE -> if (selectedDates.remove(date)) {
                listener?.onDateUnselected(date)
                monthAdapter.notifyDataSetChanged()
                return
            }
            // A range starts anew after two ends, or when the second end lies before the first.
            SelectionMode.RANGE -> if (selectedDates.size != 1 || date.before(selectedDates[0])) {
                clearSelections()
            }
        }
        selectedDates.add(date)
        listener?.onDateSelected(date)
        monthAdapter.notifyDataSetChanged()
    }

    /** The view of one month; the plain picker uses the month layout. */
    protected open fun createMonthView(parent: ViewGroup): MonthView =
        MonthBinding.inflate(LayoutInflater.from(context), parent, false).root

    /**
     * Gives local midnight of the same day in the default time zone, so bounds and selections
     * compare by day.
     */
    private fun startOfDay(date: Date): Date = Calendar.getInstance().run {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        time
    }

    private inner class MonthAdapter : BaseAdapter() {
        override fun getCount(): Int = months.size

        override fun getItem(position: Int): Any = months[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled MonthView is reused; bind rebuilds its weeks, so no old cells remain.
            val monthView = convertView as? MonthView ?: createMonthView(parent)
            monthView.bind(months[position], this@CalendarPickerView)
            return monthView
        }
    }
}
