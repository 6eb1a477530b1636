/*
 * Lists videos with a numbered label and a checkbox that mirrors each item's isSelectedOriginal
 * flag; a partial bind path refreshes only the checkbox.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.ArticleVideo

/**
 *  选择原创视频的adapter
 */
class OrigVideosAdapter(
        items: List<ArticleVideo>
) : BaseQuickAdapter<ArticleVideo, BaseViewHolder>(R.layout.item_original_video_choose, items) {


    override fun convert(helper: BaseViewHolder?, item: ArticleVideo) {
        helper?.apply {

            // adapterPosition counts from zero, so the first row is labelled with index 1.
            val videoIndex = adapterPosition + 1
            setText(R.id.tv_name, "视频${videoIndex}")
            val checkBox = getView<CheckBox>(R.id.cb_video)

            checkBox.apply {
                isChecked = item.isSelectedOriginal
            }
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any non-empty payload skips convert and only re-reads the flag into the checkbox, as
        // after notifyItemChanged(pos, payload).
        if (payloads.size == 0) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val viewById = holder.getView<CheckBox>(R.id.cb_video)
            val item = data[position]
            viewById.isChecked = item.isSelectedOriginal
        }
    }
}
