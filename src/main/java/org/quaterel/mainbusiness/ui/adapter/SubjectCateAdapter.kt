/*
 * Shows an editable list of subject categories that can be renamed in place and reordered by
 * vertical drag. A rename is reported to renameListener when the name field loses focus; the
 * adapter itself never changes item.name. While dragging, onMove swaps entries in the adapter's
 * data list. When the drag ends, clearView redraws every row and calls dragEndListener, so by then
 * data already holds the new order. The touch helper is attached only in bindToRecyclerView.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.content.Context
import android.os.Vibrator
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.ISubjectCateItem
import java.util.Collections

class SubjectCateAdapter : BaseQuickAdapter<ISubjectCateItem, BaseViewHolder>(R.layout.layout_adapter_subject_category) {
    /**
     * Called with the row's item and the text typed in its name field; the default does nothing.
     */
    var renameListener: (ISubjectCateItem, String) -> Unit = {_, _ -> }
    /**
     * Invoked from clearView each time a drag interaction ends, after all swaps have been applied
     * to data.
     */
    var dragEndListener: () -> Unit = {}
    /**
     * Read by getMovementFlags when a drag is about to start, so a change applies to the next
     * drag; false makes rows non-draggable.
     */
    var dragEnabled = true
        get() = field
        set(value) {
            field = value
        }


    override fun convert(helper: BaseViewHolder, item: ISubjectCateItem) {
        helper.run {
            setText(R.id.et_cate_name, item.name)
            addOnClickListener(R.id.tv_manager_news)
            addOnClickListener(R.id.tv_delete_cate)
            val editText = getView<EditText>(R.id.et_cate_name)
            // The listener is replaced on every bind, so a recycled row reports against the item
            // it now shows rather than an earlier one.
            editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                val newName = editText.text.toString()
                // Fires only on focus loss with changed text: editing "A" to "B" and leaving the
                // field calls renameListener once, while leaving it unchanged calls nothing.
                if (!hasFocus && newName != item.name) {
                    renameListener.invoke(item, newName)
                }
            }
        }
    }


    // Also attaches drag-to-reorder support to the given list
    override fun bindToRecyclerView(view: RecyclerView?) {
        super.bindToRecyclerView(view)
        touchHelper.attachToRecyclerView(view)
    }

    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Rebinds every row once the drag has settled, before the caller is told the order is
            // final.
            notifyDataSetChanged()
            dragEndListener()
        }

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val dragFlags = if (dragEnabled) {
                ItemTouchHelper.UP or ItemTouchHelper.DOWN
            } else {
                0
            }
            // Swipe flags are 0, so only up/down dragging is possible and onSwiped has nothing to
            // do.
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            // Each call swaps two positions. For example, moving A in [A,B,C] through moves (0,1)
            // and then (1,2) gives [B,A,C] and then [B,C,A].
            Collections.swap(data, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // Any non-idle state, meaning a row has just been picked up, triggers a 70 ms
            // vibration.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                val vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(70L)
            }
            super.onSelectedChanged(viewHolder, actionState)
        }
    })


}
