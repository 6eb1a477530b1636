/*
 * Collects a cover image, a title text and a link text for a news item and submits them through
 * NewsPushPresenter. The NEWS_ID, NEWS_TYPE and NEWS_TITLE extras written by createIntent are read
 * lazily. The presenter is asked for the item's detail, which showDigest can put into the title
 * field, and the link field is prefilled with the passed title. A square crop picker stores the
 * cover path on presenter.imageCropPath. Tapping tvTypeLabel validates the inputs, builds a
 * PushNewsRequest and starts the push, and onPushSuccess, onUploadFailed and showMessage close the
 * progress dialog for each outcome.
 */
package org.quaterel.mainbusiness.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.crop.pickCroppedImage
import app.ext.ViewUtils
import app.util.getStatusBarHeight
import app.util.setupEdgeToEdge
import app.util.showToastRes
import app.util.showToastText
import com.bumptech.glide.Glide
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityNewsPushBinding
import org.quaterel.mainbusiness.model.BaseNews
import org.quaterel.mainbusiness.model.PushNewsRequest
import org.quaterel.mainbusiness.presenter.NewsPushPresenter

class NewsPushActivity : BaseActivity<NewsPushPresenter>() {
    lateinit var mBinding: ActivityNewsPushBinding
    /**
     * A missing id becomes an empty string, which is what getNewsDetail and the request receive.
     */
    private val newsId: String by lazy { intent.getStringExtra("NEWS_ID") ?: "" }
    /**
     * -1 when no type can be read from the intent.
     */
    private val newsType by lazy { intent.getIntExtra("NEWS_TYPE", -1) }
    val newsTitle by lazy { intent.getStringExtra("NEWS_TITLE") }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_push)
        setupEdgeToEdge()
        // The content root's first child gets the status bar height, since the layout is set up to
        // draw edge to edge.
        val toolbarLayout = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        toolbarLayout?.let { ViewUtils.applyStatusBarHeight(it, getStatusBarHeight()) }
        // The detail request is sent before the views are wired; its digest reaches the title
        // field later through showDigest.
        presenter.getNewsDetail(newsId)
        mBinding.etLinkUrl.setText(newsTitle)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Returning from the picker, with or without an image, allows a new pick.
        mBinding.ivCover.isEnabled = true
    }

    private fun initViews() {
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        mBinding.ivCover.setOnClickListener {
            // Disabled until a crop result arrives or the screen resumes, so repeated taps do not open more pickers.
            mBinding.ivCover.isEnabled = false
            pickImage()
        }
        mBinding.tvTitleLabel.setOnClickListener {
            finish()
        }
        mBinding.tvTypeLabel.setOnClickListener {
            if (validateInput()) {
                // The request carries, in order, the title text, an empty string, the id, the type
                // and the link field text.
                presenter.news = (
                    PushNewsRequest(
                        mBinding.etNewsTitle.text.toString(),
                        "",
                        newsId, newsType, mBinding.etLinkUrl.text.toString()
                    )
                )
                showProgressDialog()
                presenter.pushNews()
            }
        }
    }

    /**
     * 校验输入数据
     */
    fun validateInput(): Boolean {
        // Checks run in order: cover, then link, then title. The first gap picks its toast text.
        // When all are filled, the else branch returns true straight away and skips the toast.
        val tip = when {
            presenter.imageCropPath == null -> getString(R.string.input_not_complete_1)
            mBinding.etLinkUrl.text.isBlank() -> {
                getString(R.string.input_not_complete_2)
            }

            mBinding.etNewsTitle.text.isBlank() -> {
                getString(R.string.input_not_complete_3)
            }

            else -> {
                return true
            }
        }
        showToastText(this, tip)
        return false
    }

    /**
     * Any presenter message also closes the progress dialog, so a failure reported this way does
     * not leave it showing.
     */
    override fun showMessage(msg: String) {
        super.showMessage(msg)
        dismissDialog()
    }

    fun showDigest(data: BaseNews?) {
        // Null data leaves the title field as it is.
        data?.let {
            mBinding.etNewsTitle.setText(it.digest.toString())
        }
    }

    fun pickImage() {
        // The crop is fixed to a square (1f). The result is posted to the UI thread because it
        // sets the path, re-enables the cover and loads the preview with Glide.
        pickCroppedImage(
            aspectRatio = 1f,
            resultData = {
                runOnUiThread {
                    presenter.imageCropPath = it.availablePath
                    mBinding.ivCover.isEnabled = true
                    Glide.with(this)
                        .load(presenter.imageCropPath)
                        .into(mBinding.ivCover)
                }
            }
        )
    }


    fun onPushSuccess() {
        dismissDialog()
        showToastText(this, getString(R.string.push_news_success))
        finish()
    }

    fun onUploadFailed() {
        dismissDialog()
        // Only the dialog closes; the screen and its inputs stay, so the push can be tried again.
        showToastRes(this, R.string.push_upload_icon_fail)
    }

    companion object {
        /**
         * All arguments may be null. An absent id reads back as an empty string and an absent type
         * as -1 in the lazy fields.
         */
        fun createIntent(
            mContext: Context?,
            newsId: String?,
            newsType: Int?,
            newsTitle: String?
        ): Intent {
            return Intent(mContext, NewsPushActivity::class.java).apply {
                putExtra("NEWS_ID", newsId)
                putExtra("NEWS_TYPE", newsType)
                putExtra("NEWS_TITLE", newsTitle)
            }
        }

    }
}
