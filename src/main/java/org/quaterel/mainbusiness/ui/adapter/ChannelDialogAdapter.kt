/*
 * Lists channels in a dialog using two layouts, each with its own name view. Type 1 rows are bound
 * as fixed channels and all others as normal ones. convert returns without binding when either the
 * holder or the item is null.
 */
package org.quaterel.mainbusiness.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.NewChannels

class ChannelDialogAdapter(data: ArrayList<NewChannels.MyChannels>) : BaseMultiItemQuickAdapter<NewChannels.MyChannels, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.item_channel_normal)
        addItemType(1, R.layout.item_channel_fixed)
    }

    override fun convert(holder: BaseViewHolder?, channels: NewChannels.MyChannels?) {
        holder ?: return
        // The type comes from the item, so any type other than 1 falls through to
        // bindNormalChannel.
        if (holder.itemViewType == 1) {
            channels ?: return
            bindFixedChannel(holder, channels)
        } else {
            channels ?: return
            bindNormalChannel(holder, channels)
        }

    }

    /**
     * 绑定固定条目
     */
    private fun bindFixedChannel(holder: BaseViewHolder, channels: NewChannels.MyChannels) {
        holder.setText(R.id.tv_channel_name_fixed, channels.name)
    }

    /**
     * 绑定正常条目
     */
    private fun bindNormalChannel(holder: BaseViewHolder, channels: NewChannels.MyChannels) {
        holder.setText(R.id.tv_channel_name_normal, channels.name)
    }
}
