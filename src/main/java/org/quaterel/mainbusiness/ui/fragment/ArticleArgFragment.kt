/*
 * Shows an article's tags and channels from an AllTypeGetResponse passed in the fragment
 * arguments. For type-zero news it also offers a topic row that loads topic details through
 * DyTopicViewModel. Data flows from newInstance through the bundle into initView, which fills the
 * binding and registers LiveData observers. A tap calls loadTopic, and the result arrives in
 * onTopicLoaded, which builds a bottom dialog via showTopicDialog and showCustom. The shared
 * topicDialog field stops a second dialog from opening while one is showing.
 */
package org.quaterel.mainbusiness.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import app.crop.NewsNavigator
import app.crop.hideView
import app.crop.showView
import org.sufficientlysecure.htmltextview.HtmlTextView
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.quaterel.lib_common.component.LazyFragment
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.FragmentArticleArgBinding
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.model.TopicPage
import org.quaterel.mainbusiness.viewmodel.DyTopicViewModel
import display.DisplayUtils

open class ArticleArgFragment : LazyFragment<FragmentArticleArgBinding>() {

    companion object {
        /**
         * The keys "arguments" and "actionType" must match the ones read back in initView.
         */
        fun newInstance(
            actionType: Int,
            responseBean: AllTypeGetResponse,
        ): ArticleArgFragment {
            val fragment = ArticleArgFragment()
            val bundle = Bundle()
            bundle.putParcelable("arguments", responseBean)
            bundle.putInt("actionType", actionType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * NONE means no synchronisation. ViewModelProviders.of(this) scopes the view model to this
     * fragment, so it outlives configuration changes.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(DyTopicViewModel::class.java)
    }

    /**
     * A null topic list ends the request without opening any dialog.
     */
    private fun onTopicLoaded(topicList: TopicPage.TopicList?) {
        dismissDialog()
        topicList?.let {
            showTopicDialog(it)
        }
    }

    /**
     * The error path only closes the dialog. Nothing is shown to the user and the throwable is not
     * used.
     */
    private fun onTopicError(e: Throwable) {
        dismissDialog()
    }

    private var topicDialog: Dialog? = null
    /**
     * Sets the content view before changing the window attributes. The window then gets full
     * width, a fixed height of 530dp converted to pixels and bottom gravity by default.
     */
    private fun showCustom(dialog: Dialog, view: View, gravity: Int = Gravity.BOTTOM) {
        dialog.setContentView(view)
        val window = dialog.window
        if (window != null) {
            window.setGravity(gravity)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            //修改高度
            layoutParams.height = DisplayUtils.dpToPx(530)
            window.attributes = layoutParams
        }
        dialog.show()
    }

    private fun showTopicDialog(topicList: TopicPage.TopicList) {
        // Repeated taps are ignored while a dialog is visible. A dismissed dialog is replaced by a
        // new one.
        if (topicDialog?.isShowing == true) {
            return
        }
        topicDialog = Dialog(requireActivity(), R.style.ActionDialogStyle)
        val dialogView =
            LayoutInflater.from(activity)
                .inflate(R.layout.dialog_dy_topic, null) as LinearLayout
        dialogView.findViewById<View>(R.id.ll_header).hideView()
        dialogView.findViewById<TextView>(R.id.topicNewsclassDicStr).text =
            topicList.topicNewsclassDicStr
        dialogView.findViewById<TextView>(R.id.topicImportant).text = topicList.importantStr
        dialogView.findViewById<TextView>(R.id.topicCreator).text = topicList.topicCreator

        // Joins participant names with "、", skipping empty names. The isNotEmpty check avoids a
        // leading separator, so names "A", "", "B" give "A、B".
        val sb = StringBuffer()
        val participant = topicList.participant
        if (participant != null) {
            participant.forEachIndexed { index, tu ->
                if (!TextUtils.isEmpty(tu.tuUserName)) {
                    if (sb.isNotEmpty()) {
                        sb.append("、")
                    }
                    sb.append(tu.tuUserName)
                }
            }
        }
        dialogView.findViewById<TextView>(R.id.participant).text = sb.toString()

        dialogView.findViewById<TextView>(R.id.topicCreateTime).text = topicList.topicCreateTime
        dialogView.findViewById<TextView>(R.id.topicTitle).text = topicList.topicTitle
        val topicContentHtml: HtmlTextView = dialogView.findViewById(R.id.topicContentHtml)
        // HtmlHttpImageGetter fetches images referenced in the HTML and draws them into the same
        // TextView.
        topicContentHtml.setHtml(
            topicList.topicContentHtml,
            HtmlHttpImageGetter(topicContentHtml),
        )

        showCustom(topicDialog!!, dialogView)
    }

    /**
     * Loads the topic only when the bound news has a non-empty topicId. A null or empty id does
     * nothing.
     */
    private fun onTopicClick(v: View?) {
        binding.response!!.let {
            val topicId = it.news.topicId
            if (!TextUtils.isEmpty(topicId)) {
                viewModel.loadTopic(topicId ?: "")
            }
        }
    }

    override fun initView() {
        // Observers are tied to viewLifecycleOwner so they stop with the view. They are registered
        // before the arguments check, so they exist even when no arguments were passed.
        viewModel.getTopicLiveData().observe(viewLifecycleOwner) { onTopicLoaded(it as TopicPage.TopicList?) }
        viewModel.getErrorLiveData().observe(viewLifecycleOwner) { onTopicError(it as Throwable) }

        // Without arguments the binding stays unset, and the tag, channel and topic setup below is
        // skipped.
        val args = arguments ?: return
        binding.response = args.getParcelable("arguments")
        binding.setPosition(args.getInt("actionType"))
        // Forces the layout's binding expressions to apply now, before the manual text assignments
        // that follow.
        binding.executePendingBindings()

        // Tag names are joined with "/", so tags "a" and "b" show as "a/b". Channel names are
        // joined the same way.
        binding.tvTags.text =
            binding.response!!.tag.joinToString("/") { it.name!! }
        binding.tvChannel.text = binding.response!!.newsChannels.joinToString(
            "/"
        ) { it.channelName!! }
        val newsType = binding.response?.news?.newsType
        // The topic row is shown and clickable only for type 0 (图文), the only type tied to a topic.
        if (!NewsNavigator.isTypeZero(newsType)) {
            binding.llTopic.hideView()
        } else {
            binding.llTopic.showView()
            binding.llTopic.setOnClickListener(this::onTopicClick)
        }
    }

    /**
     * Empty because all content comes from the arguments in initView, and topic data loads only on
     * tap.
     */
    override fun loadData() {
    }
}
