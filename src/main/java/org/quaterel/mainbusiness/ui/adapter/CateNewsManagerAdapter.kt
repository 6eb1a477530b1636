/*
 * Extends the news list for a managing screen. Rows can be reordered by vertical drag, added items
 * are de-duplicated by id, and each row's menu becomes a delete label. During a drag, onMove swaps
 * data entries step by step and records the last target. When the drag ends, clearView reads the
 * dropped item's neighbours and reports their realNewsId values through onMoveFinished.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.content.Context
import android.graphics.Color
import android.os.Vibrator
import android.widget.TextView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder

import java.util.Collections

import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.BaseNewsModel

class CateNewsManagerAdapter(list: List<BaseNewsModel>) : BaseNewsAdapter(list) {
    /**
     * 是否启用拖动
     */
    private var isDragEnabled = true

    /**
     * 位置移动被处理后调用
     */
    var onMoveFinished: (beforeNewsId: String, newsId: String, afterNewsId: String) -> Unit = { _, _, _ -> }

    private val touchHelper: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        // Set by onMove and reset in clearView. It is non-null only after a real move, so a row
        // picked up and released in place reports nothing.
        private var dragTargetPosition: Int? = null
        // isDragEnabled is private, starts true and is never reassigned in this class, so up and
        // down drags are always allowed.
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val dragFlags =
                if (isDragEnabled) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            Collections.swap(data, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
            dragTargetPosition = toPosition
            return true
        }

        // Runs when the drag ends and rebinds every row after the swaps. Neighbours are read at
        // the final index, with "-1" meaning there is none. For example, in a 4-item list dropped
        // at index 3, before is data[2].realNewsId and after is "-1".
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            notifyDataSetChanged()
            val position = dragTargetPosition ?: return
            val beforeNews = if (position != 0) data[position - 1] else null
            val news = data[position]
            val afterNews = if (position != data.size - 1) data[position + 1] else null
            onMoveFinished(
                    beforeNews?.realNewsId ?: "-1",
                    news.realNewsId,
                    afterNews?.realNewsId ?: "-1"
            )
            dragTargetPosition = null
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                // 震动提示用户拖动操作
                (mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(70)
            }
            super.onSelectedChanged(viewHolder, actionState)
        }
    })


    /**
     * Incoming items are compared by id only against items already in data, not against each
     * other. An empty or all-duplicate batch still reaches super with an empty list.
     */
    override fun addData(newDatas: Collection<BaseNewsModel>) {
        val toAdapter = mutableListOf<BaseNewsModel>()
        var foundDuplicates = false
        for (item in newDatas) {
            val queryDuplicate = data.find {
                it.id == item.id
            }
            if (queryDuplicate == null) {
                toAdapter.add(item)
            } else {
                foundDuplicates = true
            }
        }
        if (foundDuplicates) {
            ToastUtils.showShort("已去重添加")
        }
        super.addData(toAdapter)
    }

    /**
     * Same filtering as the overload above, then the kept items are inserted at position.
     */
    override fun addData(position: Int, newDatas: Collection<BaseNewsModel>) {
        val toAdapter = mutableListOf<BaseNewsModel>()
        var foundDuplicates = false
        for (item in newDatas) {
            val queryDuplicate = data.find {
                it.id == item.id
            }
            if (queryDuplicate == null) {
                toAdapter.add(item)
            } else {
                foundDuplicates = true
            }
        }
        if (foundDuplicates) {
            ToastUtils.showShort("已去重添加")
        }
        super.addData(position, toAdapter)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        touchHelper.attachToRecyclerView(recyclerView)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNewsModel) {
        super.convert(helper, item)
        val itemViewType = helper.itemViewType
        // Turns the inherited menu view into a blue "删除" text label with no drawables.
        // addOnClickListener sends its taps to the adapter's item-child click listener.
        helper.setText(R.id.img_menu, "删除")
        val textView = helper.getView<TextView>(R.id.img_menu)
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        textView.setTextColor(Color.parseColor("#ff149eef"))
        helper.addOnClickListener(R.id.img_menu)
    }

    fun isDragEnabled(): Boolean = isDragEnabled
}
