/*
 * Runs the picture-list publishing screen. The user picks up to nine pictures, reorders them by
 * dragging in a four-column grid, then uploads and submits them with the form text. The presenter
 * owns picList, and the gallery callback, the drag callback and the adapter all work on that list.
 * refreshPicList pushes the presenter's changes back to the adapter. On confirm, pictures are
 * uploaded first if needed, then checkNewsIdAndRun picks between sending and updating the post,
 * and mode 10 opens the user chooser instead. Both the toolbar back button and the system back
 * press ask for confirmation before closing.
 */
package org.quaterel.mainbusiness.ui.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Vibrator
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crop.NewsNavigator
import app.crop.openGallery
import upload.UploadPicItem
import dialog.ConfirmDialog
import util.hideSoftKeyboard
import app.util.showToastText
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import java.util.Collections
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityCreateNewsDetailBinding
import org.quaterel.mainbusiness.listener.AddPermissionListener
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.model.message.EventManagerRefresh
import org.quaterel.mainbusiness.presenter.PhotoListPushPresenter
import org.quaterel.mainbusiness.ui.adapter.DragReAdapter

class PublishPhotoListActivity : BaseNewsPushActivity<ActivityCreateNewsDetailBinding, PhotoListPushPresenter>(),
    AddPermissionListener {
    /**
     * Assigned in initData2 from the inflated stub; initPicRecyclerView reads it, so it must run
     * after that inflation.
     */
    lateinit var picRecyclerView: RecyclerView
    private var dragAdapter: DragReAdapter? = null
    private val showProgress: (String) -> Unit = { msg -> showProgressDialog(msg) }
    /**
     * Drag-only helper: swipe flags are 0 and long-press drag is off, so a drag begins only when
     * startDrag is called on this helper, which is handed to DragReAdapter.
     */
    val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

        // Runs when a drag ends: clears the red background set in onSelectedChanged and rebinds
        // every item from the reordered list.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.setBackgroundColor(0)
            dragAdapter?.notifyDataSetChanged()
        }

        override fun isLongPressDragEnabled(): Boolean = false

        // Grids allow dragging in all four directions, linear lists only vertically, and any other
        // layout manager not at all; this screen uses a GridLayoutManager.
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val manager = recyclerView.layoutManager
            val dragFlags: Int
            if (manager is GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            } else if (manager is LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            } else {
                dragFlags = 0
            }
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        // Reorders picList to match the drag by adjacent swaps, which keeps the other items in
        // order. For example, a move from 1 to 4 swaps (1,2), (2,3) and (3,4), so the item lands
        // at 4 and the items that were at 2 to 4 shift back one place. An exception, such as an
        // index out of range, is printed and swallowed, and true is always returned.
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            try {
                // Shift the dragged picture one slot at a time towards its target
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(presenter.picList, i, i + 1)
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(presenter.picList, i, i - 1)
                    }
                }
                dragAdapter?.notifyItemMoved(fromPosition, toPosition)
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
            return true
        }

        // Any non-idle state, which here can only be a drag, marks the item red and vibrates for
        // 70 ms as feedback.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder?.itemView?.setBackgroundColor(Color.RED)
                (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(70)
            }
            super.onSelectedChanged(viewHolder, actionState)
        }
    })

    override fun getLayoutId(): Int {
        return R.layout.activity_create_news_detail
    }

    /**
     * Adapts the shared form for pictures: it inflates the picture-grid stub, hides the voice,
     * topic and poster controls, and limits cover choices to no picture or a big picture. The safe
     * call on viewStub skips inflation when the proxy no longer holds a stub.
     */
    override fun initData2() {
        binding.apply {
            nextText.setText(R.string.write_word_and_pic)
            includeCreateNewsDetail.apply {
                topPhotoListStub.viewStub?.inflate()
                picRecyclerView = topPhotoListStub.root.findViewById(R.id.rv_pic)
                linVoice.visibility = View.GONE
                linSelectTopic.visibility = View.GONE
                includeNewsBottomFlowlayout.apply {
                    llInteractivePoster.visibility = View.GONE
                }
                includePushCoversLayout.apply {
                    singlePicLayout.visibility = View.GONE
                    threePicLayout.visibility = View.GONE
                    longPicLayout.visibility = View.GONE
                    noPicLayout.visibility = View.VISIBLE
                    bigPicLayout.visibility = View.VISIBLE
                }
            }
            setupCreateNewsView(includeCreateNewsDetail, includeCreateNewsBottomAction)
            backButton.setOnClickListener {
                showConfirmDialog(it)
            }
        }
        // Must follow the stub inflation above, since it uses picRecyclerView.
        initPicRecyclerView()
        initTitle()
    }

    fun initPicRecyclerView() {
        picRecyclerView.layoutManager = GridLayoutManager(this, 4)
        // The adapter gets presenter.picList itself, the same list onMove swaps in, along with the
        // drag helper so it can start drags.
        dragAdapter = DragReAdapter(this, presenter.picList, itemTouchHelper, this)
        picRecyclerView.adapter = dragAdapter
        itemTouchHelper.attachToRecyclerView(picRecyclerView)
    }

    fun initTitle() {
        // Modify-type screens label the next button Modify; all others keep the publish label.
        if (NewsNavigator.isModifyType(presenter.modifyType)) {
            binding.nextText.setText(getString(R.string.modify))
        } else {
            binding.nextText.setText(getString(R.string.write_word_and_pic))
        }
    }

    override fun initEvents() {
        presenter.getIntentData(intent)
    }

    override fun initViews() {
        presenter.getChannel()
        // When checkNewsIdAndRun runs its action, a loading dialog is shown and the existing
        // picture info is requested; showPicInfo later dismisses the dialog and fills the form.
        checkNewsIdAndRun {
            showProgress("加载中...")
            presenter.getPicInfo()
        }
    }

    /**
     * Requires at least one picture. It stores mode in modeFlag, which every later callback reads,
     * then uploads the pictures through checkPushNews, or goes straight to submission if uploads
     * are already complete. The first branch submits through checkUpLoadImageListener and the
     * second through onSelectionPicked. Mode 10 skips the submitting dialog because it opens the
     * user chooser instead.
     */
    override fun onActionConfirmed(mode: Int) {
        if (presenter.picList.isEmpty()) {
            showToastText(this, "请选择图片")
            // Closes any dialog still open from an earlier step.
            dismissDialog()
            return
        }
        modeFlag = mode
        hideSoftKeyboard(this)
        checkNewsIdAndRun({
            // Pictures already uploaded (a retry) are submitted at once; none is left to report.
            if (presenter.isUpLoadImagesComplete()) return@checkNewsIdAndRun checkUpLoadImageListener()
            showProgress("正在上传图片")
            presenter.checkPushNews()
        }, {
            if (presenter.isUpLoadImagesComplete()) {
                if (modeFlag != 10) {
                    showProgressDialog("提交中...")
                }
                onSelectionPicked(modeFlag)
            } else {
                showProgress("正在上传图片")
                presenter.checkPushNews()
            }
        })
    }

    fun uploadImagesSuccess() {
        dismissDialog()
        showToastText(this, "上传成功")
    }

    /**
     * Does nothing until isUpLoadImagesComplete is true. After that it reports success and submits
     * by the same two branches as onActionConfirmed: onSubmitNews for the first and
     * onSelectionPicked for the second.
     */
    fun checkUpLoadImageListener() {
        if (presenter.isUpLoadImagesComplete()) {
            dismissDialog()
            showToastText(this, "上传成功")
            if (modeFlag != 10) {
                showProgressDialog("提交中...")
            }
            checkNewsIdAndRun({
                onSubmitNews(modeFlag)
            }, {
                onSelectionPicked(modeFlag)
            })
        }
    }

    /**
     * Mode 10 opens the user chooser instead of submitting; any other mode sends the send time,
     * title, remark and source as they read at this moment.
     */
    override fun onSubmitNews(modeFlag: Int) {
        when (modeFlag) {
            10 -> {
                openUserChooser()
            }
            else -> {
                sendNewsData()
            }
        }
    }

    /**
     * Update-path counterpart of onSubmitNews: modes other than 10 send the same four form fields
     * through updatePic.
     */
    override fun onSelectionPicked(modeFlag: Int) {
        when (modeFlag) {
            10 -> {
                openUserChooser()
            }
            else -> {
                updateNewsData()
            }
        }
    }

    fun sendNewsData() {
        presenter.sendData(
            modeFlag,
            binding.includeCreateNewsDetail.tvSendTime.text.toString(),
            binding.includeCreateNewsDetail.etTitle.text.toString(),
            binding.includeCreateNewsDetail.etRemark.text.toString(),
            binding.includeCreateNewsDetail.etFrom.text.toString()
        )
    }

    fun updateNewsData() {
        presenter.updatePic(
            modeFlag,
            binding.includeCreateNewsDetail.tvSendTime.text.toString(),
            binding.includeCreateNewsDetail.etTitle.text.toString(),
            binding.includeCreateNewsDetail.etRemark.text.toString(),
            binding.includeCreateNewsDetail.etFrom.text.toString()
        )
    }

    /**
     * Returns RESULT_OK to the caller and posts EventManagerRefresh so subscribers elsewhere can
     * reload.
     */
    fun editNewsDataSuccess(str: String) {
        dismissDialog()
        showToastText(this, str)
        setResult(Activity.RESULT_OK)
        finish()
        EventBus.getDefault().post(EventManagerRefresh())
    }


    /**
     * Receives chosen IDs as a List<String> from the event bus and replaces checkId with them. It
     * then sends or updates the form by the branch checkNewsIdAndRun takes, with no upload check
     * here.
     */
    @Subscribe
    fun onEvent(list: List<String>) {
        presenter.checkId.clear()
        presenter.checkId.addAll(list)
        showProgress("提交中...")
        checkNewsIdAndRun({
            sendNewsData()
        }, {
            updateNewsData()
        })
    }

    /**
     * The go-on label sits on the negative button and only dismisses the dialog; the positive
     * button, labelled for leaving, finishes the activity.
     */
    private fun showConfirmDialog(view: View) {
        @StringRes val message = R.string.topic_confirm_title
        @StringRes val yesRes = R.string.topic_confirm_edit_go_on
        @StringRes val noRes = R.string.topic_confirm_edit_out
        val dialog = ConfirmDialog(this)
        dialog.setTitleText(message)
        dialog.setNegativeButton(yesRes, DismissDialogListener)
        dialog.setPositiveButton(noRes, FinishActivityListener(this))
        dialog.show()
    }

    private object DismissDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Holds the activity only so the dialog's positive button can finish it.
     */
    private class FinishActivityListener
        (private val activity: FragmentActivity) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.finish()
        }
    }

    override fun onAddPermission() {
        // The gallery is capped at nine pictures in total: with 3 already in picList it allows 6
        // more. The selected media reach the presenter as a list of their real file paths.
        openGallery(9 - presenter.picList.size) { localMedia ->
            presenter.selectImagesComplete(ArrayList(localMedia.map { it.realPath }))
        }
    }

    fun refreshPicList(picList: List<UploadPicItem>) {
        // Does nothing before initPicRecyclerView has created the adapter.
        dragAdapter?.setItems(picList)
    }

    fun showToast(msg: String) {
        dismissDialog()
        showToastText(this, msg)
    }

    fun showPicInfo(response: AllTypeGetResponse) {
        dismissDialog()
        binding.includeCreateNewsDetail.apply {
            bindResponse(binding.includeCreateNewsDetail, response)
        }
    }

    /**
     * Back is fully intercepted: super is never called, so pressing back only shows the same
     * leave-or-continue dialog as the toolbar back button.
     */
    override fun onBackPressed() {
        @StringRes val message = R.string.topic_confirm_title
        @StringRes val yesRes = R.string.topic_confirm_edit_go_on
        @StringRes val noRes = R.string.topic_confirm_edit_out
        val dialog = ConfirmDialog(this)
        dialog.setTitleText(message)
        dialog.setNegativeButton(yesRes, DismissBackDialogListener)
        dialog.setPositiveButton(noRes, FinishBackActivityListener(this))
        dialog.show()
    }

    private object DismissBackDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    private class FinishBackActivityListener
        (private val activity: FragmentActivity) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.finish()
        }
    }

    fun showErrorToast(str: String) {
        showToastText(this, str)
        dismissDialog()
    }

    fun showInfoToast(str: String) {
        dismissDialog()
        showToastText(this, str)
    }

}
