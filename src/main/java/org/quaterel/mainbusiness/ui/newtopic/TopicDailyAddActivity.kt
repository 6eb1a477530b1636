/*
 * Creates a new daily topic, or opens an existing one to view or edit it, through
 * TopicDailyViewModel. The intent extras `id` and `isEdit` decide whether the topic is loaded and
 * whether it starts editable. Every load and save shows a progress dialog. The observers in
 * initData close that dialog on loaded data, on a successful save or on an error. A successful
 * save returns RESULT_OK and closes the screen.
 */
package org.quaterel.mainbusiness.ui.newtopic

import android.app.Activity
import android.text.TextUtils
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import dialog.ConfirmDialog
import org.quaterel.lib_common.lifecycle.BaseVmActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityTopicDailyBinding
import org.quaterel.mainbusiness.viewmodel.TopicDailyViewModel
import app.util.setupEdgeToEdge
import app.util.showToastText

class TopicDailyAddActivity : BaseVmActivity<ActivityTopicDailyBinding>() {

    /**
     * Defaults to -1 when the intent has no id, and -1 means a new topic everywhere on this
     * screen.
     */
    val topicId by lazy(LazyThreadSafetyMode.NONE) {
        intent.getLongExtra("id", -1)
    }
    val isEditMode by lazy(LazyThreadSafetyMode.NONE) {
        intent.getBooleanExtra("isEdit", false)
    }

    val viewModel: TopicDailyViewModel by viewModels()

    override fun initView() {
        setupEdgeToEdge(this)
        binding.viewModel = viewModel
        // A new topic (no id) is always editable
        viewModel.editing.set(isEditMode || topicId == -1L)
        binding.listener = SaveHandler()
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun initListener() {
        // Only existing topics are loaded, and the dialog stays up until topicData or error emits.
        if (topicId!=-1L){
            showProgressDialog()
            viewModel.loadTopic(topicId)
        }
    }
    override fun onBackPressed() {
        // Only screens opened with isEdit ask first, so an editable new topic leaves without
        // confirmation.
        if (isEditMode) {
            val title = R.string.topic_confirm_title
            val negative = R.string.topic_confirm_edit_go_on
            val positive = R.string.topic_confirm_edit_out
            ConfirmDialog(this).apply {
                setTitle(title)
                setNegativeButton(negative) { dialog, _ ->
                    dialog.dismiss()
                }
                setPositiveButton(positive) { dialog, _ ->
                    dialog.dismiss()
                    // Discarding finishes without setting a result.
                    finish()
                }
            }.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun initData() {
        viewModel.topicData.observe(this){
            dismissDialog()
        }
        viewModel.saveSuccess.observe(this) {
            dismissDialog()
            // Lets the launching activity know that the save succeeded.
            this.setResult(Activity.RESULT_OK)
            finish()
        }
        viewModel.error.observe(this) {
            dismissDialog()
            // An error without a message only closes the dialog.
            if (!TextUtils.isEmpty(it?.message))
                ToastUtils.showShort(it?.message)
        }
    }

    /**
     * Set as binding.listener so the layout can reach save().
     */
    inner class SaveHandler {
        fun save() {
            runIfTitleNotEmpty {
                showProgressDialog()
                viewModel.submit()
            }
        }
    }

    /**
     * Reads the title field directly, so a null, empty or whitespace-only title shows a toast and
     * skips the action.
     */
    private fun runIfTitleNotEmpty(function: () -> Unit) {
        if (binding.etTitle.text.isNullOrBlank()) {
            showToastText("选题标题不能为空")
        } else {
            function.invoke()
        }
    }
}
