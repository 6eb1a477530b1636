/*
 * Collects a feedback title, content, contact mobile, contact name and up to three pictures, and
 * submits them through FeedBackPresenter. On submit, blank fields stop the flow. With no pictures,
 * commitAdd runs at once. With pictures, a background task first compresses large ones into
 * pendingPaths, then the presenter fetches an upload token and the files are uploaded to Qiniu one
 * after another. Each upload callback adds a full URL to uploadedUrls, and the size of that list
 * is also the index of the next file. Once every path is uploaded, commitAdd gets the URL list,
 * and the presenter then calls back onSubmitSuccess or dismissProgress.
 */
package org.quaterel.mainbusiness.ui.activity

import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import config.AppConfig
import app.crop.isFastClick
import app.ext.applyInsets
import app.ext.clean
import keygen.generateKey
import app.util.compressImageToFile
import app.util.setupEdgeToEdge
import app.util.showToastRes
import app.util.showToastText
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UploadManager
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityFeedBackBinding
import org.quaterel.mainbusiness.presenter.FeedBackPresenter
import java.io.File

class FeedBackActivity : BaseActivity<FeedBackPresenter>() {
    lateinit var mBinding: ActivityFeedBackBinding
    /**
     * Holds full image URLs in upload order. It is cleared before each upload chain.
     */
    private val uploadedUrls = ArrayList<String>()
    /**
     * Holds local files to upload, either original paths or compressed copies, filled on the
     * background thread.
     */
    private val pendingPaths = ArrayList<String>()
    private lateinit var compressTask: UploadCompressTask

    companion object {
        private const val MAX_PIC_COUNT = 3
        /**
         * 1024 * 1024 = 1,048,576 bytes. Smaller files are uploaded unchanged.
         */
        private const val MAX_PIC_SIZE = 1024 * 1024
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back)
        initViews()
    }

    private fun initViews() {
        mBinding.root.applyInsets()
        mBinding.toolbar.setCustomTitle(getString(R.string.personal_center_user_feedback))
        mBinding.toolbar.setNavigationOnClickListener(::onBackClick)

        mBinding.picAddView.setCrossAxisCount(MAX_PIC_COUNT)
        mBinding.picAddView.maxCount = MAX_PIC_COUNT

        // False shows the read-only text views and hides the edit texts.
        switchInputMode(false)

        // The prefilled values go into the hidden edit texts too, and those edit texts are what
        // commitAdd reads. So the user's stored contact details are what gets submitted, and they
        // are empty when MainApp.user or the field is null.
        MainApp.user?.mobile?.let {
            mBinding.mobileTextView.text = it
            mBinding.mobileEditText.setText(it)
        }
        MainApp.user?.nickName?.let {
            mBinding.contactManTextView.text = it
            mBinding.contactManEditText.setText(it)
        }

        mBinding.commitButton.setOnClickListener(::onSubmitClick)
    }

    private fun switchInputMode(manual: Boolean) {
        mBinding.mobileEditText.visibility = if (manual) View.VISIBLE else View.GONE
        mBinding.mobileTextView.visibility = if (manual) View.GONE else View.VISIBLE

        mBinding.contactManEditText.visibility = if (manual) View.VISIBLE else View.GONE
        mBinding.contactManTextView.visibility = if (!manual) View.VISIBLE else View.GONE
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSubmitClick(view: View) {
        // Returns early while isFastClick reports a repeated tap, which limits duplicate
        // submissions.
        if (isFastClick()) return

        validateAndSubmit {
            showProgressDialog()
            // With no pictures, the upload step is skipped and the image list is sent as null.
            if (mBinding.picAddView.mAdapter.getValidItems().isEmpty()) {
                presenter.commitAdd(
                    mBinding.titleEditText.text.toString().clean(),
                    mBinding.contentEditText.text.toString().clean(),
                    mBinding.mobileEditText.text.toString(),
                    mBinding.contactManEditText.text.toString(),
                    null
                )
            } else {
                // A new task is created for each submission, because an AsyncTask instance can be
                // executed only once.
                compressTask = UploadCompressTask()
                val localMediaList = mBinding.picAddView.mAdapter.getValidItems() as ArrayList<LocalMedia>
                compressTask.execute(localMediaList)
            }
        }
    }

    fun dismissProgress() {
        dismissDialog()
    }

    /**
     * Closes the progress dialog, confirms with a toast and closes the screen.
     */
    fun onSubmitSuccess() {
        dismissDialog()
        showToastRes(R.string.add_feed_back_success)
        finish()
    }

    private inner class UploadCompressTask : AsyncTask<ArrayList<LocalMedia>, Void, Boolean>() {

        /**
         * Runs off the main thread. Small files keep their path. Larger ones are compressed into
         * the upload directory under a timestamped name. The compressed path is added even when
         * compression fails, and then the loop stops. For example, if the second of three pictures
         * fails, pendingPaths ends up with two entries and false is returned, so nothing is
         * uploaded.
         */
        override fun doInBackground(vararg params: ArrayList<LocalMedia>): Boolean {
            pendingPaths.clear()
            val uploadDir = File(getExternalFilesDir(null), AppConfig.uploadDirName())
            if (!uploadDir.exists()) uploadDir.mkdirs()

            for (picMedia in params[0]) {
                if (File(picMedia.realPath).length() < MAX_PIC_SIZE) {
                    pendingPaths.add(picMedia.realPath)
                    continue
                }
                val compressFile = File(uploadDir, "baoliao_help_${System.currentTimeMillis()}.jpg")
                val ok = picMedia.realPath.compressImageToFile(compressFile)
                pendingPaths.add(compressFile.absolutePath)
                if (!ok) return false
            }
            return true
        }

        /**
         * Runs on the main thread. On failure, the dialog is dismissed and an error toast is
         * shown. On success, one UploadManager and one token are shared by the whole upload chain.
         */
        override fun onPostExecute(result: Boolean) {
            if (result) {
                presenter.getQiNiuUploadToken { token ->
                    uploadedUrls.clear()
                    val uploadManager = UploadManager()
                    uploadNext(uploadManager, token)
                }
            } else {
                dismissDialog()
                showToastRes(R.string.upload_pics_fail)
            }
        }
    }

    /**
     * The title is checked before the content, so only the first empty field is reported.
     * onSuccess runs only when both are non-blank.
     */
    private fun validateAndSubmit(onSuccess: () -> Unit) {
        with(mBinding) {
            val title = titleEditText.text
            val content = contentEditText.text
            when {
                title.isNullOrBlank() -> showToastText(getString(R.string.news_around_title_empty))
                content.isNullOrBlank() -> showToastText(getString(R.string.news_around_content_empty))
                else -> onSuccess()
            }
        }
    }

    private fun uploadNext(manager: UploadManager, token: String) {
        // Uploads run in the user's order: the next path is the one after those already uploaded.
        val path = pendingPaths[uploadedUrls.size]
        // The last argument is the upload options, passed as null. The completion handler forwards
        // the returned key and response info.
        manager.put(
            path,
            generateKey(),
            token,
            { key, info, _ -> onUploadComplete(manager, token, key, info) },
            null
        )
    }

    private fun onUploadComplete(
        manager: UploadManager,
        token: String,
        key: String?,
        info: ResponseInfo
    ) {
        // The URL is built as the image base URL followed by the key. With three paths, uploads
        // one and two each start the next, and the third triggers commitAdd. A failed upload ends
        // the chain with a toast of info.error, and no commit is made.
        if (info.isOK) {
            val fullUrl = "${AppConfig.imageBaseUrl()}${key}"
            uploadedUrls.add(fullUrl)
            when {// 单张上传完成，检查是否全部完成
                uploadedUrls.size < pendingPaths.size -> uploadNext(manager, token)
                else -> presenter.commitAdd(
                    mBinding.titleEditText.text.toString().clean(),
                    mBinding.contentEditText.text.toString().clean(),
                    mBinding.mobileEditText.text.toString(),
                    mBinding.contactManEditText.text.toString(),
                    uploadedUrls
                )
            }
        } else {
            dismissDialog()
            showToastText(info.error)
        }
    }
}
