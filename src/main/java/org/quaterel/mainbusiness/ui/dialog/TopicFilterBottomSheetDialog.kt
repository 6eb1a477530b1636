/*
 * Shows a bottom sheet of topic filters whose starting values come in through fragment arguments
 * and go out through Callback.onSelected. newInstance packs the bundle and readArguments unpacks
 * it into private fields. Grid taps, the department popup and the two date-picker activities then
 * change those fields, and updateViews copies the fields back into the views. topicType picks the
 * layout: 0 hides department and adds a draft status, 1 loads departments into a drop-down, and 2
 * hides department, importance, status and meeting date. The callback fires only on confirm, and
 * closing dismisses without reporting.
 */
package org.quaterel.mainbusiness.ui.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.crop.FilterGridBuilder
import app.crop.GridItem
import app.crop.hideView
import app.util.toDashDate
import app.util.toSlashDate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.quaterel.lib_common.component.BaseBottomDialog
import org.quaterel.mainbusiness.databinding.LayoutTopicFilterDropDownBinding
import org.quaterel.mainbusiness.databinding.TopicFilterBottomFragmentBinding
import org.quaterel.mainbusiness.model.Department
import org.quaterel.mainbusiness.ui.activity.DatePickActivity
import org.quaterel.mainbusiness.ui.activity.DateSelectActivity
import org.quaterel.mainbusiness.ui.adapter.TopicDepartmentFilterAdapter
import org.quaterel.mainbusiness.viewmodel.SubTopicViewModel2

class TopicFilterBottomSheetDialog :
    BaseBottomDialog<TopicFilterBottomFragmentBinding>() {

    /**
     * Each null argument means that filter is unset. An importance or status of null comes from
     * the grid item whose tag is null.
     */
    interface Callback {
        fun onSelected(
            importance: Int?,
            status: Int?,
            meetingDate: String?,
            createdBegin: String?,
            createdEnd: String?,
            departmentId: String?
        )
    }

    private val viewModel: SubTopicViewModel2 by viewModels()
    private var callback: Callback? = null

    private var topicType: Int? = null
    private var importance: Int? = null
    private var topicStatus: Int? = null
    private var meetingDate: String? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var departmentId: String? = null

    /**
     * A result other than RESULT_OK leaves meetingDate and its label as they were. On RESULT_OK
     * with no "selected" extra, meetingDate becomes null.
     */
    private val meetingDateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                meetingDate = result.data
                    ?.getStringExtra("selected")
                binding.tvMeetingTime.text = toSlashDate(meetingDate)
            }
        }

    /**
     * Result codes 12 and 13 are handled the same as RESULT_OK and read both range ends. Code 11
     * clears the range. Any other code, including cancel, changes nothing.
     */
    private val dateRangeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            when (result.resultCode) {

                Activity.RESULT_OK,
                12,
                13 -> {

                    startDate = result.data
                        ?.getStringExtra("createdAtBegin")
                    endDate = result.data
                        ?.getStringExtra("createdAtEnd")
                    binding.tvStartTime.text = toSlashDate(startDate)
                    binding.tvEndTime.text = toSlashDate(endDate)
                }

                // 清空
                11 -> {
                    startDate = null
                    endDate = null
                    binding.tvStartTime.text = ""
                    binding.tvEndTime.text = ""
                }
            }
        }

    /**
     * A tap stores the id both in the adapter, for its highlight, and in departmentId, for the
     * callback. notifyDataSetChanged redraws every row so the old highlight goes away. The popup
     * is already built by then, because the taps come from its own list.
     */
    private val departmentAdapter: TopicDepartmentFilterAdapter by lazy {
        TopicDepartmentFilterAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val department = getItem(position)
                selectedId = department?.id
                departmentId = department?.id
                notifyDataSetChanged()
                binding.tvDepartment.text = department?.departmentName
                if (departmentPopup.isShowing) {
                    departmentPopup.dismiss()
                }
            }
        }
    }

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the popup must be created on one thread.
     * Passing true makes the window focusable.
     */
    private val departmentPopup by lazy(LazyThreadSafetyMode.NONE) {
        val binding = LayoutTopicFilterDropDownBinding.inflate(layoutInflater, null, false)
        binding.rvFilter.layoutManager = LinearLayoutManager(context)
        binding.rvFilter.adapter = departmentAdapter
        PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isTouchable = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Posting waits for the sheet to be laid out, so measuredHeight is no longer zero when it
        // is read.
        requireView().post {
            adjustPeekHeight()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * readArguments must run first, since setupGridFilters picks the status list by topicType and
     * updateViews draws the values it reads. The department list loads later, inside
     * applyTypeVisibility.
     */
    override fun initView() {

        readArguments()
        setupGridFilters()
        updateViews()
        applyTypeVisibility()
        binding.ivClose.setOnClickListener(::onCloseClick)

        binding.tvReset.setOnClickListener(::onResetClick)

        binding.tvSave.setOnClickListener(::onConfirmClick)

        binding.flPickMeetingDate.setOnClickListener(::onPickDateClick)

        binding.flCreateStartTime.setOnClickListener(::onStartDateClick)

        binding.flCreateEndTime.setOnClickListener(::onEndDateClick)

    }

    fun readArguments() {
        // If there are no arguments at all, the type falls back to 0.
        topicType = arguments?.getInt("topic_type", 0) ?: 0

        // newInstance leaves out this key when the value is null, so getInt returns -1 and takeIf
        // turns it into null. A real value of -1 also ends up null.
        importance = arguments?.getInt("importance", -1)
            ?.takeIf { it != -1 }

        topicStatus = arguments?.getInt("topicStatus", -1)
            ?.takeIf { it != -1 }

        meetingDate = arguments?.getString("meetingDate")
        startDate = arguments?.getString("startDate")
        endDate = arguments?.getString("endDate")

        departmentId = arguments?.getString("departmentId")
    }

    fun applyTypeVisibility() {
        when (topicType) {
            1 -> {
                viewModel.loadDepartments { list ->
                    departmentPopup
                    // On an empty list, the department label gets no text and no click listener,
                    // so the drop-down can't open.
                    if (list.isEmpty()) return@loadDepartments
                    val departments = list.toList()
                    departmentAdapter.setNewData(departments)
                    // If the stored id matches no department, the first one becomes selected, and
                    // departmentId is overwritten to match. Example: a stored id of "x" with no
                    // department "x" selects list[0].
                    val department = departments.firstOrNull {
                        it.id == departmentId
                    } ?: departments[0]

                    binding.tvDepartment.text =
                        department.departmentName
                    departmentId = department.id
                    departmentAdapter.selectedId = departmentId
                    binding.tvDepartment.setOnClickListener {
                        showDropDown(binding.tvDepartment, departmentPopup)
                    }
                }
            }

            0 -> {
                hideView(binding.flDepartment)
            }

            2 -> {

                hideView(binding.flDepartment)

                hideView(binding.llImportance)

                hideView(binding.llStatus)

                hideView(binding.llMeetingDate)
            }
        }
    }

    fun setupGridFilters() {

        val importanceItems = listOf(
            GridItem("全部", null),
            GridItem("高", 1),
            GridItem("中", 2),
            GridItem("低", 3)
        )
        // Each tap stores the tag of the tapped item. The null-tagged first item clears that
        // filter.
        FilterGridBuilder(requireContext())
            .addItems(importanceItems, binding.gridImportance, 4) {
                importance = it
            }

        // Type 0 additionally offers the draft status
        val statusItems = if (topicType == 0) {
            // Status 0 is offered only when topicType is 0. Other types start at 1.
            listOf(
                GridItem("全部", null),
                GridItem("草稿", 0),
                GridItem("待审核", 1),
                GridItem("退回", 2),
                GridItem("上会", 3),
                GridItem("终止", 4),
                GridItem("结束", 5)
            )
        } else {
            listOf(
                GridItem("全部", null),
                GridItem("待审核", 1),
                GridItem("退回", 2),
                GridItem("上会", 3),
                GridItem("终止", 4),
                GridItem("结束", 5)
            )
        }
        FilterGridBuilder(requireContext())
            .addItems(statusItems, binding.gridStatus, 4) {
                topicStatus = it
            }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onResetClick(view: View) {
        reset()
    }

    /**
     * Sends the fields exactly as they are. Values that were never changed go back as they came in
     * through arguments.
     */
    private fun onConfirmClick(view: View) {
        callback?.onSelected(
            importance,
            topicStatus,
            meetingDate,
            startDate,
            endDate,
            departmentId
        )
        dismiss()
    }

    fun reset() {
        clearFilters()
        updateViews()
    }

    private fun onPickDateClick(view: View) {
        val intent = Intent(activity, DatePickActivity::class.java)
        // The picker gets the label text converted back with toDashDate, plus a flag saying
        // whether a date is currently shown.
        intent.putExtra("selected", toDashDate(binding.tvMeetingTime.text.toString()))
        intent.putExtra("isSelected",!TextUtils.isEmpty(binding.tvMeetingTime.text))
        meetingDateLauncher.launch(intent)
    }

    /**
     * The start and end fields open the same range activity with the same extras. Which end
     * changes is decided by that activity's result.
     */
    private fun onStartDateClick(view: View) {
        val intent = Intent(activity, DateSelectActivity::class.java)
        intent.putExtra("startTime", toDashDate(binding.tvStartTime.text.toString()))
        intent.putExtra("endTime", toDashDate(binding.tvEndTime.text.toString()))
        dateRangeLauncher.launch(intent)
    }

    private fun onEndDateClick(view: View) {
        val intent = Intent(activity, DateSelectActivity::class.java)
        intent.putExtra("startTime", toDashDate(binding.tvStartTime.text.toString()))
        intent.putExtra("endTime", toDashDate(binding.tvEndTime.text.toString()))
        dateRangeLauncher.launch(intent)
    }

    private fun adjustPeekHeight() {

        val parent = requireView().parent as View

        // This assumes the sheet's parent is in a CoordinatorLayout with a BottomSheetBehavior.
        // Otherwise a cast fails.
        val behavior = (parent.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as BottomSheetBehavior<*>

        // Using the full measured height as the peek height opens the sheet with all its content
        // visible.
        behavior.peekHeight = requireView().measuredHeight
    }

    private fun showDropDown(view: View, window: PopupWindow) {
        // This check keeps a second tap from showing the popup again while it is open.
        if (window.isShowing) return
        val xy = IntArray(2) { 0 }
        view.getLocationOnScreen(xy)
        // The popup's top-left corner is placed just under the anchor, in screen coordinates.
        // Example: an anchor at (40, 600) that is 48 high puts the popup at (40, 648).
        window.showAtLocation(
            view,
            Gravity.TOP or Gravity.START,
            xy[0],
            xy[1] + view.measuredHeight
        )
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * The department is not set to null. It is reset to viewModel.departmentCode, and the other
     * fields are cleared.
     */
    fun clearFilters() {
        importance = null
        topicStatus = null
        meetingDate = null
        startDate = null
        endDate = null
        departmentId = viewModel.departmentCode
    }

    fun updateViews() {

        selectGridTag(binding.gridImportance, importance)

        selectGridTag(binding.gridStatus, topicStatus)

        binding.tvMeetingTime.text =
            toSlashDate(meetingDate)

        binding.tvStartTime.text =
            toSlashDate(startDate)

        binding.tvEndTime.text =
            toSlashDate(endDate)
        // Until the departments have loaded, the list is empty and the label is left alone. Once
        // loaded, the same fallback to the first entry applies, but departmentId is not rewritten
        // here.
        if(topicType == 1){
            val list = departmentAdapter.data
            if (list.isNotEmpty()) {
                departmentAdapter.selectedId = departmentId
                // 选中
                val department = list.firstOrNull {
                    it.id == departmentId
                } ?: list[0]

                binding.tvDepartment.text = department.departmentName
            }
        }

    }

    /**
     * Selects every TextView child whose Int tag equals value and deselects the rest. A null value
     * selects the null-tagged item. Children that are not TextViews are skipped.
     */
    fun selectGridTag(gridLayout: GridLayout, value: Int?) {
        for (i in 0 until gridLayout.childCount) {
            val tv = gridLayout.getChildAt(i) as? TextView ?: continue
            tv.isSelected = ((tv.tag as? Int) == value)
        }
    }

    companion object {
        fun newInstance(topicType: Int,importance: Int?, topicStatus: Int?, meetingDate: String?, startDate: String?, endDate: String?,departmentId: String?
        ): TopicFilterBottomSheetDialog {
            val dialog = TopicFilterBottomSheetDialog()
            val args = Bundle()
            args.putInt("topic_type", topicType)
            // Null importance and status are left out of the bundle instead of stored, and
            // readArguments relies on this with its -1 default. The string values are stored even
            // when null.
            importance?.let {
                args.putInt("importance", it)
            }
            topicStatus?.let {
                args.putInt("topicStatus", it)
            }
            args.putString("meetingDate", meetingDate)
            args.putString("startDate", startDate)
            args.putString("endDate", endDate)
            args.putString("departmentId", departmentId)
            dialog.arguments = args
            return dialog
        }
    }

}
