/*
 * Binds each marquee entry's title into the marquee_text view of layout_adapter_marquee, one entry
 * per row, and has no other state or handling.
 */
package org.quaterel.mainbusiness.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.MarqueeNewsParam

class MarqueeAdapter(data: List<MarqueeNewsParam>) : BaseQuickAdapter<MarqueeNewsParam, BaseViewHolder>(R.layout.layout_adapter_marquee, data) {

    override fun convert(baseViewHolder: BaseViewHolder, marquee: MarqueeNewsParam) {
        baseViewHolder.setText(R.id.marquee_text, marquee.title)
    }
}
