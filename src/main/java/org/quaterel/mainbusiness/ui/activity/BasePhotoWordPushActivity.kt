/*
 * Base for the photo-and-text push screens. It binds activity_create_news_detail and hands data
 * work to the presenter P. initEvents reads the intent: an existing item is filled from the
 * parcelable "typeResponse", while a new item only clears the topic. onActionConfirmed stores the
 * mode, may show a progress dialog, and then routes to onOperationRequested or onSelectionPicked.
 * The finish helpers set RESULT_OK, dismiss the dialog, show a toast and close the screen.
 */
package org.quaterel.mainbusiness.ui.activity

import android.app.Activity
import android.os.Parcelable
import app.crop.hideView
import util.hideKeyboard
import app.util.showToastText
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityCreateNewsDetailBinding
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.presenter.BasePhotoWordPushPresenter

abstract class BasePhotoWordPushActivity<P : BasePhotoWordPushPresenter<*>> :
    BaseNewsPushActivity<ActivityCreateNewsDetailBinding, P>() {

    override fun getLayoutId(): Int = R.layout.activity_create_news_detail

    abstract fun setTopicInfo(topicId: String?, title: String?)

    /**
     * The label shows presenter.topicTitle, not the title argument, so the presenter must already
     * hold the new title.
     */
    override fun onTopicTitleChanged(title: String) {
        binding.includeCreateNewsDetail.tvSelectTopic.text = presenter.topicTitle
    }

    /**
     * Both finish helpers do the same steps in the same order.
     */
    fun finishWithSuccessMessage(message: String) {
        setResult(Activity.RESULT_OK)
        dismissDialog()
        showToastText(this, message)
        finish()
    }

    fun finishWithResultMessage(message: String) {
        setResult(Activity.RESULT_OK)
        dismissDialog()
        showToastText(this, message)
        finish()
    }

    fun showUploadSuccess() {
        dismissDialog()
        showToastText(this, "上传成功")
    }

    /**
     * presenter.initData runs first so that presenter.topicId is set before setTopicInfo reads it.
     */
    fun applyResponse(response: AllTypeGetResponse) {
        presenter.initData(response)
        bindResponse(binding.includeCreateNewsDetail, response)
        setTopicInfo(presenter.topicId, response.news.topicTitle)
    }

    fun showMessageText(msg: String) {
        dismissDialog()
        showToastText(this, msg)
    }

    fun showMessage2(msg: String) {
        dismissDialog()
        showToastText(this, msg)
    }

    override fun initViews() {
        presenter.getChannel()
    }

    override fun initEvents() {
        presenter.getIntentData(intent)
        // If the extra is missing or is of another type, as? gives null. The existing-item branch
        // then applies nothing.
        val response = intent.getParcelableExtra<Parcelable>("typeResponse") as? AllTypeGetResponse
        checkNewsIdAndRun(
            onNewItem = { setTopicInfo(null, null) },
            onExistingItem = { response?.let { applyResponse(it) } }
        )
    }

    override fun initData2() {
        binding.includeCreateNewsDetail.includePushCoversLayout.longPicLayout.hideView()

        setupCreateNewsView(binding.includeCreateNewsDetail, binding.includeCreateNewsBottomAction)

        // Back hides the keyboard and returns RESULT_CANCELED, so the caller can tell a cancel
        // from a success.
        binding.backButton.setOnClickListener {
            hideKeyboard(this)
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onActionConfirmed(modeFlag: Int) {
        // The mode is kept in the field so that the lambdas below and later callbacks read the
        // same value.
        this.modeFlag = modeFlag
        hideKeyboard(this)
        // mode 10 runs without a progress dialog
        if (this.modeFlag != 10) {
            showProgressDialog("提交中...")
        }

        // Whichever branch runs, it receives the stored mode.
        checkNewsIdAndRun(
            onNewItem = { onOperationRequested(this.modeFlag) },
            onExistingItem = { onSelectionPicked(this.modeFlag) }
        )
    }
}
