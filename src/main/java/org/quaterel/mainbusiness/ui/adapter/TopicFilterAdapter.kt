/*
 * Shows drop-down filter options, styling each row from its own isSelected flag and hiding the
 * divider under the last row.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.quaterel.mainbusiness.R
import filter.FilterItem

/**
 * The list is copied, so later adds or removals in the caller's list are not seen; the items
 * themselves are shared.
 */
class TopicFilterAdapter(data: List<FilterItem>) : BaseQuickAdapter<FilterItem, BaseViewHolder>(R.layout.item_topic_filter_drop_down, data.toMutableList()) {

    override fun convert(helper: BaseViewHolder?, item: FilterItem) {
        helper?.run {
            setText(R.id.tv_status, item.name)
            if (item.isSelected) {
                setTextColor(R.id.tv_status, Color.parseColor("#149EEF"))
                setTypeface(R.id.tv_status, Typeface.DEFAULT_BOLD)
            } else {
                setTextColor(R.id.tv_status, Color.parseColor("#4A4A4A"))
                setTypeface(R.id.tv_status, Typeface.DEFAULT)
            }
            // With 3 items only position 2 hides its divider.
            if (adapterPosition == data.size - 1) {
                setGone(R.id.divider, false)
            } else {
                setGone(R.id.divider, true)
            }
        }
    }

}
