package org.quaterel.mainbusiness.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.Department

class TopicDepartmentFilterAdapter : BaseQuickAdapter<Department, BaseViewHolder>(R.layout.item_topic_filter_drop_down) {

    /**
     * Compared with Department.id by value equality, so a null id matches a null selection.
     * Setting it redraws every row, since both the old and the new selected rows change style.
     */
    var selectedId: String? = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder?, item: Department) {
        helper?.run {
            setText(R.id.tv_status, item.departmentName)
            if (item.id == selectedId) {
                setTextColor(R.id.tv_status, Color.parseColor("#149EEF"))
                setTypeface(R.id.tv_status, Typeface.DEFAULT_BOLD)
            } else {
                setTextColor(R.id.tv_status, Color.parseColor("#4A4A4A"))
                setTypeface(R.id.tv_status, Typeface.DEFAULT)
            }
            // The last row hides its divider; true means visible here.
            if (adapterPosition == data.size - 1) {
                setGone(R.id.divider, false)
            } else {
                setGone(R.id.divider, true)
            }
        }
    }
}
