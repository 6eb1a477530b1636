/*
 * Shows one topic's details and its follow history, with a withdraw action that appears only when
 * the launching intent asks for it. onCreate binds the layout, wires the click handlers and
 * attaches the history adapter, then asks the presenter for both the detail and the history of
 * topicId. The presenter answers through showHistories, showError and onWithdrawResult. A withdraw
 * request opens a progress dialog that stays up until showError or onWithdrawResult dismisses it.
 */
package org.quaterel.mainbusiness.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.ViewUtils
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityTopicDetailBinding
import org.quaterel.mainbusiness.model.TopicHistory
import org.quaterel.mainbusiness.presenter.TopicDetailPresenter
import org.quaterel.mainbusiness.ui.adapter.TopicHistoryAdapter
import app.util.setupEdgeToEdge
import app.util.showToastText

class TopicDetailActivity : BaseActivity<TopicDetailPresenter>() {

    lateinit var mBinding: ActivityTopicDetailBinding

    /**
     * A missing extra becomes an empty string, which is still passed to the presenter. NONE is
     * used because the value is only read on the main thread after the intent exists.
     */
    private val topicId by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("topic_id") ?: ""
    }

    val flowId by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("flow_id") ?: ""
    }

    /**
     * Defaults to 0. Only the value 1 shows and enables the withdraw control.
     */
    val withdraw by lazy(LazyThreadSafetyMode.NONE) {
        intent.getIntExtra("withdraw", 0)
    }

    /**
     * Starts empty. showHistories replaces its whole data set.
     */
    val historyAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TopicHistoryAdapter(ArrayList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_topic_detail)
        setupEdgeToEdge(this)
        // Listeners and the adapter are set up before loadData starts the presenter requests.
        initListeners()
        loadData()
    }

    private fun loadData() {
        presenter.getTopicDetail(topicId)
        presenter.getTopicFollowHistory(topicId)
    }

    private fun initListeners() {
        // When the flag is not 1, dateText keeps the visibility its layout declares and gets no
        // click handler.
        if (withdraw == 1) {
            mBinding.dateText.visibility = View.VISIBLE
            mBinding.dateText.setOnClickListener { onWithdrawClick(it) }
        }

        // avatarImage acts as the back button, and bottomLayout expands or collapses the history
        // list.
        this.mBinding.avatarImage.setOnClickListener { onBackClick(it) }
        this.mBinding.bottomLayout.setOnClickListener { onHistoryToggle(it) }

        // 设置历史记录列表
        this.mBinding.commentList.layoutManager = LinearLayoutManager(this)
        this.mBinding.commentList.adapter = historyAdapter

        // Tapping the header copies authorText, and tapping the content area copies contentText.
        this.mBinding.headerLayout.setOnClickListener { onCopyContentClick(it) }
        this.mBinding.contentLayout.setOnClickListener { onCopyMsgClick(it) }
    }

    private fun onWithdrawClick(view: View){
        showProgressDialog()
        presenter.withdraw(flowId, topicId)
    }

    private fun onBackClick(view: View){
        finish()
    }

    private fun onHistoryToggle(view: View){
        // The arrow icon tracks the state: the right arrow while the list is collapsed, the other
        // arrow once it is expanded.
        if (mBinding.commentList.visibility == View.VISIBLE) {
            mBinding.commentList.visibility = View.GONE
            mBinding.coverImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_history_arrow_right))
        } else {
            mBinding.commentList.visibility = View.VISIBLE
            mBinding.coverImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_history_arrow))
            // While the withdraw control is visible, expanding the list does not scroll.
            if (mBinding.dateText.visibility == View.VISIBLE){
                return
            }
            // The 100 ms delay gives the newly visible list time to lay out, so fullScroll reaches
            // its real bottom.
            mBinding.scrollView.postDelayed({ scrollToBottom() }, 100)
        }
    }

    private fun scrollToBottom(){
        this.mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    private fun onCopyContentClick(view: View){
        val tvContent = this.mBinding.authorText
        ViewUtils.copyText(tvContent, this)
    }

    private fun onCopyMsgClick(view: View){
        val tvMsg = this.mBinding.contentText
        ViewUtils.copyText(tvMsg, this)
    }

    /**
     * 显示历史记录
     */
    fun showHistories(histories: List<TopicHistory>) {
        historyAdapter.setNewData(histories)
    }

    /**
     * 显示消息
     */
    fun showError(msg: String) {
        dismissDialog()
        showToastText(this, msg)
    }

    /**
     * 撤回结果
     */
    fun onWithdrawResult(integer: Int?) {
        dismissDialog()
        // 0 shows the success toast and 1 shows the cannot-withdraw toast. Null or any other value
        // shows nothing. In every case the screen returns RESULT_OK and closes.
        when {
            integer == 0 -> showToastText(this, "撤回成功")
            integer != null && integer == 1 -> showToastText(this, "该稿件不能撤回")
        }
        setResult(RESULT_OK)
        finish()
    }
}
