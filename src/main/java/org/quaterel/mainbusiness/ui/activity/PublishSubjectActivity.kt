/*
 * Lets the user fill in a subject's title, remark, summary and background image, then sends these
 * to PublishSubjectManagerCateActivity, in both publish and modify modes. initEvents loads the
 * launching intent into the presenter, and initViews asks the presenter for the channel and the
 * subject detail behind a dialog. A detail response comes back through showSubjectNews, which
 * fills the form. Picked images are uploaded through QiNiuViewModel, and each upload result is
 * stored in presenter.bannerImgUrl, which the Next button checks. Both the toolbar back button and
 * system back open the same leave-or-continue confirmation.
 */
package org.quaterel.mainbusiness.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import de.greenrobot.event.Subscribe
import dialog.ConfirmDialog
import app.crop.NewsNavigator
import app.crop.hideView
import app.crop.isFastClick
import app.crop.loadImage
import app.crop.openGallery
import app.crop.showView
import org.quaterel.lib_common.R.color
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityCreateNewsDetailBinding
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.presenter.PublishSubjectPresenter
import org.quaterel.mainbusiness.viewmodel.QiNiuViewModel
import app.util.showToastText

class PublishSubjectActivity : BaseNewsPushActivity<ActivityCreateNewsDetailBinding, PublishSubjectPresenter>() {

    private val viewModel by viewModels<QiNiuViewModel>()
    /**
     * Registered as a field because an activity may only register for results before it is
     * started; a RESULT_OK reply from the category screen closes this screen too, ending the whole
     * publish flow.
     */
    private val startLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            finish()
        }
    }
    /**
     * Assigned in initData2 from the inflated header stub; showSubjectNews draws into it, so a
     * detail response arriving before that assignment would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var ivAddImage: ImageView
    override fun getLayoutId(): Int {
        return R.layout.activity_create_news_detail
    }

    override fun initData2() {
        binding.nextText.apply {
            setText(R.string.next)
            showView()
            setOnClickListener {
                if (!isFastClick()) {
                    // Everything below is the callback handed to validateNewsForm together with
                    // the detail binding; each early return leaves the user on this screen.
                    validateNewsForm({
                        if (isDialogShowing()) {
                            showToastText("正在进行其他操作")
                            return@validateNewsForm
                        }
                        // 新建专题时必须先选择背景图片
                        if (presenter.newsId.isEmpty() && presenter.bannerImgUrl.isNullOrBlank()) {
                            showToastText("请选择背景图片")
                            dismissDialog()
                            return@validateNewsForm
                        }
                        val intent = Intent(this@PublishSubjectActivity, PublishSubjectManagerCateActivity::class.java)
                        // The presenter packs the three current text fields into the intent, and
                        // startLauncher waits for the result.
                        presenter.putIntentBundle(
                            intent,
                            binding.includeCreateNewsDetail.etTitle.text.toString(),
                            binding.includeCreateNewsDetail.etRemark.text.toString(),
                            binding.includeCreateNewsDetail.etSimple.text.toString()
                        )
                        startLauncher.launch(intent)
                    }, binding.includeCreateNewsDetail)
                }
            }
        }
        binding.tvTitle.setText(R.string.publish_subject)
        val detail = binding.includeCreateNewsDetail
        // Once the stub is inflated, the proxy's viewStub becomes null, so the null-safe call
        // keeps a later pass from inflating it again. The root used on the next line exists only
        // after that inflate.
        detail.topSubjectStub.viewStub?.inflate()
        ivAddImage = detail.topSubjectStub.root.findViewById(R.id.iv_add_image)
        ivAddImage.setOnClickListener {
            // Every picked path is uploaded, and each finished upload overwrites bannerImgUrl and
            // the preview. With several picks, the upload that finishes last decides the stored
            // image.
            openGallery(1) {
                it.map { it.realPath }.forEach {
                    viewModel.uploadFrom(it) {
                        presenter.bannerImgUrl = it
                        loadImage(this, it, ivAddImage)
                    }
                }
            }
        }
        // Hides the voice, topic and source rows and shows the summary field. These plain
        // visibility changes happen before setupCreateNewsView is called.
        detail.linVoice.visibility = View.GONE
        detail.linSelectTopic.visibility = View.GONE
        detail.etSimple.visibility = View.VISIBLE
        detail.linFrom.visibility = View.GONE
        detail.includeNewsBottomFlowlayout.apply {
            llWaterMark.visibility = View.GONE
            llInteractivePoster.visibility = View.GONE
            llComment.hideView()
            llZan.hideView()
        }
        detail.includePushCoversLayout.apply {
            singlePicLayout.visibility = View.VISIBLE
            threePicLayout.visibility = View.VISIBLE
            bigPicLayout.visibility = View.VISIBLE
            noPicLayout.visibility = View.VISIBLE
            longPicLayout.visibility = View.VISIBLE
        }
        binding.includeCreateNewsBottomAction.root.hideView()
        setupCreateNewsView(binding.includeCreateNewsDetail, binding.includeCreateNewsBottomAction)

        updateTitle()
        binding.backButton.setOnClickListener {
            ConfirmDialog(this).apply {
                setTitleText(R.string.topic_confirm_title)
                setPositiveButton(R.string.topic_confirm_edit_go_on, DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                })
                setNegativeButton(R.string.topic_confirm_edit_out, DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    finish()
                })
                show()
            }
        }
        // The upload's loading flag drives the shared progress dialog, so it also closes any
        // dialog shown by other steps when an upload ends.
        viewModel.loading.observe(this) {
            if (it) {
                showProgressDialog()
            } else {
                dismissDialog()
            }
        }
    }

    private fun updateTitle() {
        // Only the publish branch changes the title colour; modify mode keeps the existing colour.
        if (NewsNavigator.isModifyType(presenter.modifyType)) {
            binding.tvTitle.text = getString(R.string.modify)
        } else {
            binding.tvTitle.text = getString(R.string.publish_subject)
            binding.tvTitle.setTextColor(resources.getColor(color.bg_appbar_title_color))
        }
    }


    override fun initEvents() {
        presenter.getIntentData(intent)

    }

    override fun onActionConfirmed(action: Int) {
    }

    /**
     * 专题新闻的详情
     */
    fun showSubjectNews(response: AllTypeGetResponse) {
        dismissDialog()
        // A blank or missing banner in the response leaves bannerImgUrl as it was, so an image the
        // user already uploaded is not cleared.
        if (!response.subjectNews?.bannerImgUrl.isNullOrBlank()) {
            presenter.bannerImgUrl = response.subjectNews?.bannerImgUrl
            loadImage(this, presenter.bannerImgUrl ?: "", ivAddImage)
        }
        bindResponse(binding.includeCreateNewsDetail, response)

        updateTitle()
    }

    /**
     * The detail request runs under runWithDialog; showSubjectNews, showMessage and
     * showUploadSuccess each call dismissDialog to close that dialog.
     */
    override fun initViews() {
        presenter.getChannel()
        runWithDialog {
            presenter.getSubjectNewsDetail()
        }
    }

    @Subscribe
    fun onEvent(list: List<String>) {
    }

    fun showUploadSuccess() {
        dismissDialog()
        showToastText("上传成功")
    }

    override fun showMessage(str: String) {
        dismissDialog()
        showToastText(str)
    }

    /**
     * super is not called, so back never closes the screen on its own; only the dialog's leave
     * button calls finish.
     */
    override fun onBackPressed() {
        ConfirmDialog(this).apply {
            setTitleText(R.string.topic_confirm_title)
            setPositiveButton(R.string.topic_confirm_edit_go_on, DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface.dismiss()
            })
            setNegativeButton(R.string.topic_confirm_edit_out, DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface.dismiss()
                finish()
            })
            show()
        }
    }
}
