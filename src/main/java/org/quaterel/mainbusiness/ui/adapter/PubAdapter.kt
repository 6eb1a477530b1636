/*
 * Reuses the base news row binding, then always hides the status label and shows the top label
 * only for items whose topFlag is 1.
 */
package org.quaterel.mainbusiness.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.BaseNewsModel

class PubAdapter(data: List<BaseNewsModel>) : BaseNewsAdapter(data) {

    override fun convert(helper: BaseViewHolder, item: BaseNewsModel) {
        super.convert(helper, item)


        helper.setGone(R.id.tv_status,false)
        //是否是置顶
        val topFlag = item.topFlag
        // A null topFlag or any value other than 1 hides the top label.
        if (topFlag != null && topFlag == 1){
            helper.setGone(R.id.tv_status_top,true)
        }else{
            helper.setGone(R.id.tv_status_top,false)
        }


    }

    fun getAttachedRecyclerView(): RecyclerView {
        return super.recyclerView
    }
}
