/*
 * Builds one flat list of cells covering the 24 months that end with the current one, shown in a
 * seven-column grid where each month title spans a whole row. The range lives in start and end,
 * with day 0 marking an unset end. Every change goes through select, which updates both header
 * texts and redraws the grid. The adapter derives each cell's look from those two fields on bind,
 * comparing days by DayTimeEntity.key.
 */
package com.rich.library

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rich.library.databinding.GlobalRecyclerItemInnerBinding
import com.rich.library.databinding.GlobalRecyclerItemOuterBinding
import com.rich.library.databinding.GlobalViewCalendarSelectBinding
import java.util.Calendar

/**
 * Picks a date range from the last two years, month by month: the first tap sets the start, the
 * second the end. Clear reports an empty range, confirm the chosen one, custom starts a new range.
 */
class CalendarSelectView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var confirmCallback: ConfirmSelectDateCallback? = null

    private val binding: GlobalViewCalendarSelectBinding
    /**
     * An empty entity has key 0, lower than any real day, so an unset end never matches or
     * highlights a cell.
     */
    private var start = DayTimeEntity()
    private var end = DayTimeEntity()

    /** A month title row (title set) or a day cell (day set); both null is a blank cell. */
    private class Cell(val day: DayTimeEntity? = null, val title: String? = null)

    private val cells = mutableListOf<Cell>()
    /**
     * Computed once when the view is built; the cell whose key equals it shows the dot.
     */
    private val today = Calendar.getInstance().let { DayTimeEntity(it.get(Calendar.DAY_OF_MONTH), it.get(Calendar.MONTH), it.get(Calendar.YEAR)) }

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.global_view_calendar_select, this)
        binding = GlobalViewCalendarSelectBinding.bind(this)
        // Must run before the span lookup and adapter below, since both index into cells.
        buildCells()
        binding.recycleView.layoutManager = GridLayoutManager(context, 7).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Titles fill a whole row, so each month's first cell starts on a new row.
                override fun getSpanSize(position: Int): Int = if (cells[position].title != null) 7 else 1
            }
        }
        binding.recycleView.adapter = CellAdapter()
        binding.clear.setOnClickListener {
            select(DayTimeEntity(), DayTimeEntity())
            confirmCallback?.onCleared("", "")
        }
        // Unlike clear, this resets the range without telling the callback.
        binding.define.setOnClickListener { select(DayTimeEntity(), DayTimeEntity()) }
        binding.confirm.setOnClickListener {
            // With only a start chosen, confirm still reports a range whose end has day 0.
            if (start.day == 0 && end.day == 0) {
                confirmCallback?.onCleared("", "")
            } else {
                confirmCallback?.onRangeConfirmed(start, end)
            }
        }
        select(start, end)
        // The last cell belongs to the current month, so the grid opens on today.
        binding.recycleView.scrollToPosition(cells.size - 1)
    }

    /** Shows a range given as yyyy-MM-dd texts; an empty or unreadable text leaves that end open. */
    fun showRange(startTime: String?, endTime: String?) {
        select(parse(startTime), parse(endTime))
        val first = cells.indexOfFirst { it.day?.key == start.key }
        // A start outside the 24 months still shows in the header but matches no cell, so the grid
        // does not scroll.
        if (start.day != 0 && first >= 0) {
            binding.recycleView.scrollToPosition(first)
        }
    }

    private fun parse(text: String?): DayTimeEntity {
        val parts = text?.split("-")?.mapNotNull { it.trim().toIntOrNull() }
        // For example, 2024-03-05 gives [2024, 3, 5] and DayTimeEntity(5, 2, 2024); text without
        // exactly three numeric parts gives an empty entity.
        return if (parts != null && parts.size == 3) DayTimeEntity(parts[2], parts[1] - 1, parts[0]) else DayTimeEntity()
    }

    private fun buildCells() {
        val month = Calendar.getInstance()
        // Moving to day 1 first keeps the month steps from overflowing, as 31 January plus one
        // month would. Stepping back 23 months makes the last of the 24 the current month.
        month.set(Calendar.DAY_OF_MONTH, 1)
        month.add(Calendar.MONTH, -MONTHS + 1)
        repeat(MONTHS) {
            val year = month.get(Calendar.YEAR)
            val monthIndex = month.get(Calendar.MONTH)
            cells.add(Cell(title = "${year}年${monthIndex + 1}月"))
            // Blanks before day 1 put it in its weekday column with Sunday first: a month starting
            // on Wednesday (DAY_OF_WEEK 4) gets 3 blanks.
            repeat(month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) { cells.add(Cell()) }
            for (day in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                cells.add(Cell(DayTimeEntity(day, monthIndex, year)))
            }
            month.add(Calendar.MONTH, 1)
        }
    }

    private fun onDayClicked(day: DayTimeEntity) {
        // A new range starts when both ends are set or the tap lies before the start.
        if (start.day == 0 || end.day != 0 || day.key < start.key) {
            select(day, DayTimeEntity())
        } else {
            // Tapping the start day again gives a one-day range whose end equals its start.
            select(start, day)
        }
    }

    private fun select(newStart: DayTimeEntity, newEnd: DayTimeEntity) {
        start = newStart
        end = newEnd
        binding.leftTime.text = if (start.day == 0) "开始日期" else format(start)
        binding.rightTime.text = if (end.day == 0) "结束日期" else format(end)
        // Every cell is rebound, since moving either end can change the colour of any day.
        binding.recycleView.adapter?.notifyDataSetChanged()
    }

    private fun format(day: DayTimeEntity) = "%d-%02d-%02d".format(day.year, day.month + 1, day.day)

    private class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class CellAdapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount(): Int = cells.size

        override fun getItemViewType(position: Int): Int = if (cells[position].title != null) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(if (viewType == 1) {
                GlobalRecyclerItemOuterBinding.inflate(inflater, parent, false)
            } else {
                GlobalRecyclerItemInnerBinding.inflate(inflater, parent, false)
            })
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val cell = cells[position]
            val itemBinding = holder.binding
            if (itemBinding is GlobalRecyclerItemOuterBinding) {
                itemBinding.planTimeTxtMonth.text = cell.title
                return
            }
            itemBinding as GlobalRecyclerItemInnerBinding
            val day = cell.day
            itemBinding.date.text = day?.day?.toString() ?: ""
            itemBinding.dot.visibility = if (day?.key == today.key) View.VISIBLE else View.INVISIBLE
            val isEnd = day != null && (day.key == start.key || day.key == end.key)
            // Ends are excluded here and coloured through isEnd instead; while end is unset, no
            // day counts as in range.
            val inRange = day != null && start.day != 0 && end.day != 0 && day.key > start.key && day.key < end.key
            itemBinding.root.setBackgroundColor(when {
                isEnd -> SELECTED_COLOR
                inRange -> RANGE_COLOR
                else -> Color.TRANSPARENT
            })
            itemBinding.date.setTextColor(if (isEnd) Color.WHITE else Color.BLACK)
            itemBinding.root.setOnClickListener(if (day != null) View.OnClickListener { onDayClicked(day) } else null)
        }
    }

    companion object {
        private const val MONTHS = 24
        /**
         * The literal is above Int.MAX_VALUE and so a Long, hence toInt(). RANGE_COLOR is the same
         * blue at alpha 0x33, about 20 percent.
         */
        private const val SELECTED_COLOR = 0xFF1E7CF0.toInt()
        private const val RANGE_COLOR = 0x331E7CF0
    }
}
