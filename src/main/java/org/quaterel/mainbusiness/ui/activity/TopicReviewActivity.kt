/*
 * Shows one topic for review and lets the user pick its type, degree and center from drop-down
 * popups, choose a meeting date and partners in child activities, and then pass, reject or forward
 * it through the presenter. onCreate binds the layout, wires the views and calls loadData, which
 * asks the presenter for the lookup lists, the topic detail and its history. The presenter reports
 * back through setHistory, showError and onSubmitSuccess. The selections live in the selected*
 * fields and the partner adapter, and buildRequest reads them when a request is sent. Child
 * activities return their results through onActivityResult under request codes 1304, 1305 and
 * 1306.
 */
package org.quaterel.mainbusiness.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import filter.FilterItem
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityTopicReviewBinding
import org.quaterel.mainbusiness.databinding.LayoutTopicFilterDropDownBinding
import org.quaterel.mainbusiness.model.CMSUser
import org.quaterel.mainbusiness.model.TopicCenterModel
import org.quaterel.mainbusiness.model.TopicData
import org.quaterel.mainbusiness.model.TopicFlowRequest
import org.quaterel.mainbusiness.model.TopicHistory
import org.quaterel.mainbusiness.presenter.TopicReviewPresenter
import org.quaterel.mainbusiness.ui.adapter.TopicFilterAdapter
import org.quaterel.mainbusiness.ui.adapter.TopicHistoryAdapter
import org.quaterel.mainbusiness.ui.adapter.TopicPartnerShowAdapter
import app.util.formatDate
import app.util.setupEdgeToEdge
import app.util.showToastText
import java.util.Date

class TopicReviewActivity : BaseActivity<TopicReviewPresenter>() {

    companion object {}

    lateinit var mBinding: ActivityTopicReviewBinding

    /**
     * Read from the launching intent, and -1 when absent. With 2 the forward button is shown and
     * reject/pass go to the review calls. With 3 the message field is relabelled and reject/pass
     * go to topicMeet. With any other value, reject and pass send nothing.
     */
    val type by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra("topic_list_type", -1) }
    /**
     * Becomes an empty string when the extra is missing. It is passed into every TopicFlowRequest,
     * as is topicId, which loadData also uses to fetch the detail and history.
     */
    private val flowId by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("flow_id") ?: "" }
    private val topicId by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("topic_id") ?: "" }

    /**
     * Tapping a partner removes it from the list. The list is replaced wholesale by the chooser
     * result (1304), and buildRequest and onReviewerClick both read it.
     */
    val partnerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TopicPartnerShowAdapter(mutableListOf()).apply {
            setOnItemClickListener { _, _, position ->
                remove(position)
            }
        }
    }
    private val historyAdapter by lazy(LazyThreadSafetyMode.NONE) { TopicHistoryAdapter(mutableListOf()) }

    /**
     * The three selections stay null until the user picks an item. buildRequest then falls back to
     * "" for type and center, and to "0" for degree.
     */
    private var selectedType: FilterItem? = null
    private var selectedDegree: FilterItem? = null
    private var selectedCenter: TopicCenterModel? = null
    /**
     * When true, onReviewerClick asks the user chooser to offer the current user as well.
     */
    var includeSelf = false

    /**
     * Built on first use from the cached topic types that pass TopicData.filterXJin. An item
     * starts checked only if its id matches selectedType at that moment. The !! requires
     * topicTypes to be loaded, which onTypeClick checks before it opens the window.
     */
    private val typeAdapter: TopicFilterAdapter by lazy {
        val typeItems = TopicData.topicTypes?.filter { TopicData.filterXJin(it) }!!.map {
            if (selectedType?.id == it.id) {
                FilterItem(it.typeName, it.id, true)
            } else {
                FilterItem(it.typeName, it.id)
            }
        }

        TopicFilterAdapter(typeItems).apply {
            setOnItemClickListener { _, _, position ->
                selectedType = data[position]
                data.forEachIndexed { index, filterItem ->
                    filterItem.checked = index == position
                }
                notifyDataSetChanged()
                mBinding.includeTopicHeaders.topicTypeSelect.text = selectedType!!.name
                with(typeWindow) {
                    if (isShowing) {
                        dismiss()
                    }
                }
            }
        }
    }
    /**
     * Inflated once and reused, sized to its content. The true argument makes the popup focusable.
     */
    private val typeWindow: PopupWindow by lazy(LazyThreadSafetyMode.NONE) {
        LayoutTopicFilterDropDownBinding.inflate(layoutInflater, null, false).apply {
            rvFilter.layoutManager = LinearLayoutManager(this@TopicReviewActivity)
            rvFilter.adapter = typeAdapter
        }.run {
            PopupWindow(root, WRAP_CONTENT, WRAP_CONTENT, true).apply {
                isTouchable = true
            }
        }
    }
    /**
     * Reuses the cached TopicData.topicDegrees objects themselves and sets their checked flag in
     * place, so check marks live on the shared list. Unlike type and center, onDegreeClick does
     * not first ask the presenter to load this list.
     */
    private val degreeAdapter: TopicFilterAdapter by lazy {
        TopicData.topicDegrees!!.map {
            it.checked = selectedDegree == it
            it
        }.let {
            TopicFilterAdapter(it).apply {
                setOnItemClickListener { _, _, position ->
                    selectedDegree = TopicData.topicDegrees!![position]
                    data.forEachIndexed { index, filterItem ->
                        filterItem.checked = index == position
                    }
                    notifyDataSetChanged()
                    mBinding.includeTopicHeaders.topicDegreeSelect.text = selectedDegree!!.name
                    with(degreeWindow) {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                }
            }
        }
    }
    private val degreeWindow: PopupWindow by lazy(LazyThreadSafetyMode.NONE) {
        LayoutTopicFilterDropDownBinding.inflate(layoutInflater, null, false).apply {
            rvFilter.layoutManager = LinearLayoutManager(this@TopicReviewActivity)
            rvFilter.adapter = degreeAdapter
        }.run {
            PopupWindow(root, WRAP_CONTENT, WRAP_CONTENT, true).apply {
                isTouchable = true
            }
        }
    }
    /**
     * Equality against selectedCenter decides the initial check, and the stored selection is the
     * TopicCenterModel, not the FilterItem.
     */
    private val centerAdapter by lazy {
        TopicData.topicCenters!!.map {
            if (selectedCenter == it) {
                FilterItem(it.centerName, it.id, true)
            } else {
                FilterItem(it.centerName, it.id)
            }
        }.let {
            TopicFilterAdapter(it).apply {
                setOnItemClickListener { _, _, position ->
                    selectedCenter = TopicData.topicCenters!![position]
                    data.forEachIndexed { index, filterItem ->
                        filterItem.checked = index == position
                    }
                    notifyDataSetChanged()
                    mBinding.includeTopicHeaders.topicCenterSelect.text =
                        selectedCenter?.centerName
                    with(centerWindow) {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                }
            }
        }
    }
    private val centerWindow: PopupWindow by lazy(LazyThreadSafetyMode.NONE) {
        LayoutTopicFilterDropDownBinding.inflate(layoutInflater, null, false).apply {
            rvFilter.layoutManager = LinearLayoutManager(this@TopicReviewActivity)
            rvFilter.adapter = centerAdapter
        }.run {
            PopupWindow(root, WRAP_CONTENT, WRAP_CONTENT, true).apply {
                isTouchable = true
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1304 replaces the partner list with the chooser's users. 1305 puts the picker's date
        // string into tvTime. 1306 completes a forward: the chosen users become comma-joined
        // reviewerIds (users "a" and "b" give "a,b"), and the request is sent with status 2. An
        // empty or missing list does nothing.
        if (requestCode == 1304 && resultCode == RESULT_OK) {
            partnerAdapter.setNewData(data?.getParcelableArrayListExtra<CMSUser>("users"))
        } else if (requestCode == 1305 && resultCode == RESULT_OK) {
            mBinding.tvTime.text = data?.getStringExtra("selected")
        } else if (requestCode == 1306 && resultCode == RESULT_OK) {
            data?.getParcelableArrayListExtra<CMSUser>("users")?.let {
                if (it.isNotEmpty()) {
                    showProgressDialog()
                    presenter.topic?.reviewerIds = it.joinToString(separator = ",") { v -> v.userId }
                    presenter.reviewRefuse(buildRequest(2))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding has to be assigned before setupViews, and before any lazy adapter or window
        // touches it.
        mBinding = DataBindingUtil.setContentView<ActivityTopicReviewBinding>(
            this@TopicReviewActivity,
            R.layout.activity_topic_review
        )
        setupEdgeToEdge(this@TopicReviewActivity)
        setupViews()
        loadData()
    }

    /**
     * Checks the type header, then the center header, then the time. The first blank one shows a
     * toast and stops, so the action runs only when all three have text. Degree and the message
     * are not checked.
     */
    private fun validateThen(function: () -> Unit) {
        if (mBinding.includeTopicHeaders.topicTypeSelect.text.isNullOrBlank()) {
            showToastText(this@TopicReviewActivity, "选题类型不能为空")
        } else if (mBinding.includeTopicHeaders.topicCenterSelect.text.isNullOrBlank()) {
            showToastText(this@TopicReviewActivity, "所属中心不能为空")
        } else if (mBinding.tvTime.text.isNullOrBlank()) {
            showToastText(this@TopicReviewActivity, "上会时间不能为空")
        } else {
            function.invoke()
        }
    }

    private fun loadData() {
        // Both lookup lists are fetched only when the center cache is empty. The progress dialog
        // shown next is dismissed by showError or onSubmitSuccess.
        if (TopicData.topicCenters.isNullOrEmpty()) {
            presenter.getTopicType()
            presenter.getTopicCenter()
        }
        showProgressDialog()
        presenter.getTopicDetail(topicId)
        presenter.getTopicFollowHistory(topicId)
    }

    private fun setupViews() {
        if (type == 2) {
            mBinding.btnReviewAnother.visibility = View.VISIBLE
        } else if (type == 3) {
            mBinding.tvMsg2.text = getString(R.string.topic_meeting_record)
            mBinding.etMsg.hint = getString(R.string.hint_topic_msg_meeting)
        }

        mBinding.rvHistory.layoutManager = LinearLayoutManager(this@TopicReviewActivity)
        mBinding.rvHistory.adapter = historyAdapter

        // Partners are laid out in a grid of seven per row.
        mBinding.rvPartners.layoutManager = GridLayoutManager(this@TopicReviewActivity, 7)
        mBinding.rvPartners.adapter = partnerAdapter
        mBinding.btnBack.setOnClickListener(::onBackClick)
        mBinding.btnHistory.setOnClickListener(::onHistoryToggle)
        mBinding.btnPartners2.setOnClickListener(::onReviewerClick)
        // Shared by the time text and the time button. The "start" extra passes today's date, and
        // the picker's answer comes back as request 1305.
        val chooseDate = {
            val intent =
                Intent(this@TopicReviewActivity, DatePickActivity::class.java)
            val meetTime = presenter.topic?.meetTime ?: Date().formatDate()
            val today = Date().formatDate()
            // A meet time in the past is preselected as today
            intent.putExtra("selected", if (meetTime < today) today else meetTime)
            intent.putExtra("start", Date().formatDate())
            startActivityForResult(intent, 1305)
        }
        mBinding.tvTime.setOnClickListener {
            onMeetTimeClick(chooseDate, it)
        }
        mBinding.btnTime.setOnClickListener {
            onSelectTimeClick(chooseDate, it)
        }
        mBinding.btnRefuse.setOnClickListener(::onRejectClick)
        mBinding.btnPass.setOnClickListener(::onPassClick)
        mBinding.btnReviewAnother.setOnClickListener(::onForwardClick)
        mBinding.includeTopicHeaders.topicTypeSelect.setOnClickListener(::onTypeClick)
        mBinding.includeTopicHeaders.topicDegreeSelect.setOnClickListener(::onDegreeClick)
        mBinding.includeTopicHeaders.topicCenterSelect.setOnClickListener(::onCenterClick)
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onTypeClick(view: View) {
        if (TopicData.topicTypes.isNullOrEmpty()) {
            presenter.getTopicType()
        } else {
            showDropDown(mBinding.includeTopicHeaders.topicTypeSelect, typeWindow)
        }
    }

    fun onDegreeClick(view: View) {
        showDropDown(mBinding.includeTopicHeaders.topicDegreeSelect, degreeWindow)
    }

    fun onCenterClick(view: View) {
        if (TopicData.topicCenters.isNullOrEmpty()) {
            presenter.getTopicCenter()
        } else {
            showDropDown(mBinding.includeTopicHeaders.topicCenterSelect, centerWindow)
        }
    }

    fun onHistoryToggle(view: View) {
        if (mBinding.rvHistory.visibility == View.VISIBLE) {
            mBinding.rvHistory.visibility = View.GONE
            mBinding.ivArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    this@TopicReviewActivity,
                    R.drawable.ic_history_arrow_right
                )
            )
        } else {
            mBinding.rvHistory.visibility = View.VISIBLE
            mBinding.ivArrow.setImageDrawable(
                ContextCompat.getDrawable(this@TopicReviewActivity, R.drawable.ic_history_arrow)
            )
        }
    }

    fun onReviewerClick(view: View) {
        val intent =
            Intent(this@TopicReviewActivity, CMSUserChooseActivity::class.java)
        // The current partners are copied into a new ArrayList for the chooser. Its result (1304)
        // replaces the whole list rather than adding to it.
        intent.putParcelableArrayListExtra("users", ArrayList(partnerAdapter.data))
        if (includeSelf) {
            intent.putExtra("include_self", true)
        }
        startActivityForResult(intent, 1304)
    }

    private fun onMeetTimeClick(chooseDate: () -> Unit, view: View) {
        chooseDate.invoke()
    }

    private fun onSelectTimeClick(chooseDate: () -> Unit, view: View) {
        chooseDate.invoke()
    }

    /**
     * Reject sends status 0: through topicMeet for type 3, or through reviewRefuse for type 2.
     */
    fun onRejectClick(view: View) {
        validateThen {
            showProgressDialog()
            if (type == 3) {
                presenter.topicMeet(buildRequest(0))
            } else if (type == 2) {
                presenter.reviewRefuse(buildRequest(0))
            }
        }
    }

    /**
     * Pass sends status 1: through topicMeet for type 3, or through reviewPass for type 2.
     */
    fun onPassClick(view: View) {
        validateThen {
            showProgressDialog()
            if (type == 3) {
                presenter.topicMeet(buildRequest(1))
            } else if (type == 2) {
                presenter.reviewPass(buildRequest(1))
            }
        }
    }

    /**
     * Only validates and opens the user chooser with a submit label. The request itself is sent in
     * onActivityResult once users come back under 1306.
     */
    fun onForwardClick(view: View) {
        validateThen {
            val intent =
                Intent(this@TopicReviewActivity, CMSUserChooseActivity::class.java)
            intent.putExtra("include_self", true)
            intent.putExtra("btn_name", "提交")
            startActivityForResult(intent, 1306)
        }
    }

    /**
     * The arguments are positional and must keep TopicFlowRequest's constructor order. The partner
     * string puts the loaded topic's first partner ahead of the adapter's partners. For example,
     * first partner "u1" with chosen "u2" and "u3" gives "u1,u2,u3", and no topic partner gives
     * "u2,u3".
     */
    private fun buildRequest(status: Int) = TopicFlowRequest(
        mBinding.etMsg.text.toString(),
        flowId,
        topicId,
        status,
        (presenter.topic?.partners?.firstOrNull()?.userId
            .let { if (it.isNullOrBlank()) "" else "$it," } + partnerAdapter.data.joinToString(
            ","
        ) {
            it.userId
        }),
        presenter.topic?.reviewerIds ?: "",
        mBinding.tvTime.text.toString(),
        selectedType?.id ?: "",
        selectedDegree?.id ?: "0",
        selectedCenter?.id ?: "",
        mBinding.tvContent.text.toString(),
        mBinding.tvMsg.text.toString()
    )

    private fun showDropDown(view: View, window: PopupWindow) {
        // Returning early keeps repeated taps from showing an already open popup a second time.
        if (window.isShowing) return

        // Get view's absolute position on screen
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        // Places the popup's top-left corner at the anchor's left edge, just below it, in screen
        // coordinates. For example, a view at (40, 300) with height 60 puts the popup at (40,
        // 360).
        window.showAtLocation(
            view,
            Gravity.TOP or Gravity.START,
            location[0],
            view.measuredHeight + location[1] // Position below the view
        )
    }

    /**
     * Called for a failed load or submission: it hides the progress dialog and shows the message.
     */
    fun showError(msg: String) {
        dismissDialog()
        showToastText(this@TopicReviewActivity, msg)
    }

    /**
     * Reports RESULT_OK to the caller and closes the screen. The toast appears only when a message
     * is given.
     */
    fun onSubmitSuccess(msg: String?) {
        dismissDialog()
        msg?.let {
            showToastText(this@TopicReviewActivity, it)
        }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Replaces the history list with the presenter's result.
     */
    fun setHistory(histories: List<TopicHistory>) {
        historyAdapter.setNewData(histories)
    }
}
