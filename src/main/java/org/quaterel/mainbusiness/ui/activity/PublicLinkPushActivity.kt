/*
 * Configures the shared photo-and-text publishing screen for link posts and routes submission to
 * the presenter. initData2 hides the voice, topic, title, watermark and poster controls and shows
 * the hide-title option. Submission branches on modeFlag: 10 opens the user chooser, while any
 * other value inserts or commits the post with the remark and source fields.
 */
package org.quaterel.mainbusiness.ui.activity

import android.view.View
import app.crop.NewsNavigator
import de.greenrobot.event.Subscribe
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.presenter.PublicLinkPushPresenter

class PublicLinkPushActivity : BasePhotoWordPushActivity<PublicLinkPushPresenter>() {

    override fun initData2() {
        super.initData2()
        binding.nextText.setText(R.string.publish_link)
        binding.includeCreateNewsDetail.apply {
            linVoice.visibility = View.GONE
            linSelectTopic.visibility = View.GONE
            // The title comes from the first page, as on the article form.
            etTitle.visibility = View.GONE
            includeNewsBottomFlowlayout.apply {
                llWaterMark.visibility = View.GONE

                llInteractivePoster.visibility = View.GONE
                llHideTitle.visibility = View.VISIBLE
            }
        }
    }

    override fun onSubmitNews(modeFlag: Int) {
        when (modeFlag) {
            10 -> {
                openUserChooser()
            }
            else -> {
                insertNews()
            }
        }
    }

    /**
     * Add-type screens insert a new post even on this route; every other type sends the edited
     * remark and source through fromEditCommit.
     */
    fun commitNews() {
        if (NewsNavigator.isAddType(presenter.modifyType)) {
            insertNews()
        } else {
            presenter.fromEditCommit(
                modeFlag,
                binding.includeCreateNewsDetail.etRemark.text.toString(),
                binding.includeCreateNewsDetail.etFrom.text.toString()
            )
        }
    }

    fun insertNews() {
        presenter.insertArticleNews(
            modeFlag,
            binding.includeCreateNewsDetail.etRemark.text.toString(),
            binding.includeCreateNewsDetail.etFrom.text.toString()
        )
    }

    /**
     * Same split as onSubmitNews, except that non-10 modes go through commitNews, so add-type
     * screens still end in insertNews.
     */
    override fun onSelectionPicked(modeFlag: Int) {
        when (modeFlag) {
            10 -> {
                openUserChooser()
            }
            else -> {
                commitNews()
            }
        }
    }

    /**
     * Receives chosen IDs as a List<String> from the event bus and replaces the presenter's
     * checkId with them, so IDs from an earlier pick are not kept. It then shows the submitting
     * dialog and submits through whichever branch checkNewsIdAndRun takes: insert or commit.
     */
    @Subscribe
    fun onEvent(list: List<String>) {
        presenter.checkId.clear()
        presenter.checkId.addAll(list)
        showProgressDialog("提交中...")
        checkNewsIdAndRun({
            insertNews()
        }, {
            commitNews()
        })
    }

    override fun setTopicInfo(topicId: String?, title: String?) {
    }
}
