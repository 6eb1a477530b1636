/*
 * Drives a screen that creates or edits a topic through TopicCrudViewModel2, which the layout
 * reads via data binding. A launch "id" extra selects edit mode: the detail is loaded, whereas a
 * new topic starts with the first of the user's departments. Importance and department come from
 * lazily built popup lists that write the chosen value into the view model. The meeting date comes
 * back from DatePickActivity. Each action validates or confirms, shows a progress dialog and calls
 * the view model, and the observers in initData dismiss that dialog, finishing with RESULT_OK once
 * actionDone fires.
 */
package org.quaterel.mainbusiness.ui.newtopic

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.formatDate
import app.util.setupEdgeToEdge
import app.util.showToastText
import com.blankj.utilcode.util.ToastUtils
import dialog.ConfirmDialog
import filter.FilterItem
import org.quaterel.lib_common.lifecycle.BaseVmActivity
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityTopicDetail2Binding
import org.quaterel.mainbusiness.databinding.LayoutTopicFilterDropDownBinding
import org.quaterel.mainbusiness.model.Department
import org.quaterel.mainbusiness.model.TopicData
import org.quaterel.mainbusiness.ui.activity.DatePickActivity
import org.quaterel.mainbusiness.ui.adapter.TopicFilterAdapter
import org.quaterel.mainbusiness.viewmodel.TopicCrudViewModel2
import java.util.Date

/**
 * 新建/编辑选题
 */
class TopicAddActivity2 : BaseVmActivity<ActivityTopicDetail2Binding>() {

    /**
     * Defaults to 0 when the launch intent has no "topic_type" extra; initView copies it into
     * viewModel.mode.
     */
    private val topicType: Int by lazy { intent.getIntExtra("topic_type", 0) }
    /**
     * -1 is the sentinel for a launch without an id, meaning a new topic.
     */
    val topicId: Long by lazy(LazyThreadSafetyMode.NONE) {
        intent.getLongExtra("id", -1L)
    }
    /**
     * Decides whether initListener loads a detail and whether initView preselects the first
     * department.
     */
    val hasTopicId: Boolean get() = topicId != -1L

    /**
     * Cached on first access. Adapter click positions index this list directly, so its order must
     * match the items built in departmentAdapter.
     */
    val departments: List<Department> by lazy { TopicData.myDepartments }
    val viewModel: TopicCrudViewModel2 by viewModels()

    /**
     * Built on first display; the true argument makes the popup focusable. It and
     * departmentAdapter refer to each other only inside lazy blocks and the click closure, so
     * neither is forced before the popup is first shown.
     */
    private val departmentPopup: PopupWindow by lazy(LazyThreadSafetyMode.NONE) {
        PopupWindow(
            LayoutTopicFilterDropDownBinding.inflate(layoutInflater, null, false).apply {
                rvFilter.layoutManager = LinearLayoutManager(this@TopicAddActivity2)
                rvFilter.adapter = departmentAdapter
            }.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isTouchable = true
        }
    }

    private val departmentAdapter: TopicFilterAdapter by lazy {
        // One item per department in list order, with the one whose id equals
        // viewModel.departmentId marked selected. Because this runs on first open, it sees
        // whatever departmentId initView or a loaded detail set by then. For example, ids [5, 7]
        // with departmentId 7 select the second item.
        val items = ArrayList<FilterItem>(departments.size)
        for (d in departments) {
            if (viewModel.departmentId == d.id) {
                items.add(FilterItem(d.departmentName, d.id, true))
            } else {
                items.add(FilterItem(d.departmentName, d.id))
            }
        }

        TopicFilterAdapter(items).apply {
            setOnItemClickListener { adapter, view, position ->
                val department = departments[position]
                viewModel.departmentId = department.id
                viewModel.departmentName.value = department.departmentName
                // Keeps a single selection by clearing every other item, then redraws the whole
                // list.
                data.forEachIndexed { index, item ->
                    item.selected = index == position
                }
                notifyDataSetChanged()
                if (departmentPopup.isShowing) {
                    departmentPopup.dismiss()
                }
            }
        }
    }

    private val degreePopup: PopupWindow by lazy(LazyThreadSafetyMode.NONE) {
        PopupWindow(
            LayoutTopicFilterDropDownBinding.inflate(layoutInflater, null, false).apply {
                rvFilter.layoutManager = LinearLayoutManager(this@TopicAddActivity2)
                rvFilter.adapter = degreeAdapter
            }.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isTouchable = true
        }
    }

    private val degreeAdapter: TopicFilterAdapter by lazy {
        // map returns the same shared TopicData.topicDegrees objects with their selected flag
        // overwritten in place, so selection state lives in those shared items rather than in
        // copies.
        TopicFilterAdapter(TopicData.topicDegrees.map {
            it.selected = viewModel.importance.get() == it.value
            it
        }).apply {
            setOnItemClickListener { adapter, view, position ->
                viewModel.importance.set(TopicData.topicDegrees[position].value)
                data.forEachIndexed { index, item ->
                    item.selected = index == position
                }
                notifyDataSetChanged()
                if (degreePopup.isShowing) {
                    degreePopup.dismiss()
                }
            }
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first blank one, showing its toast; onValid
     * runs only if all four pass. The menuDate field is checked with the department message.
     */
    private fun validateInputs(onValid: () -> Unit) {
        if (binding.titleInput.text.isNullOrBlank()) {
            showToastText(this, "选题标题不能为空")
            return
        }
        if (binding.menuTag.getTextValue().isNullOrBlank()) {
            showToastText(this, "重要性不能为空")
            return
        }
        if (binding.menuRemind.getTextValue().isNullOrBlank()) {
            showToastText(this, "上会日期不能为空")
            return
        }
        if (binding.menuDate.getTextValue().isNullOrBlank()) {
            showToastText(this, "所属部门不能为空")
            return
        }
        onValid()
    }

    /**
     * Does nothing if the popup is already open. Otherwise its top edge is placed at the anchor's
     * bottom on screen, centred horizontally: an anchor at y=400 with measured height 120 puts the
     * popup at y=520.
     */
    private fun showPopupBelow(view: View, window: PopupWindow) {
        if (window.isShowing) {
            return
        }
        val loc = IntArray(2).also(view::getLocationOnScreen)
        window.showAtLocation(
            view,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL,
            0, loc[1] + view.measuredHeight
        )
    }

    /**
     * Set as binding.listener in initView, so the layout calls these methods.
     */
    inner class TopicClickHandler {
        fun close() = finish()

        /**
         * The progress dialog shown here is dismissed only when actionDone or errors emits.
         */
        fun submitWithFlag(submit: Boolean) {
            validateInputs {
                showProgressDialog()
                viewModel.saveOrSubmit(submit)
            }
        }

        /**
         * Deletion skips input validation and acts only after the user confirms.
         */
        fun confirmDelete() {
            val dialog = ConfirmDialog(this@TopicAddActivity2)
            // Title and message are set only for positive resource ids.
            if (R.string.public_hint > 0) {
                dialog.setTitleRes(R.string.public_hint)
            }
            if (R.string.confirm_delete_topic > 0) {
                dialog.setMessageRes(R.string.confirm_delete_topic)
            }
            dialog.setPositiveButton(R.string.confirm) { it, _ ->
                it.dismiss()
                this@TopicAddActivity2.showProgressDialog()
                viewModel.delete()
            }
            dialog.setNegativeButton(R.string.cancel) { it, _ -> it.dismiss() }
            dialog.show()
        }

        /**
         * Pass and return share this flow, validate before confirming, and differ only in the
         * message and the status code given to changeTopicStatus.
         */
        fun confirmPass() {
            validateInputs {
                val dialog = ConfirmDialog(this@TopicAddActivity2)
                if (R.string.public_hint > 0) {
                    dialog.setTitleRes(R.string.public_hint)
                }
                if (R.string.confirm_pass_meeting > 0) {
                    dialog.setMessageRes(R.string.confirm_pass_meeting)
                }
                dialog.setPositiveButton(R.string.confirm) { it, _ ->
                    it.dismiss()
                    this@TopicAddActivity2.showProgressDialog()
                    viewModel.changeTopicStatus(3)
                }
                dialog.setNegativeButton(R.string.cancel) { it, _ -> it.dismiss() }
                dialog.show()
            }
        }

        fun confirmReturn() {
            validateInputs {
                val dialog = ConfirmDialog(this@TopicAddActivity2)
                if (R.string.public_hint > 0) {
                    dialog.setTitleRes(R.string.public_hint)
                }
                if (R.string.confirm_return_meeting > 0) {
                    dialog.setMessageRes(R.string.confirm_return_meeting)
                }
                dialog.setPositiveButton(R.string.confirm) { it, _ ->
                    it.dismiss()
                    this@TopicAddActivity2.showProgressDialog()
                    viewModel.changeTopicStatus(2)
                }
                dialog.setNegativeButton(R.string.cancel) { it, _ -> it.dismiss() }
                dialog.show()
            }
        }

        /**
         * Like delete, revoking does not validate the form.
         */
        fun confirmRevoke() {
            val dialog = ConfirmDialog(this@TopicAddActivity2)
            if (R.string.public_hint > 0) {
                dialog.setTitleRes(R.string.public_hint)
            }
            if (R.string.confirm_revoke_topic > 0) {
                dialog.setMessageRes(R.string.confirm_revoke_topic)
            }
            dialog.setPositiveButton(R.string.confirm) { it, _ ->
                it.dismiss()
                this@TopicAddActivity2.showProgressDialog()
                viewModel.withdraw()
            }
            dialog.setNegativeButton(R.string.cancel) { it, _ -> it.dismiss() }
            dialog.show()
        }

    }

    /**
     * While canEdit is true, back does not leave directly: "go on" just closes the dialog, and
     * "out" finishes without saving.
     */
    override fun onBackPressed() {
        if (viewModel.canEdit.get()) {
            // 编辑态退出前弹窗确认
            val dialog = ConfirmDialog(this)
            dialog.setTitleRes(R.string.topic_confirm_title)
            dialog.setPositiveButton(R.string.topic_confirm_edit_go_on) { it, _ ->
                it.dismiss()
            }
            dialog.setNegativeButton(R.string.topic_confirm_edit_out) { it, which ->
                it.dismiss()
                this@TopicAddActivity2.finish()
            }
            dialog.show()
            return
        }
        super.onBackPressed()
    }

    /**
     * The progress dialog stays up until detail or errors emits.
     */
    override fun initListener() {
        if (hasTopicId) {
            showProgressDialog()
            viewModel.loadDetail(topicId)
        }
    }

    override fun initView() {
        setupEdgeToEdge(this)
        binding.viewModel = viewModel
        binding.listener = TopicClickHandler()
        binding.lifecycleOwner = this

        viewModel.mode.set(topicType)
        // Null when MainApp.user is null.
        viewModel.creatorName.value = MainApp.user?.getName()
        // 新建时默认选中第一个部门
        if (!hasTopicId) {
            // getOrNull leaves departmentId and departmentName null when the user has no
            // departments.
            viewModel.departmentId = departments.getOrNull(0)?.id
            viewModel.departmentName.value = departments.getOrNull(0)?.departmentName
        }

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.menuTag.setOnClickListener {
            showPopupBelow(binding.menuTag, degreePopup)
        }

        binding.menuRemind.setOnClickListener {
            // 上会时间选择
            val intent = Intent(this, DatePickActivity::class.java).apply {
                // Passes the currently chosen date as the initial selection, or today if none,
                // plus today as the "start" extra.
                putExtra(
                    "selected",
                    if (binding.menuRemind.getTextValue().isNullOrBlank()) formatDate(Date())
                    else binding.menuRemind.getTextValue()
                )
                putExtra("start", formatDate(Date()))
            }
            resultLauncher.launch(intent)
        }

        binding.menuDate.setOnClickListener {
            showPopupBelow(binding.menuDate, departmentPopup)
        }
    }

    override fun initData() {
        // The form is filled through data binding, so this observer only dismisses progress.
        viewModel.detail.observe(this) { t ->
            dismissDialog()
        }
        // Any completed action ends the screen with RESULT_OK so the caller can refresh.
        viewModel.actionDone.observe(this) { condition ->
            dismissDialog()
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Errors keep the screen open; a toast appears only when the message is non-empty.
        viewModel.errors.observe(this) { t ->
            dismissDialog()
            if (!TextUtils.isEmpty(t.message)) {
                ToastUtils.showShort(t.message)
            }
        }
    }

    // 时间选择回调
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The launcher is registered as a property initializer, before the activity starts, as
            // the Activity Result API requires. A cancelled pick leaves meetingDate unchanged, but
            // an OK result without the extra sets it to null.
            val selectedDate = data?.getStringExtra("selected")
            viewModel.meetingDate.value = selectedDate
        }
    }
}
