/*
 * Shows news items with checkboxes where every checked item must share the topFlag of the first
 * one checked. checkedModels maps adapter positions to checked items, selectedPosition holds that
 * anchor, and addDataAndScroll shifts both on insert so keys keep matching rows.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.TreeMap
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.BaseNewsModel
import app.util.showToastText

class SortSideBarAdapter(
        data: List<BaseNewsModel>
) : BaseQuickAdapter<BaseNewsModel, BaseViewHolder>(R.layout.item_sort_temp_pool, data) {

    private var selectedPosition = -1
    private val checkedModels = TreeMap<Int, BaseNewsModel>()

    fun addDataAndScroll(position: Int, data: BaseNewsModel) {
        // Keys include header rows, so the insert point is offset by headerLayoutCount.
        val insertAt = position + headerLayoutCount
        val moved = checkedModels.tailMap(insertAt).entries.map { it.key to it.value }
        // Every moved key is removed before any is re-added, so moving 3 to 4 cannot overwrite the
        // entry still at 4; keys {2,3,4} with insertAt 3 become {2,4,5}.
        moved.forEach { checkedModels.remove(it.first) }
        moved.forEach { checkedModels[it.first + 1] = it.second }
        if (selectedPosition >= insertAt) {
            selectedPosition++
        }
        super.addData(position, data)
        if (position == 0) {
            recyclerView?.scrollToPosition(0)
        }
    }

    override fun convert(helper: BaseViewHolder, model: BaseNewsModel?) {

        helper.setText(R.id.tv_title, model?.title)

        val isStick = model?.topFlag == 1

        helper.getView<View>(R.id.tv_stick).visibility = if (isStick) View.VISIBLE else View.GONE


        val checkBox = helper.getView<CheckBox>(R.id.cbx_select)

        // Each bind shows the check kept in checkedModels for this position, so recycled rows
        // match what 插入上方/下方 will move.
        checkBox.isChecked = checkedModels.containsKey(helper.adapterPosition)

        checkBox.setOnClickListener { v ->
            if (model != null) {
                // The checkbox has already toggled when this runs, so isChecked is the new state.
                if (checkBox.isChecked) {
                    // With an anchor of topFlag 1, a model whose topFlag is null or not 1 is
                    // unchecked again with a toast; an anchor of 0 likewise accepts only 0.
                    if (checkedModels[selectedPosition] != null &&
                            checkedModels[selectedPosition]?.topFlag == 1) {
                        if (model.topFlag == null || model.topFlag != 1) {
                            checkBox.isChecked = false
                            showToastText(mContext, "置顶和非置顶新闻不可同时操作")
                        } else {
                            checkedModels[helper.adapterPosition] = model
                        }
                    } else if (checkedModels[selectedPosition]?.topFlag == 0) {
                        if (model.topFlag == null || model.topFlag != 0) {
                            checkBox.isChecked = false
                            showToastText(mContext, "非置顶和置顶新闻不可同时操作")
                        } else {
                            checkedModels[helper.adapterPosition] = model
                        }
                    } else {
                        // With no anchor, or one with another topFlag, this row becomes the
                        // anchor.
                        checkedModels[helper.adapterPosition] = model
                        selectedPosition = helper.adapterPosition
                    }
                } else {
                    checkedModels.remove(helper.adapterPosition)
                    if (helper.adapterPosition == selectedPosition) {
                        // Unchecking the anchor promotes the lowest remaining key, or -1 when none
                        // is left.
                        selectedPosition = if (checkedModels.isEmpty()) -1 else checkedModels.firstKey()
                    }
                }
            }
        }

        // Row taps go through performClick, so they apply the same rules.
        helper.itemView.setOnClickListener { v -> checkBox.performClick() }
    }

    /**
     * Returns the live map, so changes made by callers alter the selection.
     */
    fun getCheckedModels(): TreeMap<Int, BaseNewsModel> {
        return checkedModels
    }

}
