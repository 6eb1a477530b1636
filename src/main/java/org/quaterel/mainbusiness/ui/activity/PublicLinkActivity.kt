/*
 * Collects the title, URL and description of an external-link news item, then hands them to
 * PublicLinkPushActivity. When a newsId arrives in the intent, the presenter loads that item and
 * fillForm fills the fields. The "next" action only starts the push screen once validation passes.
 * An OK result from that screen closes this one with OK as well. Both the finish button and back
 * press ask for confirmation before leaving.
 */
package org.quaterel.mainbusiness.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import helper.isUrl
import app.crop.NewsNavigator
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityPublishLinkBinding
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.presenter.PublicLinkPresenter
import app.util.setupEdgeToEdge
import app.util.showToastText
import dialog.ConfirmDialog

class PublicLinkActivity : BaseActivity<PublicLinkPresenter>() {
    lateinit var mBinding: ActivityPublishLinkBinding
    /**
     * Unsynchronized lazy value read from the intent on first use. It defaults to 0, and the
     * newsId below defaults to an empty string.
     */
    private val modifyType: Int by lazy(
        LazyThreadSafetyMode.NONE,
        { intent.getIntExtra("modifyType", 0) })
    private val newsId: String by lazy(
        LazyThreadSafetyMode.NONE,
        { intent.getStringExtra("newsId") ?: "" })
    private var uncheckType = false
    private fun bindListeners() {
        mBinding.btnFinish.setOnClickListener {
            ConfirmDialog(this).apply {
                setTitleRes(R.string.topic_confirm_title)
                setPositiveButton(R.string.topic_confirm_edit_go_on) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                setNegativeButton(R.string.topic_confirm_edit_out) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    finish()
                }
                show()
            }
        }
        mBinding.tvNext.run {
            setOnClickListener {
                validateAndRun {
                    startPushActivity()
                }
            }
        }
    }

    private fun updateTitle() {
        if (NewsNavigator.isModifyType(modifyType)) {
            mBinding.title.text = getString(R.string.modify)
        } else {
            mBinding.title.text = getString(R.string.public_link)
        }
    }

    private fun setupViews() {
        bindListeners()
        updateTitle()
    }

    /**
     * The returns inside the inline let blocks leave validateAndRun itself, so function runs only
     * if every check passes. Because TextUtils.isEmpty treats null as empty, the URL can no longer
     * be null when it!! is reached.
     */
    private fun validateAndRun(function: () -> Unit) {
        mBinding.etTitle.text?.toString().let {
            if (TextUtils.isEmpty(it)) {
                showToastText("请输入标题")
                return
            }
        }
        mBinding.etLinkUrl.text?.toString().let {
            if (TextUtils.isEmpty(it)) {
                showToastText("请输入外链地址")
                return
            }
            if (!it!!.isUrl()) {
                showToastText("请输入正确的外链地址")
                return
            }
        }
        function()
    }

    /**
     * A response with a blank title is ignored completely. The URL and description are filled only
     * when linkNews is present.
     */
    fun fillForm(response: AllTypeGetResponse) {
        response.run {
            if (news.title.isNullOrBlank()) return

            mBinding.etTitle.setText(news.title)
            linkNews?.run {
                mBinding.etLinkUrl.setText(url)
                mBinding.etLinkDescribe.setText(urlDesc)
            }
        }

    }

    private fun startPushActivity() {
        val intent = Intent(this, PublicLinkPushActivity::class.java)
        intent.putExtra("uncheck_type", uncheckType)
        intent.putExtra("newsId", newsId)
        // The loaded response is attached only when editing an existing item and the presenter
        // already holds one. Only the URL is trimmed before sending.
        if (newsId.isNotBlank()) {
            presenter.response?.let {
                intent.putExtra("typeResponse", it)
            }
        }
        intent.putExtra("modifyType", modifyType)
        intent.putExtra("title", mBinding.etTitle.text.toString())
        intent.putExtra("et_link_url", mBinding.etLinkUrl.text.toString().trim())
        intent.putExtra("et_link_describe", mBinding.etLinkDescribe.text.toString())
        startActivityForResult(intent, 272)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 272 matches the request made in startPushActivity.
        if (requestCode == 272 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Back press never leaves directly. Only the negative button of the dialog finishes the
     * activity.
     */
    override fun onBackPressed() {
        ConfirmDialog(this).apply {
            setTitleRes(R.string.topic_confirm_title)
            setPositiveButton(R.string.topic_confirm_edit_go_on) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            setNegativeButton(R.string.topic_confirm_edit_out) { dialogInterface, _ ->
                dialogInterface.dismiss()
                finish()
            }
            show()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_publish_link)
        setupEdgeToEdge()

        setupViews()
        // This is read after the listeners are bound, but it is only used when "next" is clicked,
        // and by then it is set.
        uncheckType = intent.getBooleanExtra("uncheck_type", false)

        if (newsId.isNotBlank()) {
            presenter.getLinkNews(newsId)
        }
    }

    companion object {
    }
}
