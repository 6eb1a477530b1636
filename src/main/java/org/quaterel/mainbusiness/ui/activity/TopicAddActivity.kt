/*
 * Collects a topic's type, center, degree, meeting date, content, message and partners, then
 * passes them to TopicAddPresenter to create, update, submit or send the topic to a meeting. Three
 * lazily built PopupWindows each wrap a TopicFilterAdapter. Its click handler stores the chosen
 * item in a selected field and copies the name into a header view. validateAndRun then checks
 * those header texts before any action. Partners, reporters and the meeting date come back from
 * child activities through onActivityResult, keyed by request codes 1203, 1204 and 1205. onCreate
 * binds the layout before setupViews and loadInitialData, since both use mBinding.
 */
package org.quaterel.mainbusiness.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.formatDate
import app.util.setupEdgeToEdge
import app.util.showToastText
import dialog.ConfirmDialog
import java.util.Date
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityTopicAddBinding
import org.quaterel.mainbusiness.databinding.LayoutTopicFilterDropDownBinding
import org.quaterel.mainbusiness.model.CMSUser
import org.quaterel.mainbusiness.model.Topic
import org.quaterel.mainbusiness.model.TopicCenterModel
import org.quaterel.mainbusiness.model.TopicData
import org.quaterel.mainbusiness.model.TopicHistory
import org.quaterel.mainbusiness.presenter.TopicAddPresenter
import org.quaterel.mainbusiness.ui.adapter.TopicFilterAdapter
import org.quaterel.mainbusiness.ui.adapter.TopicHistoryAdapter
import org.quaterel.mainbusiness.ui.adapter.TopicPartnerShowAdapter
import filter.FilterItem

/**
 * The type parameter names the presenter class whose methods this screen calls through its
 * presenter property.
 */
class TopicAddActivity : BaseActivity<TopicAddPresenter>() {

    companion object

    /**
     * Nothing in this class assigns topic. In onSaveClicked, a non-null topic's id takes
     * precedence over the intent's topicId.
     */
    private var topic: Topic? = null
    // 数据绑定
    lateinit var mBinding: ActivityTopicAddBinding

    // 选题相关选项
    private var selectedType: FilterItem? = null              // 选中的选题类型
    private var selectedCenter: TopicCenterModel? = null      // 选中的所属中心
    private var selectedDegree: FilterItem? = null            // 选中的重点程度
    /**
     * Clicking a partner removes it from the grid, then rebuilds selectedUsers from the adapter's
     * remaining data, so the ids sent later match what is shown.
     */
    private val partnerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TopicPartnerShowAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                this.remove(position)
                selectedUsers = ArrayList(this.getData())
            }
        }
    }
    /**
     * Joined as comma-separated userIds for every presenter call. For example, users with ids 7
     * and 9 become "7,9", and an empty list gives an empty string.
     */
    private var selectedUsers: ArrayList<CMSUser> = arrayListOf()  // 合作伙伴用户列表
    /**
     * onSaveClicked sets this to 0 and onSubmitClicked sets it to 1. After the reporter picker
     * returns, onActivityResult reads it to choose between submitMyTopic and meetMyTopic.
     */
    private var actionType: Int = -1   // 当前操作：0 保存，1 提交审核
    /**
     * Both values are read from the launching Intent on first use. Without extras, editMode is
     * false and topicId falls back to "".
     */
    private val editMode by lazy(LazyThreadSafetyMode.NONE) { this.intent.getBooleanExtra("isEdit", false) }
    private val topicId by lazy(LazyThreadSafetyMode.NONE) { this.intent.getStringExtra("topicId") ?: "" }

    // 历史消息
    val historyAdapter by lazy(LazyThreadSafetyMode.NONE) { TopicHistoryAdapter(arrayListOf()) }

    /* 给类型选择控件初始化显示以及适配 */
    private val typePopup by lazy(LazyThreadSafetyMode.NONE) {
        // Building this popup forces typeAdapter to be built too. So the type list is captured the
        // first time the popup is opened, and later changes to TopicData.topicTypes are not shown.
        val popupBinding = LayoutTopicFilterDropDownBinding.inflate(layoutInflater, null, false)
        popupBinding.rvFilter.layoutManager = LinearLayoutManager(this)
        popupBinding.rvFilter.adapter = typeAdapter
        PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isTouchable = true
        }
    }
    private val typeAdapter: TopicFilterAdapter by lazy {
        // Only types accepted by TopicData.filterXJin appear, each copied into a new FilterItem.
        // The item whose id matches selectedType starts marked. onTypeSelectClicked opens the
        // popup only when topicTypes is non-empty.
        val cloneList = TopicData.topicTypes?.filter { TopicData.filterXJin(it) }!!
            .map { if (selectedType?.id == it.id) FilterItem(it.typeName, it.id, true) else FilterItem(it.typeName, it.id )}
        TopicFilterAdapter(cloneList).apply {
            setOnItemClickListener { _, _, position ->
                selectedType = getData()[position]
                // Clears every other row's flag so exactly one item is marked.
                // notifyDataSetChanged then redraws all rows.
                getData().forEachIndexed { p, item ->
                    item.isSelected = p == position
                }
                notifyDataSetChanged()
                // validateAndRun checks this header text, so writing it is what lets the type
                // check pass.
                mBinding.includeTopicHeaders.topicTypeSelect.text = selectedType?.name
                if (typePopup.isShowing) typePopup.dismiss()
            }
        }
    }

    /* 给中心选择控件初始化显示以及适配 */
    private val centerPopup by lazy(LazyThreadSafetyMode.NONE) {
        val popupBinding = LayoutTopicFilterDropDownBinding.inflate(layoutInflater, null, false)
        popupBinding.rvFilter.layoutManager = LinearLayoutManager(this)
        // Like typePopup, this builds centerAdapter on first show, which fixes the center list and
        // initial selection at that moment.
        popupBinding.rvFilter.adapter = centerAdapter
        PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isTouchable = true
        }
    }
    private val centerAdapter: TopicFilterAdapter by lazy {
        // Centers are mapped without filtering, so each position matches the same index in
        // `TopicData.topicCenters`. The click handler relies on this when it reads that list
        // by position.
        val cloneList = TopicData.topicCenters!!.map { if (selectedCenter == it) FilterItem(it.centerName, it.id, true) else FilterItem(it.centerName, it.id) }
        TopicFilterAdapter(cloneList).apply {
            setOnItemClickListener { _, _, position ->
                selectedCenter = TopicData.topicCenters!![position]
                getData().forEachIndexed { p, item ->
                    item.isSelected = p == position
                }
                notifyDataSetChanged()
                // Writing the center name into the header satisfies the center check in
                // validateAndRun.
                mBinding.includeTopicHeaders.topicCenterSelect.text = selectedCenter?.centerName
                if (centerPopup.isShowing) centerPopup.dismiss()
            }
        }
    }

    /* 给重点选题控件初始化显示以及适配 */
    private val degreePopup by lazy(LazyThreadSafetyMode.NONE) {
        val popupBinding = LayoutTopicFilterDropDownBinding.inflate(layoutInflater, null, false)
        popupBinding.rvFilter.layoutManager = LinearLayoutManager(this)
        popupBinding.rvFilter.adapter = degreeAdapter
        PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isTouchable = true
        }
    }
    private val degreeAdapter: TopicFilterAdapter by lazy {
        // Unlike types and centers, the degree items are not wrapped in new `FilterItem`s. The
        // objects in `TopicData.topicDegrees` get their `isSelected` flag set directly.
        val cloneList = TopicData.topicDegrees!!.map { item ->
            item.apply { this.isSelected = selectedDegree == this }
        }
        TopicFilterAdapter(cloneList).apply {
            setOnItemClickListener { _, _, position ->
                selectedDegree = TopicData.topicDegrees!![position]
                getData().forEachIndexed { p, item ->
                    item.isSelected = p == position
                }
                notifyDataSetChanged()
                // The `!!` holds because the item was just read from topicDegrees at the clicked
                // position.
                mBinding.includeTopicHeaders.topicDegreeSelect.text = selectedDegree!!.name
                if (degreePopup.isShowing) degreePopup.dismiss()
            }
        }
    }

    /* 校验必填项，通过后执行操作 */
    private fun validateAndRun(action: () -> Unit) {
        // Checks run top to bottom and stop at the first blank field, so only one toast appears.
        // The degree header is not checked. The action runs only when all five fields are filled,
        // and only their shown text is tested, not the selected fields.
        when {
            mBinding.includeTopicHeaders.topicTypeSelect.text.isNullOrBlank() -> showToastText(this, "选题类型不能为空")
            mBinding.includeTopicHeaders.topicCenterSelect.text.isNullOrBlank() -> showToastText(this, "所属中心不能为空")
            mBinding.etContent.text.isNullOrBlank() -> showToastText(this, "选题内容不能为空")
            mBinding.etMsg.text.isNullOrBlank() -> showToastText(this, "选题留言不能为空")
            mBinding.tvTime.text.isNullOrBlank() -> showToastText(this, "上会时间不能为空")
            else -> action()
        }
    }

    /* 默认页面初始化时，触发一系列的加载工作，新增或者修改 */
    private fun loadInitialData() {
        // Prefills today's date so the date check passes by default. The picker result under 1205
        // overwrites it.
        mBinding.tvTime.text = formatDate(Date())

        // Must run after mBinding is assigned, because it writes the degree header.
        initDefaultDegree()

        // 中心列表为空时请求选题类型
        if (TopicData.topicCenters.isNullOrEmpty()) {
            // If only the type list is empty, onTypeSelectClicked requests types on tap instead.
            presenter.getTopicType()
        }

        // 如果是编辑操作编辑选题，则加载选题历史消息
        if (editMode) {
            // Of the methods in this class, only showError and finishWithMessage call
            // dismissDialog, which closes this progress dialog.
            this.showProgressDialog()
            presenter.getTopicFollowHistory(topicId)
        }
    }

    /* 配置页面控件的点击事件与列表 */
    private fun setupViews() {
        mBinding.apply {
            /* 返回、历史消息、添加合作人 */
            btnBack.setOnClickListener { showExitConfirm(it) }
            btnHistory.setOnClickListener { onToggleHistoryClicked(it) }
            btnAddPartner.setOnClickListener { onSelectUsersClicked(it) }

            /* 选题时间 */
            val chooseDate: () -> Unit = {
                val intent = Intent(this@TopicAddActivity, DatePickActivity::class.java)
                intent.putExtra("selected", if (tvTime.text.isNullOrBlank()) formatDate(Date()) else tvTime.text)
                intent.putExtra("start", formatDate(Date()))
                this@TopicAddActivity.startActivityForResult(intent, 1205)
            }
            // Text and icon share one chooseDate lambda. It sends the current date, or today if
            // the field is blank, as "selected" and today as "start", under request code 1205.
            tvTime.setOnClickListener { onChooseDateClicked(chooseDate, it) }
            btnTime.setOnClickListener { onChooseDateIconClicked(chooseDate, it) }

            /* 点击各项筛选菜单 */
            includeTopicHeaders.apply {
                topicTypeSelect.setOnClickListener { onTypeSelectClicked(it) }
                topicDegreeSelect.setOnClickListener { onDegreeSelectClicked(it) }
                topicCenterSelect.setOnClickListener { onCenterSelectClicked(it) }
            }

            /* 点击保存提交欲会 */
            mBinding.btnSave.setOnClickListener { onSaveClicked(it) }
            mBinding.btnReview.setOnClickListener { onSubmitClicked(it) }
            mBinding.btnMeeting.setOnClickListener { onMeetClicked(it) }

            // 历史消息的适配器
            mBinding.rvHistory.layoutManager = LinearLayoutManager(this@TopicAddActivity)
            mBinding.rvHistory.adapter = historyAdapter

            // 合作伙伴
            mBinding.rvPartners.layoutManager = GridLayoutManager(this@TopicAddActivity, 7)
            // A span count of 7 lays out seven partners per grid row.
            mBinding.rvPartners.adapter = partnerAdapter
        }
    }

    /* 退出确认 */
    private fun showExitConfirm(v: View) {
        // The positive button only closes the dialog. The negative button closes it and finishes
        // the activity without saving. onBackPressed builds the same dialog.
        val title: Int = R.string.topic_confirm_title
        val positiveText: Int = R.string.topic_confirm_edit_go_on
        val negativeText: Int = R.string.topic_confirm_edit_out
        val confirmDialog = ConfirmDialog(this).apply {
            this.setTitle(title)
            this.setPositiveButton(positiveText) { dialog, which -> dialog.dismiss() }
            this.setNegativeButton(negativeText) { dialog, which -> dialog.dismiss();finish() }
        }
        confirmDialog.show()
    }

    /* 中心列表有数据时显示中心下拉菜单 */
    private fun onCenterSelectClicked(view: View) {
        // Does nothing while the center list is null or empty. The type selector, by contrast,
        // requests data in that case.
        if (!TopicData.topicCenters.isNullOrEmpty()) {
            showPopupBelow(mBinding.includeTopicHeaders.topicCenterSelect, centerPopup)
        }
    }

    /* 点击保存提交欲会 */
    private fun onSaveClicked(v: View) {
        validateAndRun {
            // actionType is set before the presenter call, but only onActivityResult reads it.
            actionType = 0
            this.showProgressDialog()
            if (editMode) {   // 修改选题的保存
                // An update needs a topic or a topicId. When both exist, the topic's own id wins.
                if (topic != null || topicId.isNotEmpty()) {
                    val topicId = topic?.topicId ?: this.topicId
                    val meetTime = mBinding.tvTime.text.toString()
                    val partnerIds = selectedUsers.joinToString(",") { it.userId }
                    val topicContent = mBinding.etContent.text.toString()
                    val topicMsg = mBinding.etMsg.text.toString()
                    val topicType = this.selectedType?.id ?: ""
                    // Degree falls back to "0" when none is chosen, while type and center fall
                    // back to empty strings.
                    val degree = this.selectedDegree?.id ?: "0"
                    val topicCenter = this.selectedCenter?.id ?: ""

                    // updateTopic takes the topic id first, then the same seven values that
                    // createTopic takes.
                    presenter.updateTopic(topicId, meetTime, partnerIds, topicContent,
                        topicMsg, topicType, degree, topicCenter)
                }
            } else { // 新建选题的保存
                val meetTime = mBinding.tvTime.text.toString()
                val partnerIds = selectedUsers.joinToString(",") { it.userId }
                val topicContent = mBinding.etContent.text.toString()
                val topicMsg = mBinding.etMsg.text.toString()
                val topicType = this.selectedType?.id ?: ""
                val degree = this.selectedDegree?.id ?: "0"
                val topicCenter = this.selectedCenter?.id ?: ""

                presenter.createTopic(meetTime, partnerIds, topicContent, topicMsg,
                    topicType, degree, topicCenter)
            }
        }
    }

    private fun onSubmitClicked(v: View) {
        // 验证后选择汇报人，再提交到审核
        validateAndRun {
            this.actionType = 1
            val intent = Intent(this, CMSUserChooseActivity::class.java).apply {
                putExtra("include_self", true)      // 是否包含本人
                putExtra("btn_name", "提交")        // 选择后触发操作的按钮名称
            }
            // Nothing is sent yet. The chosen reporters return under request code 1204, and
            // onActivityResult calls submitMyTopic with them.
            startActivityForResult(intent, 1204)
        }
    }

    /* 点击欲会 */
    private fun onMeetClicked(v: View) {
        // 验证并提交欲会
        validateAndRun {
            this.showProgressDialog()
            val id = this.topicId
            val time = this.mBinding.tvTime.text.toString()
            val usersList = this.selectedUsers.joinToString(",") { it.userId }
            val topic = this.mBinding.etContent.text.toString()
            val msg = this.mBinding.etMsg.text.toString()
            val type = this.selectedType?.id ?: ""
            val degree = this.selectedDegree?.id ?: "0"
            val center = this.selectedCenter?.id ?: ""
            // The second argument, which onActivityResult fills with joined reporter ids, is
            // passed empty here. The id comes straight from the intent, so it is "" when no
            // topicId extra was given.
            this.presenter.meetMyTopic(id, "", time, usersList, topic, msg, type, degree, center)
        }
    }

    /* 点击 历史消息 面板展开以及隐藏 */
    private fun onToggleHistoryClicked(v: View) {
        // The arrow icon follows the list's visibility. The starting visibility comes from the
        // layout.
        if (mBinding.rvHistory.visibility == View.VISIBLE) {
            mBinding.rvHistory.visibility = View.GONE
            mBinding.ivArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_history_arrow_right))
        } else {
            mBinding.rvHistory.visibility = View.VISIBLE
            mBinding.ivArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_history_arrow))
        }
    }

    /* 点击添加部门人员 */
    private fun onSelectUsersClicked(v: View) {
        // 合作伙伴
        val intent = Intent(this, CMSUserChooseActivity::class.java)
        // Passes the current selection so the picker opens with it. The result under 1203 replaces
        // selectedUsers entirely.
        intent.putParcelableArrayListExtra("users", selectedUsers) // 预选用户
        startActivityForResult(intent, 1203)
    }

    /* 选择上会日期 */
    private fun onChooseDateClicked(chooseDate: () -> Unit, v: View) {
        chooseDate()
    }

    /* 选择上会日期 */
    private fun onChooseDateIconClicked(chooseDate: () -> Unit, v: View) {
        chooseDate()
    }

    /* 选择选题类型，类型列表为空时先请求数据 */
    private fun onTypeSelectClicked(view: View) {
        // With no types loaded, the first tap only requests them. The popup opens on a later tap
        // once the list is filled.
        if (TopicData.topicTypes.isNullOrEmpty()) {
            presenter.getTopicType()
        } else {
            showPopupBelow(mBinding.includeTopicHeaders.topicTypeSelect, typePopup)
        }
    }

    /* 选择选题重点 */
    private fun onDegreeSelectClicked(view: View) {
        // No data check is made here. Building degreeAdapter requires TopicData.topicDegrees to be
        // non-null.
        showPopupBelow(mBinding.includeTopicHeaders.topicDegreeSelect, degreePopup)
    }

    fun showPopupBelow(anchor: View, popup: PopupWindow) {
        // Returning early keeps a second tap from showing the same window again.
        if (popup.isShowing) return
        val loc = IntArray(2)
        anchor.getLocationOnScreen(loc)
        // Y is the anchor's top on screen plus its height. For example, a top at 300 with a height
        // of 48 puts the popup at 348. X is the anchor's left edge on screen.
        popup.showAtLocation(anchor, Gravity.TOP or Gravity.START, loc[0], loc[1] + anchor.measuredHeight)
    }

    /* 显示历史消息 */
    fun showHistories(histories: List<TopicHistory>) {
        // An empty list leaves the history section hidden and the adapter unchanged.
        if (histories.isNotEmpty()) {
            mBinding.run {
                layoutHistory.visibility = View.VISIBLE
                historyAdapter.setNewData(histories)
            }
        }
    }

    /* 显示错误信息 */
    fun showError(msg: String) {
        // Closes the progress dialog first, so a failed request does not leave the screen blocked.
        dismissDialog()
        showMessage(msg)
    }

    /* 默认重点选题 */
    fun initDefaultDegree() {
        // 新增选题时默认选中第一项
        if (!editMode) {
            // In create mode, at least one degree must exist in TopicData.topicDegrees. In edit
            // mode, selectedDegree stays null and the header keeps its layout text.
            selectedDegree = TopicData.topicDegrees!![0]
            mBinding.includeTopicHeaders.topicDegreeSelect.text = selectedDegree!!.name
        }
    }

    /**
     * super runs first, and the result handling runs inside also. return@also leaves only this
     * block.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) = super.onActivityResult(requestCode, resultCode, intent).also {
        // 选择合作伙伴
        if (requestCode == 1203 && resultCode == RESULT_OK) {
            // A missing list yields an empty selection, which clears every partner from the grid.
            selectedUsers = intent?.getParcelableArrayListExtra<CMSUser>("users") ?: ArrayList()
            partnerAdapter.setNewData(selectedUsers)
        }

        // 选择汇报人
        else if (requestCode == 1204 && resultCode == RESULT_OK) {
            val users = intent?.getParcelableArrayListExtra<CMSUser>("users")
            // With no reporters chosen, nothing is sent and no progress dialog appears.
            if (users.isNullOrEmpty()) return@also
            showProgressDialog()

            // 提交
            if (actionType == 1) {
                val id: String = topicId
                // Reporter ids are joined the same way as partners, so reporters 3 and 5 become
                // "3,5".
                val reportId: String = users.joinToString(",") { it.userId }
                val time: String = mBinding.tvTime.text.toString()
                val partners: String = selectedUsers.joinToString(",") { it.userId }
                val topic: String = mBinding.etContent.text.toString()
                val leave: String = mBinding.etMsg.text.toString()
                // These `!!` reads assume the type and center were chosen. When no degree is
                // selected, "0" is sent. `validateAndRun` only checks the displayed text.
                val type: String = selectedType!!.id ?: ""
                val degree: String = selectedDegree?.id ?: "0"
                val center = selectedCenter!!.id
                presenter.submitMyTopic(id, reportId, time, partners, topic, leave, type, degree, center)
            }
            // 欲会
            else if (actionType == 2) {
                val id: String = topicId
                val reportId: String = users.joinToString(",") { it.userId }
                val time: String = mBinding.tvTime.text.toString()
                val partners: String = selectedUsers.joinToString(",") { it.userId }
                val topic: String = mBinding.etContent.text.toString()
                val leave: String = mBinding.etMsg.text.toString()
                val type: String = selectedType!!.id ?: ""
                val degree: String = selectedDegree!!.id!!
                val center = selectedCenter!!.id
                presenter.meetMyTopic(id, reportId, time, partners, topic, leave, type, degree, center)
            }
        }

        // 上会时间
        else if (requestCode == 1205 && resultCode == RESULT_OK) {
            // Shows whatever string the picker returns. A null extra leaves the field empty, which
            // then fails the date check.
            mBinding.tvTime.text = intent?.getStringExtra("selected")
        }
    }

    /* 提示信息后返回结果并关闭页面 */
    fun finishWithMessage(msg: String) {
        // Closes the progress dialog, shows msg and returns RESULT_OK to the caller before
        // closing.
        dismissDialog()
        showToastText(this, msg)
        setResult(RESULT_OK)
        finish()
    }

    /* 回退触发退出确认 */
    override fun onBackPressed() {
        // Back never leaves directly. It shows the same confirmation that btnBack opens through
        // showExitConfirm.
        val title: Int = R.string.topic_confirm_title
        val positiveText: Int = R.string.topic_confirm_edit_go_on
        val negativeText: Int = R.string.topic_confirm_edit_out
        val confirmDialog = ConfirmDialog(this).apply {
            this.setTitle(title)
            this.setPositiveButton(positiveText) { dialog, which -> dialog.dismiss() }
            this.setNegativeButton(negativeText) { dialog, which -> dialog.dismiss();finish() }
        }
        confirmDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding is lateinit, so it must be assigned before setupViews and loadInitialData read
        // it, or they would throw.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_topic_add)
        setupEdgeToEdge(this)
        setupViews()
        loadInitialData()
    }
}
