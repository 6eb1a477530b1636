/*
 * Binds Topic rows in one of several layouts chosen by the constructor's type. Types 0 and 3 hide
 * the status tag and show the owning center line. Types 1 and 2 hide the center line and show a
 * status tag whose text and background come from the draft or process status helpers. Any other
 * type hides both, because its tag text is empty. Title, partners, time and the degree icon are
 * set the same way for every type.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.Topic
import app.crop.getDraftStatusText
import app.crop.getProcessStatusText
import app.crop.getStatusTagDrawable
import app.crop.getSimpleStatusTagDrawable

class TopicAdapter(data: MutableList<Topic>, val type: Int) : BaseQuickAdapter<Topic, BaseViewHolder>(R.layout.item_topic, data) {


    override fun convert(helper: BaseViewHolder?, item: Topic) {
        helper?.run {
            setText(R.id.tv_title, item.topicContent) //选题内容
            // setGone shows the view when the flag is true, so the info line appears only when
            // topicMsg has visible text.
            setGone(R.id.tv_content, !item.topicMsg.isNullOrBlank())//选题信息
            setText(R.id.tv_content, item.topicMsg)//选题信息
            if (!item.partners.isNullOrEmpty()) {//参与人
                val partnerNames = item.partners
                    ?.joinToString("，", transform = { it.userName })
                setText(R.id.user_name, "选题人：$partnerNames")
            } else {
                //参与人
                setText(R.id.user_name, "")
            }
            setText(R.id.topic_time, "选题时间：${item.created_at}")//选题时间

            // Only a topicDegree of exactly "1" gets the red corner icon; any other value,
            // including null, gets the green one.
            if ("1" == item.topicDegree) {
                setImageResource(R.id.img_tag, R.drawable.icon_topic_item_top_right_red)
            } else {
                setImageResource(R.id.img_tag, R.drawable.icon_topic_item_top_right_green)
            }

            when (type) {
                0, 3 -> {
                    setGone(R.id.tv_tag, false)
                    // The center line is shown only when topicCenterName has visible text.
                    setGone(R.id.topic_center, !item.topicCenterName.isNullOrBlank())//所属中心
                    setText(R.id.topic_center, "所属中心：${item.topicCenterName}")//所属中心
                }

                else -> {
                    setGone(R.id.topic_center, false)
                    // Types other than 1 and 2 yield "", which the next line turns into a hidden
                    // tag.
                    val tagContent = when (type) {
                        1 -> getDraftStatusText(item.stepStatus)
                        2 -> getProcessStatusText(item.stepStatus)
                        else -> ""
                    }
                    setGone(R.id.tv_tag, !tagContent.isNullOrBlank())
                    setText(R.id.tv_tag, tagContent)
                    // The background is set on every bind so it always matches the current
                    // stepStatus.
                    getView<TextView>(R.id.tv_tag).setBackgroundResource(
                            when (type) {
                                1 -> getStatusTagDrawable(item.stepStatus)
                                2 -> getSimpleStatusTagDrawable(item.stepStatus)
                                else -> R.drawable.tag_fill_green
                            })
                }
            }

        }
    }


}
