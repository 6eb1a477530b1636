/*
 * Binds each LocalMedia of a photo grid into an image cell with a delete icon, and shows a
 * placeholder drawable for entries without a path. The host view uses getValidItems to get back
 * only the real picks.
 */
package org.quaterel.mainbusiness.view.albumview

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import org.quaterel.mainbusiness.R

class AlbumShowAdapter(
    @LayoutRes layoutResId: Int,
    @DrawableRes private val placeholderRes: Int,
    val canSelect: Boolean = true // 是否支持选择
) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: LocalMedia) {
        val imageDel = helper.getView<ImageView>(R.id.imageDel)
        val ivImage = helper.getView<ImageView>(R.id.image)
        val path = item.availablePath

        // An entry with no available path is the add tile, so it gets no delete icon and only the
        // placeholder drawable.
        if (path.isNullOrEmpty()) {
            imageDel.visibility = View.GONE
            ivImage.setImageDrawable(ContextCompat.getDrawable(mContext, placeholderRes))
        } else {
            // setGone shows the delete icon when canSelect is true and removes it from layout
            // otherwise.
            helper.setGone(R.id.imageDel, canSelect)
            // A content-scheme path from media that was neither cut nor compressed goes to Glide
            // as a Uri. Any other path goes in as a plain string.
            val loadingData =
                if (PictureMimeType.isContent(path) && !item.isCut && !item.isCompressed) {
                    Uri.parse(path)
                } else {
                    path
                }
            Glide.with(ivImage).load(loadingData)
                .centerCrop()
                .into(
                    ivImage
                )
        }
        // Registering the icon for child clicks lets the adapter's item-child listener receive
        // delete taps.
        helper.addOnClickListener(R.id.imageDel)
    }

    // 过滤掉路径为空的占位项
    fun getValidItems(): List<LocalMedia> {
        // Collects into a fresh ArrayList, so callers may cast the result to ArrayList.
        return data.filterTo(ArrayList()) { item ->
            item.path != null && item.path.isNotBlank()
        }
    }


}
