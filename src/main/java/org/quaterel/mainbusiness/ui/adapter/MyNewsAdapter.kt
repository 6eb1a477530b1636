/*
 * Shows the user's own news with the base binding, but both view types inflate the cover layout.
 * Type 0 rows load their cover URL, while other rows get a fixed drawable in img_cover. After the
 * base binding, tv_status is forced visible and tv_modifying follows the item.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder

import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.BaseNewsModel

class MyNewsAdapter(data: List<BaseNewsModel>) : BaseNewsAdapter(data) {
    init {
        // Registered after the base init, this replaces item_news_list_two for type 1, so type 1
        // rows have the img_cover view.
        addItemType(1, R.layout.item_news_list)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNewsModel) {
        super.convert(helper, item)
        val imgCover = helper.getView<ImageView>(R.id.img_cover)
        if (helper.itemViewType != 0) {
            Glide.with(mContext).load(R.drawable.ic_my_new_img).into(imgCover)
        }
        // tv_modifying is visible only for items whose isModifyNewsCopy is true.
        helper.setGone(R.id.tv_modifying, item.isModifyNewsCopy)
        helper.setGone(R.id.tv_status, true)

    }
}
