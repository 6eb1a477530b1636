/*
 * Renders a review timeline. Each entry shows its time and a line made of the reviewer name, the
 * flow comment and an optional review content. The flow comment is coloured blue for a pass and
 * red otherwise. The connector line is hidden on the last entry.
 */
package org.quaterel.mainbusiness.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import helper.SpanHelper
import org.quaterel.lib_common.R.color
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.TopicHistory

class TopicHistoryAdapter(data: MutableList<TopicHistory>) : BaseQuickAdapter<TopicHistory, BaseViewHolder>(R.layout.item_topic_history, data) {

    override fun convert(helper: BaseViewHolder?, item: TopicHistory) {
        helper?.run {
            setText(R.id.tv_time, item.created_at)
            val color = if (item.isPass) color.app_blue else color.app_red
            if (item.reviewContent.isNullOrBlank()) {
                // For reviewerName "AB" and flowComment "ok", the text is "AB ok" and the span
                // covers 3 to 5, the "ok". With a null flowComment the text is "AB " and the span
                // is the empty range 3 to 3.
                setText(R.id.tv_detail, SpanHelper.colorSpan(
                        "${item.reviewerName} ${item.flowComment ?: ""}",
                        ContextCompat.getColor(mContext, color),
                        item.reviewerName.length + 1,
                        item.reviewerName.length + (item.flowComment?.length ?: 0) + 1
                ))
            } else {
                // The span range is the same as above, so the "：" and the review content after it
                // stay uncoloured.
                setText(R.id.tv_detail, SpanHelper.colorSpan(
                        "${item.reviewerName} ${item.flowComment ?: ""}：${item.reviewContent}",
                        ContextCompat.getColor(mContext, color),
                        item.reviewerName.length + 1,
                        item.reviewerName.length + (item.flowComment?.length ?: 0) + 1
                ))
            }

            // Only the last position hides the timeline connector.
            if (adapterPosition == data.size - 1) {
                setGone(R.id.timeline, false)
            } else {
                setGone(R.id.timeline, true)
            }
        }
    }

}
