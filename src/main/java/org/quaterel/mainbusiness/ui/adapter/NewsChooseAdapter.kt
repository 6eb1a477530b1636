/*
 * Shows news titles with a checkbox and checks at most the row whose id equals selectedId; a null
 * or empty selectedId checks no row at all.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.text.TextUtils
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.BaseNewsModel

class NewsChooseAdapter(
        items: List<BaseNewsModel>
) : BaseQuickAdapter<BaseNewsModel, BaseViewHolder>(R.layout.item_news_choose, items) {


    private var selectedId: String? = ""

    override fun convert(helper: BaseViewHolder?, item: BaseNewsModel) {

        helper?.apply {
            setText(R.id.tv_name,item.title)
            val checkBox = helper.getView<CheckBox>(R.id.cb_news)
            checkBox.isChecked =
                !TextUtils.isEmpty(selectedId) &&
                item.id == selectedId
        }

    }

    fun getSelectedId(): String? {
        return selectedId
    }

    /**
     * Stores the id without notifying the adapter, so visible rows keep their old check state
     * until they are bound again.
     */
    fun setSelectedId(id: String?) {
        this.selectedId = id
    }

}
