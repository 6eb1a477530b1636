/*
 * Lists topics with their title and formatted creation time. It marks the row whose topicGuid
 * equals selectedTopicGuid. Setting that guid rebinds every row, so the old mark clears and the
 * new one appears. selectedTopicTitle is stored alongside the guid but is not read here.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.text.MessageFormat

import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.TopicPage

class DyTopicAdapter(data: List<TopicPage.TopicList>) : BaseQuickAdapter<TopicPage.TopicList, BaseViewHolder>(R.layout.item_dayang_topic, data) {

    var selectedTopicGuid: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedTopicTitle: String = ""

    override fun convert(helper: BaseViewHolder?, item: TopicPage.TopicList) {
        helper ?: return
        helper.setText(R.id.tv_title, item.topicTitle)
        // MessageFormat fills the resource string's first placeholder with topicCreateTime.
        helper.setText(R.id.tv_time, MessageFormat.format(mContext.getString(R.string.dayang_topic_create_time), item.topicCreateTime))
        val imgSelect = helper.getView<ImageView>(R.id.selected_icon)
        imgSelect.isSelected = selectedTopicGuid == item.topicGuid
    }

    interface PopupMyMenuClickListener {

    }

}
