/*
 * Binds ImageNewsItem entries into banner pages, loading the image with Glide and setting the
 * description text.
 */
package org.quaterel.mainbusiness.view.banner

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.util.dp
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.ImageNewsItem

class BannerAdapter(
    data: MutableList<ImageNewsItem>,
    private val compactPadding: Boolean,
) :
    BaseQuickAdapter<ImageNewsItem, BaseViewHolder>(R.layout.item_banner, data) {

    override fun convert(helper: BaseViewHolder, item: ImageNewsItem) {
        // Bottom padding is 0 in compact mode and 30dp otherwise, which equals
        // DotIndicatorDecoration's default bottomMargin.
        if (compactPadding) {
            // Padding is only rewritten when the current bottom value differs from the one wanted.
            if (helper.itemView.paddingBottom != 0) {
                helper.itemView.setPadding(
                    0, 0, 0, 0
                )
            }
        } else {
            if (helper.itemView.paddingBottom != 30.dp) {
                helper.itemView.setPadding(
                    0, 0, 0, 30.dp
                )
            }
        }

        val imageToView = helper.getView<ImageView>(R.id.image)
        Glide.with(mContext).load(item.imageUrl).into(imageToView)
        helper.setText(R.id.ll_content, item.imageDesc)
    }
}
