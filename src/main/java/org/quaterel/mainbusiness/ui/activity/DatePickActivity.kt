/*
 * Lets the user pick one date on a calendar bounded by the "start" and "end" extras, and returns
 * it as a formatted string under "selected". The first selection comes from the "selected" extra,
 * or today when "isSelected" is true (its default), or nothing. selectedDate is the state shared
 * by the calendar listener and finish(): an empty string means no date. The confirm button goes
 * through the overridden finish(), which sets RESULT_OK with that string, while the back button
 * calls super.finish() and sets no result.
 */
package org.quaterel.mainbusiness.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ext.applyEdgeToEdge
import app.ext.setTopInset
import app.util.formatDate
import app.util.getStatusBarHeight
import app.util.parseDate
import app.util.setupEdgeToEdge
import org.quaterel.lib_common.component.calendarview.timessquare.CalendarPickerView
import org.quaterel.lib_common.lifecycle.BaseVmActivity
import org.quaterel.mainbusiness.databinding.ActivityDatePickerBinding
import java.util.Calendar
import java.util.Date

/**
 * 描述：日期选择
 *
 */
class DatePickActivity : BaseVmActivity<ActivityDatePickerBinding>() {

    private lateinit var selectedDate: String

    /**
     * A non-blank "selected" extra wins; otherwise "isSelected" decides between today and null.
     * With no extras at all, this gives today.
     */
    private val initialDate by lazy {
        val selected = intent.getStringExtra("selected")
        val isSelected = intent.getBooleanExtra("isSelected", true)
        when {
            !selected.isNullOrBlank() -> selected.parseDate()
            isSelected -> Date()
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge()
        binding.appBar.setTopInset(getStatusBarHeight())
        binding.root.applyEdgeToEdge()
    }

    override fun initView() {
        binding.backButton.setOnClickListener { onCancelClick(it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }

        // An empty string stands for no selection, and every later check tests for emptiness
        // rather than null.
        selectedDate = initialDate?.formatDate().orEmpty()

        val endDateStr = intent.getStringExtra("end")
        val endDate = Calendar.getInstance()
        // Without an "end" extra, the range ends one year after now.
        if (endDateStr.isNullOrBlank().not()) {
            endDate.time = endDateStr!!.parseDate()
        } else {
            endDate.add(Calendar.YEAR, 1)
        }

        val startDate = Calendar.getInstance()
        val startDateStr = intent.getStringExtra("start")
        // Without a "start" extra, the range begins one year before now.
        if (startDateStr.isNullOrBlank().not()) {
            startDate.time = startDateStr!!.parseDate()
        } else {
            startDate.add(Calendar.YEAR, -1)
        }

        val calendarView = binding.calendarView.init(startDate.time, endDate.time)
            .inMode(CalendarPickerView.SelectionMode.SINGLE)
        // The initial date is preselected only if it lies strictly before the end bound. For
        // example, a "selected" extra later than "end" is dropped, selectedDate is reset to empty
        // and the calendar just scrolls to today.
        if (selectedDate.isNotEmpty() && initialDate?.before(endDate.time) == true) {
            calendarView.withSelectedDate(initialDate)
        } else {
            selectedDate = ""
            binding.calendarView.scrollToDate(Date())
        }

        binding.calendarView.setOnDateSelectedListener(object : CalendarPickerView.OnDateSelectedListener {
            override fun onDateUnselected(date: Date?) {

            }

            override fun onDateSelected(date: Date?) {
                // Tapping the already selected day again clears it, so selection toggles. Days are
                // compared by their formatted strings, not by Date values.
                if (selectedDate.isNotEmpty() && selectedDate == date?.formatDate()) {
                    binding.calendarView.clearSelections()
                    selectedDate = ""
                } else {
                    selectedDate = date?.formatDate() ?: ""
                }
            }
        })
    }

    /**
     * Bypasses the overridden finish(), so the caller gets no "selected" extra from this button.
     */
    private fun onCancelClick(view: View) {
        super.finish()
    }

    private fun onConfirmClick(view: View) {
        finish()
    }

    /**
     * The current selection is always returned, even when it is empty, with RESULT_OK.
     */
    override fun finish() {
        val intent = Intent().apply {
            putExtra("selected", selectedDate)
        }
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }
}
