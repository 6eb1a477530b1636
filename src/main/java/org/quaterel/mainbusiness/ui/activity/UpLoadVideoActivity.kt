/*
 * Uploads the video whose path arrives in the intent and tracks its progress. It then polls the
 * transcoding status every 500 ms until the status is final. The presenter drives the screen
 * through updateProgress, showHint and handleConvertStatus. Each status of 1 or 2 schedules one
 * more getStatus call on tvProgressVideo. Every exit returns RESULT_OK, so the caller tells
 * cancel, success and failure apart by the extras: an empty videoPath, the presenter's videoUrl,
 * or a hint.
 */
package org.quaterel.mainbusiness.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityUploadVideoBinding
import org.quaterel.mainbusiness.presenter.UpLoadVideoPresenter
import app.util.showToastText

class UpLoadVideoActivity : BaseActivity<UpLoadVideoPresenter>() {
    lateinit var mBinding: ActivityUploadVideoBinding
    /**
     * Holds only the most recently scheduled poll, so onDestroy can take it off tvProgressVideo's
     * queue.
     */
    private var pollTask: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_video)

        val path = intent.getStringExtra("path") ?: ""
        // A missing extra is passed to the presenter as an empty string.
        presenter.pushNews(path)

        this.mBinding.btnFinish.setOnClickListener { onCancelClick(it) }
    }

    override fun onDestroy() {
        // Removing the pending poll stops getStatus from running after the screen is gone.
        pollTask?.let { mBinding.tvProgressVideo.removeCallbacks(it) }
        super.onDestroy()
    }


    //==================上传视频==========================================================================================================================


    //通过键值轮询去查询转码的进度
    private fun pollStatus(id: String){
        presenter.getStatus(id)
    }

    /**
     * 关闭视频上传功能,并回到上次转到的界面
     */
    private fun onCancelClick(view: View){
        val intent = Intent()
        // Cancel still returns RESULT_OK, with an empty videoPath instead of no data.
        intent.putExtra("videoPath", "")
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 处理视频转码状态
     * @param status 转码状态
     * 0 转码成功
     * 1、2 转码中
     * else 其他状态，失败
     * @param id 转码id
     */
    fun handleConvertStatus(status: Int, id: String){
        when(status){
            // Each status reply schedules at most one next poll. The chain therefore continues
            // until a 0 or an unknown status ends the screen.
            1, 2 -> {
                val task = Runnable { pollStatus(id) }
                pollTask = task
                mBinding.tvProgressVideo.postDelayed(task, 500)
            }
            0 -> {
                showToastText(this, "视频转码成功")
                finishWithVideoPath(this.presenter.videoUrl)
            }
            else -> finishWithHint("视频转码失败,请重新上传")
        }
    }

    /**
     * 关闭页面并传回结果
     */
    fun finishWithVideoPath(path: String?){
        // 视频上传成功
        val intent = Intent()
        intent.putExtra("videoPath", path)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun finishWithHint(hint: String?){
        val intent = Intent()
        // Failure also returns RESULT_OK, so the caller has to look for the "hint" extra.
        intent.putExtra("hint", hint)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 显示提示
     */
    fun showHint(hint: String){
        // Swaps the progress bar for the indeterminate loading bar and shows the hint text in the
        // progress label.
        mBinding.progressBarVideo.visibility = View.GONE
        mBinding.loadingBar.visibility = View.VISIBLE
        mBinding.tvProgressVideo.text = hint
    }

    fun updateProgress(progress: Double){
        // progress is a fraction. For example, 0.4567 sets the bar to 45 (scaled by 100, then
        // truncated) and the label to "45.67%".
        mBinding.progressBarVideo.progress = (progress * 100).toInt()
        mBinding.tvProgressVideo.text = String.format("%.2f", progress * 100) + "%"
    }
}
