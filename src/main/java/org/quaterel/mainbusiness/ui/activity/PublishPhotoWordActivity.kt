package org.quaterel.mainbusiness.ui.activity

import android.view.View
import extension.ModifyTypeChecker
import extension.hideView
import extension.showView
import de.greenrobot.event.Subscribe
import result.EmptyResult
import result.SuccessResult
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityCreateNewsDetailBinding
import org.quaterel.mainbusiness.model.DyTopicConfig
import org.quaterel.mainbusiness.presenter.PhotoWordPushPresenter

class PublishPhotoWordActivity : BasePhotoWordPushActivity<PhotoWordPushPresenter>() {
    /**
     * A blank title means no topic is fixed yet, so the topic config is requested and its callback
     * decides the row's state. Otherwise the given topic name is shown and the row is locked.
     */
    override fun setTopicInfo(topicTitle: String?, topicName: String?) {
        when {
            topicTitle.isNullOrBlank() -> EmptyResult
            else -> SuccessResult(
                binding.includeDetail.apply {
                    tvTopicName.text = topicName
                    linSelectTopic.showView()
                    topicArrow.setVisibility(View.INVISIBLE)
                    //不可撤销
                    linSelectTopic.isEnabled = false
                }
            )
        }.let {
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
            insertArticleNews(modeFlag, binding.includeDetail.etTitle.text.toString(), binding.includeDetail.etContent.text.toString())
        }
    }

    fun submitArticle() {
        when {
            // Only type two publishes as new. Every other modify type commits as an edit.
            ModifyTypeChecker.isTypeTwo(presenter.modifyType) -> {
                insertArticle()
            }
            else -> {
                presenter.run {
                    fromEditCommit(modeFlag, binding.includeDetail.etTitle.text.toString(), binding.includeDetail.etContent.text.toString())
                }
            }
        }
    }

    @Subscribe
    fun onEvent(list: List<String>) {
        // The event list replaces any earlier check IDs instead of adding to them.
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
            tvSend.setText(R.string.send_all)
            // The row is shown here first, and a later config value of 1 may hide it.
            includeDetail.linSelectTopic.visibility = View.VISIBLE
            includeDetail.extraSection.visibility = View.GONE
        }
    }

    override fun onSelectionPicked(selectionId: Int) {
        when (selectionId) {
            10 -> {
                openUserChooser()
            }
            else -> {
                submitArticle()
            }
        }
    }

    override fun onDyTopicConfigLoaded(dyTopicConfig: DyTopicConfig) {
        when (dyTopicConfig.configValue) {
            1 -> {
                binding.includeDetail.linSelectTopic.run {
                    hideView()
                }
            }
            2 -> {
                binding.includeDetail.linSelectTopic.run {
                    showView()
                }
            }
            3 -> {
                //取配置接口的值
                with(binding.includeDetail) {
                    linSelectTopic.showView()
                    topicArrow.setVisibility(View.INVISIBLE)
                    //不可撤销
                    linSelectTopic.isEnabled = false
                    // Value 3 stores the urgent topic on the presenter as well as showing it, so
                    // the locked topic is the one sent. Values other than 1, 2 and 3 leave the row
                    // as it is.
                    tvTopicName.text = dyTopicConfig.urgentTopicName
                    presenter.topicTitle = dyTopicConfig.urgentTopicName
                    presenter.topicId = dyTopicConfig.urgentTopicId
                }
            }
        }
    }

    override fun onOperationRequested(selectionId: Int) {
        when (selectionId) {
            10 -> {
                openUserChooser()
            }
            else -> {
                // Unlike onSelectionPicked, this always inserts and never takes the edit path.
                insertArticle()
            }
        }
    }
}
