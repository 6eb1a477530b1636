/*
 * Binds news rows in two layouts: a cover-image layout for view type 0 and a text-only layout for
 * type 1. It also routes taps on each row's menu view to a registered listener. convert picks the
 * binder from the row's view type, then attaches a menu click handler. That handler passes the
 * item, the holder position, the menu view and the adapter-wide menuPosition.
 * setOnMenuClickListener must be called before any menu tap, since the listener is read with !!;
 * subclasses extend convert and may register layouts again.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import formatter.NewsStatusFormatter
import formatter.NewsTypeFormatter
import formatter.OriginalFlagFormatter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.BaseNewsModel

open class BaseNewsAdapter(list: List<BaseNewsModel>) : BaseMultiItemQuickAdapter<BaseNewsModel, BaseViewHolder>(list) {

    /**
     * Shared by every row. It plays no part in binding and is only handed to the listener when a
     * menu is tapped.
     */
    private var menuPosition = 0

    init {
        addItemType(0, R.layout.item_news_list)
        addItemType(1, R.layout.item_news_list_two)
    }

    private var menuClickListener: NewMenuClickListener? = null

    /**
     * The click handler is set on every bind, so a recycled row reports the item it currently
     * shows.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNewsModel) {
        if (helper.itemViewType == 0) {
            val view = helper.getView<ImageView>(R.id.img_cover)
            bindCoverItem(helper, view, item)
        } else {
            bindTextItem(helper, item)
        }
        val menuView = helper.getView<TextView>(R.id.img_menu)
        menuView.setOnClickListener {
            menuClickListener!!.onItemMenuClick(
                item,
                helper.position,
                menuView,
                menuPosition
            )
        }
    }

    private fun bindCoverItem(holder: BaseViewHolder, view: ImageView, model: BaseNewsModel) {
        holder.setText(R.id.tv_title, model.title)
        val publishedAt: String? = model.publishedAt
        val createdTime: String? = model.createdAt
        // Shows publishedAt with its first five characters removed, falling back to createdAt. A
        // value of five characters or fewer counts as missing, and if both are missing the time is
        // blank. For example, a 16-character publishedAt is shown as its last 11 characters.
        holder.setText(
            R.id.tv_time,
            if (!TextUtils.isEmpty(publishedAt) && publishedAt!!.length > 5) publishedAt.substring(
                5
            ) else if (!TextUtils.isEmpty(createdTime) && createdTime!!.length > 5) createdTime.substring(
                5
            ) else ""
        )
        holder.setText(R.id.tv_type, model.newsType?.let { NewsTypeFormatter.format(it.toInt()) })
        val originalFlag = model.originalFlag?.let { OriginalFlagFormatter.format(it.toInt()) }
        holder.setText(R.id.tv_origin, originalFlag)
        // setGone keeps the origin tag visible only when originalFlag is set and its formatted
        // text is non-empty.
        holder.setGone(R.id.tv_origin, TextUtils.isEmpty(originalFlag).not())
        // Status text needs both newsStatus and publishStatus; if either is null, null is passed
        // as the text.
        holder.setText(
            R.id.tv_status,
            model.newsStatus?.toInt()?.let {
                model.publishStatus?.toInt()
                    ?.let { status -> NewsStatusFormatter.format(it, status) }
            }
        )
        // Only this binder loads an image; bindTextItem repeats the same text binding without it.
        Glide.with(this.mContext).load(model.coverImgUrl).into(view)
    }

    private fun bindTextItem(holder: BaseViewHolder, model: BaseNewsModel) {
        holder.setText(R.id.tv_title, model.title)
        val publishedAt: String? = model.publishedAt
        val createdTime = model.createdAt
        holder.setText(
            R.id.tv_time,
            if (!TextUtils.isEmpty(publishedAt) && publishedAt!!.length > 5) publishedAt.substring(
                5
            ) else if (!TextUtils.isEmpty(createdTime) && createdTime!!.length > 5) createdTime.substring(
                5
            ) else ""
        )
        holder.setText(R.id.tv_type, model.newsType?.let { NewsTypeFormatter.format(it.toInt()) })
        val originalFlag = model.originalFlag?.let { OriginalFlagFormatter.format(it.toInt()) }
        holder.setText(R.id.tv_origin, originalFlag)
        holder.setGone(R.id.tv_origin, TextUtils.isEmpty(originalFlag).not())
        holder.setText(
            R.id.tv_status,
            model.newsStatus?.toInt()?.let {
                model.publishStatus?.toInt()
                    ?.let { status -> NewsStatusFormatter.format(it, status) }
            }
        )
    }

    /**
     * Stores the value passed to later menu taps and rebinds all rows.
     */
    fun setMenuPosition(menuPosition: Int) {
        this.menuPosition = menuPosition
        notifyDataSetChanged()
    }

    fun setOnMenuClickListener(listener: NewMenuClickListener) {
        menuClickListener = listener
    }

    interface NewMenuClickListener {
        fun onItemMenuClick(item: BaseNewsModel, position: Int, view: View, menuPosition: Int)
    }
}
