/*
 * RecyclerView adapter that shows one title row per FilterItem and reports row taps by position to
 * an optional listener.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import filter.FilterItem
import org.quaterel.mainbusiness.R

/**
 *
 * 筛选菜单适配器
 *
 *
 */

class SimpleDropDownMenuAdapter(private val itemList: MutableList<FilterItem>) :
    RecyclerView.Adapter<SimpleDropDownMenuAdapter.VH>() {

    private var itemClickListener: ItemClickListener? = null

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = itemList[position]
        holder.titleView.text = item.title
        // The position is fixed at bind time, while the listener field is read at tap time, so a
        // listener set after binding still gets taps; with none set, taps do nothing.
        holder.itemLinear.setOnClickListener {
            itemClickListener?.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_menu, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // Reads the held list directly, so changes to it show only after a notify call.
        return itemList.size
    }


    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemLinear: LinearLayout = itemView.findViewById(R.id.item_linear)
        val titleView: TextView = itemView.findViewById(R.id.item_txt_title)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

}
