/*
 * Shows carousel images with their descriptions and lets the user reorder them by vertical drag.
 * bindCarouselNews splits a CarouselNews response: its image list becomes the adapter data and its
 * news part is kept in news. The ItemTouchHelper is attached when the adapter joins a
 * RecyclerView. Each drag step swaps entries in data, so after a drop the list is already in the
 * new order.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.content.Context
import android.os.Vibrator
import android.widget.ImageView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.Collections

import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.CarouselNews
import org.quaterel.mainbusiness.model.CarouselNewsParam

class CarouselAdapter : BaseQuickAdapter<CarouselNewsParam, BaseViewHolder>(R.layout.layout_adapter_carousel) {
    /**
     * 是否启用拖动排序
     */
    var isDragEnabled = false
    var news: CarouselNews.News? = null
        private set

    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        // Checked at each drag start, so changing isDragEnabled takes effect on the next drag
        // without attaching again. Swipe flags are always 0, which is why onSwiped is empty.
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val dragFlags =
                if (isDragEnabled) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        // Called once per row passed. For example, dragging row 0 down to index 2 swaps 0 with 1,
        // then 1 with 2, which leaves the dragged item at 2 and shifts the others up.
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            Collections.swap(data, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                // 震动提示用户拖动操作
                (mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(70)
            }
            super.onSelectedChanged(viewHolder, actionState)
        }
    })

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        touchHelper.attachToRecyclerView(recyclerView)
    }

    override fun convert(baseViewHolder: BaseViewHolder, bean: CarouselNewsParam) {
        Glide.with(mContext).load(bean.imageUrl).into(baseViewHolder.getView<ImageView>(R.id.img_news))
        baseViewHolder.setText(R.id.tv_title, bean.imageDesc)
    }

    /**
     * 绑定轮播图的请求数据
     */
    fun bindCarouselNews(news: CarouselNews?) {
        // A null response sets news to null and passes null images to setNewData.
        this.news = news?.news
        setNewData(news?.images)
    }
}
