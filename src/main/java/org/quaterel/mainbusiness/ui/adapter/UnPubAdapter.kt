/*
 * Adds one step to BaseNewsAdapter's binding: it shows or hides each row's menu button according
 * to menuHidden.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.BaseNewsModel

class UnPubAdapter(data: MutableList<BaseNewsModel>) : BaseNewsAdapter(data){

    /**
     * Only the value 1 hides the menu; 0, null and any other value show it.
     */
    var menuHidden: Int? = 0

    override fun convert(helper: BaseViewHolder, item: BaseNewsModel) {
        super.convert(helper, item)
        val imgMore = helper.getView<TextView>(R.id.img_menu)
        if(menuHidden == null || menuHidden != 1){
            imgMore?.visibility = View.VISIBLE
        }else{
            imgMore?.visibility = View.GONE
        }
    }
}
