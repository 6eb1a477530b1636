/*
 * Publishes a photo-and-text post, with PhotoWordPushPresenter doing the requests and this
 * activity driving the form. The topic row is either locked to a topic passed in or set later by
 * onDyTopicConfigLoaded, which answers the presenter's config request. Publishing starts from
 * onOperationRequested, onSelectionPicked or a posted id list in onEvent. Each path ends in
 * insertArticle or fromEditCommit, both reading the remark and source fields at call time.
 */
package org.quaterel.mainbusiness.ui.activity

import android.view.View
import app.crop.NewsNavigator
import app.crop.hideView
import app.crop.showView
import de.greenrobot.event.Subscribe
import app.result.EmptyResult
import app.result.SuccessResult
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityCreateNewsDetailBinding
import org.quaterel.mainbusiness.model.DyTopicConfig
import org.quaterel.mainbusiness.presenter.PhotoWordPushPresenter

class PublishPhotoWordActivity : BasePhotoWordPushActivity<PhotoWordPushPresenter>() {
    /**
     * A blank topic id means no topic is fixed yet, so the topic config is requested and its
     * callback decides the row's state. Otherwise the given title is shown and the row is locked.
     */
    override fun setTopicInfo(topicId: String?, title: String?) {
        when {
            topicId.isNullOrBlank() -> EmptyResult
            else -> SuccessResult(
                binding.includeCreateNewsDetail.apply {
                    tvSelectTopic.text = title
                    linSelectTopic.showView()
                    selectedRightIcon.setVisibility(View.INVISIBLE)
                    //不可撤销
                    linSelectTopic.isEnabled = false
                }
            )
        }.let {
            // The SuccessResult value is thrown away, so this when only picks between sending the
            // async config request and doing nothing more.
            when (it) {
                is EmptyResult -> {
                    presenter.getDyTopicConfig()
                }
                is SuccessResult -> {
                    it.data
                }
            }
        }
    }


    /**
     * 发布
     */
    fun insertArticle() {
        presenter.run {
            // The title field is not passed here; initData2 hides etTitle for this screen.
            insertArticleNews(modeFlag, binding.includeCreateNewsDetail.etRemark.text.toString(), binding.includeCreateNewsDetail.etFrom.text.toString())
        }
    }

    fun submitArticle() {
        when {
            // Only type one (title_modify) publishes as new. Every other modify type commits as an edit.
            NewsNavigator.isAddType(presenter.modifyType) -> {
                insertArticle()
            }
            else -> {
                presenter.run {
                    fromEditCommit(modeFlag, binding.includeCreateNewsDetail.etRemark.text.toString(), binding.includeCreateNewsDetail.etFrom.text.toString())
                }
            }
        }
    }

    /**
     * Each posted list replaces presenter.checkId wholesale through clear then addAll, so ids from
     * an earlier event never carry over; checkNewsIdAndRun then runs either a direct insert or the
     * modifyType-based submitArticle.
     */
    @Subscribe
    fun onEvent(list: List<String>) {
        presenter.checkId.clear()
        presenter.checkId.addAll(list)
        showProgressDialog("提交中...")
        checkNewsIdAndRun({
            insertArticle()
        }, {
            submitArticle()
        })
    }

    override fun initData2() {
        super.initData2()
        binding.run {
            tvTitle.setText(R.string.send_all)
            // The row is made visible here, but a later config value of 1 hides it again.
            includeCreateNewsDetail.linSelectTopic.visibility = View.VISIBLE
            includeCreateNewsDetail.etTitle.visibility = View.GONE
        }
    }

    override fun onSelectionPicked(modeFlag: Int) {
        // Mode 10 opens the user chooser instead of publishing; any other mode goes through
        // submitArticle, so it may commit an edit.
        when (modeFlag) {
            10 -> {
                openUserChooser()
            }
            else -> {
                submitArticle()
            }
        }
    }

    override fun onDyTopicConfigLoaded(dyTopicConfig: DyTopicConfig) {
        // With 1 the row is hidden, and with 2 it is shown and left selectable. With 3 it is
        // locked to the urgent topic, whose name and id are copied into the presenter. Any other
        // value leaves the row as it was.
        when (dyTopicConfig.configValue) {
            1 -> {
                binding.includeCreateNewsDetail.linSelectTopic.run {
                    hideView()
                }
            }
            2 -> {
                binding.includeCreateNewsDetail.linSelectTopic.run {
                    showView()
                }
            }
            3 -> {
                //取配置接口的值
                with(binding.includeCreateNewsDetail) {
                    linSelectTopic.showView()
                    selectedRightIcon.setVisibility(View.INVISIBLE)
                    //不可撤销
                    linSelectTopic.isEnabled = false
                    tvSelectTopic.text = dyTopicConfig.urgentTopicName
                    presenter.topicTitle = dyTopicConfig.urgentTopicName
                    presenter.topicId = dyTopicConfig.urgentTopicId
                }
            }
        }
    }

    override fun onOperationRequested(modeFlag: Int) {
        // Unlike onSelectionPicked, any mode other than 10 always inserts as new and never checks
        // modifyType.
        when (modeFlag) {
            10 -> {
                openUserChooser()
            }
            else -> {
                insertArticle()
            }
        }
    }
}
