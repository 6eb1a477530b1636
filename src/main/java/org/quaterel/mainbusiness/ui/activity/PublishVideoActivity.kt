/*
 * Drives a screen for composing and publishing a video article. It picks a local video after a
 * storage permission request and a network check, then hands the path to SendVideoPresenter for
 * upload. The presenter calls back into this activity to show progress, a local preview, transcode
 * status or server data. handleConvertResult polls every 500 ms while the status is 1 or 2.
 * Submission starts in onActionConfirmed, which uses checkNewsIdAndRun to choose between
 * onOperationRequested and onSelectionPicked. A List<String> posted on the EventBus fills
 * presenter.checkId and submits again.
 */
package org.quaterel.mainbusiness.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.jzvd.JZVideoPlayerStandard
import common.FileUtils
import common.NetworkUtils
import app.crop.NewsNavigator
import app.crop.getVideoDuration
import app.crop.hideView
import app.crop.loadImage
import app.crop.pickVideo
import app.crop.showView
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import dialog.ConfirmDialog
import kotlin.math.ceil
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityCreateNewsDetailBinding
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.model.message.EventManagerRefresh
import org.quaterel.mainbusiness.presenter.SendVideoPresenter
import permission.PermissionRequests
import util.KeyboardUtils
import app.util.showToastText

/**
 * 视频稿件发布
 * */
class PublishVideoActivity : BaseNewsPushActivity<ActivityCreateNewsDetailBinding, SendVideoPresenter>() {

    /**
     * Views from the inflated top video stub, assigned only in initData2; reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var fvAddVideo: FrameLayout
    lateinit var ivAddVideo: ImageView
    lateinit var linProgress: LinearLayout
    lateinit var progressBar: ProgressBar
    lateinit var tvProgress: TextView
    lateinit var linReUp: LinearLayout
    lateinit var btReset: Button
    lateinit var jzVideo: JZVideoPlayerStandard
    lateinit var ivChange: ImageView
    /**
     * Stays 0 until a video is picked. It is never reset to 0 here.
     */
    private var sourceType = 0 // 是否为编辑状态下新增视频上传
    /**
     * Duration of the picked video in whole seconds, rounded up by onVideoPicked.
     */
    private var videoLength: Long = 0
    private var videoPath = ""
    /**
     * Size text built from FileUtils.getFileSize(path, 1) through toLong, so any fraction is
     * dropped before it is sent with the article.
     */
    private var videoSizeText = ""
    /**
     * Asks the presenter again for the status of presenter.statusId; handleConvertResult posts it
     * and onDestroy removes it.
     */
    private val statusPoll = Runnable { presenter.getStatus(presenter.statusId) }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_news_detail
    }

    override fun initViews() {
        presenter.getChannel()
        // Fetches the stored video info only through the onExistingItem branch of
        // checkNewsIdAndRun.
        checkNewsIdAndRun(onExistingItem = { presenter.getVideoInfo() })
    }

    override fun initEvents() {
        presenter.getIntentData(intent)
    }

    override fun initData2() {
        binding.nextText.setText(R.string.send_video)
        val stub1 = binding.includeCreateNewsDetail.topVideoStub.viewStub

        // The binding's ViewStubProxy returns a null viewStub once inflated, so this check keeps
        // inflate from running twice; the lookups below then read from the inflated root.
        if (stub1 != null) {
            stub1.inflate()
        }
        fvAddVideo = binding.includeCreateNewsDetail.topVideoStub.root.findViewById(R.id.fv_add_video)
        ivAddVideo = binding.includeCreateNewsDetail.topVideoStub.root.findViewById(R.id.iv_add_video)
        linProgress = binding.includeCreateNewsDetail.topVideoStub.root.findViewById(R.id.lin_progress)
        progressBar = binding.includeCreateNewsDetail.topVideoStub.root.findViewById(R.id.progress_bar)
        tvProgress = binding.includeCreateNewsDetail.topVideoStub.root.findViewById(R.id.tv_progress)
        linReUp = binding.includeCreateNewsDetail.topVideoStub.root.findViewById(R.id.lin_reUp)
        btReset = binding.includeCreateNewsDetail.topVideoStub.root.findViewById(R.id.bt_reset)
        jzVideo = binding.includeCreateNewsDetail.topVideoStub.root.findViewById(R.id.jz_video)
        ivChange = binding.includeCreateNewsDetail.topVideoStub.root.findViewById(R.id.iv_change)
        // This screen hides the voice, topic, interactive poster, watermark and every
        // cover-picture section, and shows the summary field.
        binding.includeCreateNewsDetail.linVoice.visibility = View.GONE
        binding.includeCreateNewsDetail.linSelectTopic.visibility = View.GONE
        binding.includeCreateNewsDetail.etSimple.visibility = View.VISIBLE
        binding.includeCreateNewsDetail.includeNewsBottomFlowlayout.llInteractivePoster.visibility = View.GONE
        binding.includeCreateNewsDetail.includeNewsBottomFlowlayout.llWaterMark.visibility = View.GONE
        binding.includeCreateNewsDetail.includePushCoversLayout.apply {
            bigPicLayout.visibility = View.GONE
            longPicLayout.visibility = View.GONE
            singlePicLayout.visibility = View.GONE
            noPicLayout.visibility = View.GONE
        }
        setupCreateNewsView(binding.includeCreateNewsDetail, binding.includeCreateNewsBottomAction)
        refreshSendButtonText()

        // Same confirm dialog as onBackPressed: the positive button keeps editing, and the
        // negative one dismisses and finishes.
        binding.backButton.setOnClickListener {
            val edit = R.string.topic_confirm_title
            val left = R.string.topic_confirm_edit_go_on
            val right = R.string.topic_confirm_edit_out
            val dialog = ConfirmDialog(this)
            dialog.apply {
                setTitle(edit)
                setPositiveButton(left) { confirmDialog, _ ->
                    confirmDialog.dismiss()
                }
                setNegativeButton(right) { confirmDialog, _ ->
                    confirmDialog.dismiss()
                    finish()
                }
            }.show()
        }
        // 主动添加视频
        ivAddVideo.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            requestPermissionAndPick()
        }

        // 视频重新上传
        btReset.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            // Clears the flag that onPause sets before pushNews restarts the upload, then swaps
            // the re-upload panel for the progress bar.
            presenter.isUploadCancelled = false
            presenter.pushNews()
            hideView(linReUp)
            showView(linProgress)
            hideView(ivAddVideo)
        }

        // 编辑状态下视频替换
        ivChange.setOnClickListener {
            getBusyGuard().invoke {
                requestPermissionAndPick()
            }
        }
    }

    /**
     * 申请权限后选择视频
     * */
    private fun requestPermissionAndPick() {
        PermissionRequests.requestStorage(this) {
            checkNetworkAndPick()
        }
    }

    private fun checkNetworkAndPick() {
        // Type 0 shows a no-network toast, type 1 picks at once, and any other type first asks in
        // showCustomNetworkDialog, whose confirm button picks.
        when (NetworkUtils.getNetworkType(this)) {
            0 -> showToastText(this, "当前无网络,请检查网络")
            1 -> selectVideo()
            else -> showCustomNetworkDialog()
        }
    }

    fun showCustomNetworkDialog() {
        val dialog = Dialog(this, R.style.ActionDialogStyle)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_network, null)
        val linearLayout = view as LinearLayout
        val ok = linearLayout.findViewById<TextView>(R.id.tv_confirm)
        val no = linearLayout.findViewById<TextView>(R.id.tv_cancel)

        no.setOnClickListener {
            dialog.dismiss()
        }
        ok.setOnClickListener {
            selectVideo()
            dialog.dismiss()
        }
        showCustom(dialog, linearLayout, Gravity.CENTER)
    }

    fun selectVideo() {
        pickVideo { selectedVideo ->
            onVideoPicked(selectedVideo.realPath)
        }
    }

    private fun onVideoPicked(videoPath: String?) {
        videoPath?.let {
            // Switches the frame back to upload state: player and change icon hidden, progress
            // shown, on a gray background.
            hideView(jzVideo)
            hideView(ivChange)
            fvAddVideo.setBackgroundColor(ContextCompat.getColor(this, R.color.back_gray))
            showView(linProgress)
            showView(ivAddVideo)
            videoSizeText = FileUtils.getFileSize(videoPath, 1).toLong().toString()
            // getVideoDuration gives milliseconds; for example 61500 ms becomes 61.5, and ceil
            // turns it into 62 seconds.
            videoLength = ceil(getVideoDuration(videoPath).toDouble() / 1000).toLong()
            this.videoPath = videoPath
            // Read by onSelectionPicked when the article is submitted.
            sourceType = 1
            // Set before pushNews so the presenter uploads this file; onPause also reads it to
            // tell whether an upload is unfinished.
            presenter.videoLocalPath = videoPath
            presenter.pushNews()
        }
    }

    private fun refreshSendButtonText() {
        // Label choice: a modify type shows the modify string; an add type or a copied news item
        // shows title_modify in the modify color; anything else shows send_video.
        if (NewsNavigator.isModifyType(presenter.modifyType)) {
            binding.nextText.text = getString(R.string.modify)
        } else if (NewsNavigator.isAddType(presenter.modifyType) || (presenter.response != null && presenter.response!!.isNewsCopy())) {
            binding.nextText.text = getString(R.string.title_modify)
            binding.nextText.setTextColor(resources.getColor(org.quaterel.mainbusiness.R.color.modify_title_color))
        } else {
            binding.nextText.text = getString(R.string.send_video)
            binding.nextText.setTextColor(resources.getColor(org.quaterel.lib_common.R.color.bg_appbar_title_color))
        }
    }

    override fun onActionConfirmed(actionType: Int) {
        // Blocks submission only when there is neither a newsId nor a videoStr from the presenter.
        if (presenter.newsId.isEmpty() && (presenter.videoStr.isNullOrBlank())) {
            showToastText(this, "请选择视频")
            dismissDialog()
            return
        }

        // Stored so commitLocalVideo and submitVideoNews can read it later, including when onEvent
        // resumes the flow.
        modeFlag = actionType
        // Mode 10 opens the user chooser rather than submitting, so no progress dialog is shown
        // for it.
        if (actionType != 10) {
            showProgressDialog("提交中...")
        }

        checkNewsIdAndRun({ onOperationRequested(actionType) }, { onSelectionPicked(actionType) })
    }

    override fun onOperationRequested(modeFlag: Int) {
        if (presenter.videoResponse != null) {
            // Builds the article from the picked video's rounded length and size text plus the
            // summary field.
            presenter.generateVideoNews(videoLength, videoSizeText, binding.includeCreateNewsDetail.etSimple.text.toString())
        } else {
            dismissDialog()
            // Without the transcode reply there is no video to send yet.
            showToastText(this, "视频转码中，请稍候")
            return
        }

        // Mode 10 stops after opening the chooser; onEvent carries on with the chosen ids.
        if (modeFlag == 10) {
            openUserChooser()
            return
        }
        commitLocalVideo()
    }

    override fun onSelectionPicked(modeFlag: Int) {
        // 0 means no video was picked in this session, so duration and size come from the loaded
        // response, with duration 0 when absent; toString on a null size passes the text null.
        if (sourceType == 0) {
            val videoDuration = presenter.response?.videoNews?.videoDuration ?: 0L
            val videoSize = presenter.response?.videoNews?.videoSize
            presenter.generateVideoNewsFromOrigin(videoDuration, videoSize.toString(), binding.includeCreateNewsDetail.etSimple.text.toString(), sourceType)
        } else {
            presenter.generateVideoNewsFromOrigin(videoLength, videoSizeText, binding.includeCreateNewsDetail.etSimple.text.toString(), sourceType)
        }
        if (modeFlag == 10) {
            openUserChooser()
            return
        }
        submitVideoNews()
    }

    override fun onBackPressed() {
        val edit = R.string.topic_confirm_title
        val left = R.string.topic_confirm_edit_go_on
        val right = R.string.topic_confirm_edit_out
        ConfirmDialog(this).apply {
            setTitle(edit)
            setPositiveButton(left) { dias, _ ->
                dias.dismiss()
            }
            setNegativeButton(right) { dias, _ ->
                dias.dismiss()
                finish()
            }
        }.show()
    }

    /**
     * 提交本地视频
     * */
    fun commitLocalVideo() {
        presenter.commitLocal(modeFlag, binding.includeCreateNewsDetail.etTitle.text.toString(), binding.includeCreateNewsDetail.etRemark.text.toString(), binding.includeCreateNewsDetail.etFrom.text.toString())
    }

    /**
     * 稿件提交
     * */
    fun submitVideoNews() {
        // Add types go through commitLocal; every other type goes through fromEditCommit with the
        // same title, remark and source fields.
        if (NewsNavigator.isAddType(presenter.modifyType)) {
            commitLocalVideo()
        } else {
            presenter.fromEditCommit(modeFlag, binding.includeCreateNewsDetail.etTitle.text.toString(), binding.includeCreateNewsDetail.etRemark.text.toString(), binding.includeCreateNewsDetail.etFrom.text.toString())
        }
    }

    /**
     * 更新上传进度
     * */
    fun setUploadProgress(progress: Double) {
        // progress is a fraction; for example 0.4567 gives percent 45.67, a bar value of 45 and
        // the label 45.67%.
        val percent = progress * 100
        progressBar.progress = percent.toInt()
        tvProgress.text = String.format("%.2f", percent) + "%"
    }

    /**
     * 显示本地视频预览
     * */
    fun showLocalVideoPreview() {
        hideView(linProgress)
        showView(jzVideo)
        // Plays the local file and uses a frame taken from it as the thumbnail.
        jzVideo.setUp(videoPath, 0, "")
        jzVideo.thumbImageView.setImageBitmap(extractVideoFrame(videoPath))
        showView(ivChange)
    }

    /**
     * 上传成功状态
     * */
    fun showUploadSuccess() {
        dismissDialog()
        showToastText(this, "上传成功")
    }

    /**
     * 视屏转码状态
     * */
    fun showConvertingDialog() {
        showProgressDialog("正在视频转码...")
    }

    /**
     * 显示服务器返回的图片视频
     * */
    fun bindVideoResponse(response: AllTypeGetResponse) {
        dismissDialog()
        // The player is shown only for a non-blank videoUrl; the form fields and the button label
        // are refreshed either way.
        if (response.videoNews != null && !response.videoNews?.videoUrl.isNullOrBlank()) {
            val videoUrl = response.videoNews?.videoUrl ?: ""
            hideView(linProgress)
            hideView(ivAddVideo)
            showView(jzVideo)
            jzVideo.setUp(videoUrl, 0, "")
            // 截视频帧作为封面
            loadImage(this, "$videoUrl?vframe/jpg/offset/1", jzVideo.thumbImageView)
            showView(ivChange)
        }
        bindResponse(binding.includeCreateNewsDetail, response)
        refreshSendButtonText()
    }

    /**
     * 处理转码状态
     */
    fun handleConvertResult(status: Int) {
        // Status 0 is success; 1 or 2 schedules statusPoll again after 500 ms, which repeats until
        // another value arrives; any other value resets the frame to its add-video state.
        when (status) {
            0 -> {
                dismissDialog()
                showToastText(this, "视频转码成功")
            }
            1, 2 -> {
                binding.root.postDelayed(statusPoll, 500)
            }
            else -> {
                dismissDialog()
                showToastText(this, "视频转码失败,请重新上传")
                hideView(linReUp)
                hideView(linProgress)
                showView(ivAddVideo)
                hideView(jzVideo)
                hideView(ivChange)
            }
        }
    }

    /**
     * 提取视频预览帧
     * */
    fun extractVideoFrame(videoPath: String): Bitmap? {
        // frameAtTime with no argument returns a representative frame or null; the finally
        // releases the retriever even when setDataSource throws, and the exception still
        // propagates.
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(videoPath)
            retriever.frameAtTime
        } finally {
            retriever.release()
        }
    }

    public override fun onDestroy() {
        // Drops a pending status poll so it cannot run after destroy; the catch also covers a
        // player that initData2 never assigned.
        binding.root.removeCallbacks(statusPoll)
        try {
            jzVideo.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    fun showMessageToast(msg: String) {
        dismissDialog()
        showToastText(this, msg)
    }

    @Subscribe
    fun onEvent(list: List<String>) {
        // Replaces the selected ids with the posted list, then commits through the same two
        // branches as onActionConfirmed, using the modeFlag stored there.
        presenter.checkId.clear()
        presenter.checkId.addAll(list)
        showProgressDialog("提交中...")
        checkNewsIdAndRun({ commitLocalVideo() }, { submitVideoNews() })
    }

    override fun onPause() {
        super.onPause()
        // The upload counts as unfinished while a local path is set and the bar is below 100.
        // Setting isUploadCancelled to true and showing the re-upload panel lets btReset resume it later.
        if (!presenter.videoLocalPath.isNullOrBlank() && progressBar.progress != 100) {
            presenter.isUploadCancelled = true
            showView(linReUp)
            hideView(linProgress)
            showView(ivAddVideo)
            // Shows the local video path in the add icon while the re-upload panel is up.
            loadImage(this, videoPath, ivAddVideo)
        }
        try {
            // Releases the player whenever the screen pauses, whether or not an upload was
            // interrupted.
            jzVideo.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 提交成功后返回并通知刷新
     * */
    fun finishWithResult(str: String) {
        dismissDialog()
        showToastText(this, str)
        // The result is set before finish so the calling screen receives RESULT_OK; the refresh
        // event then goes to EventBus subscribers.
        setResult(Activity.RESULT_OK, Intent())
        finish()
        EventBus.getDefault().post(EventManagerRefresh())
    }

    fun showTextToast(str: String) {
        dismissDialog()
        showToastText(this, str)
    }

    fun showToast(msg: String) {
        dismissDialog()
        showToastText(this, msg)
    }
}
