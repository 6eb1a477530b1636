/*
 * Lists news items with a checkbox each and keeps a multi-selection as a list of item ids, held
 * apart from the items themselves. toggleChecked flips an id and redraws every row, convert reads
 * the ids back to set each checkbox and the row's selected state, and setNewData clears the
 * selection before new data is shown.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.text.TextUtils
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.BaseNewsModel

class NewsCateChooseAdapter(
        items: List<BaseNewsModel>
) : BaseQuickAdapter<BaseNewsModel, BaseViewHolder>(R.layout.item_news_cate_choose, items) {

    /**
     * Entries are compared with item.id, so a selection follows the item when rows move but is
     * emptied by setNewData.
     */
    private val checkedIds = arrayListOf<String>()

    override fun setNewData(data: MutableList<BaseNewsModel>?) {
        checkedIds.clear()
        super.setNewData(data)
    }

    override fun convert(helper: BaseViewHolder?, item: BaseNewsModel) {
      if(helper == null){
          return
      }
        val title = item.title

        helper.setText(R.id.tv_name,title)

        val checkBox = helper.getView<CheckBox>(R.id.cb_news)
        val checked = checkedIds.contains(item.id)
        checkBox.isChecked = checked
        helper.itemView.isSelected = checked


        val realName = item.realName

        // A null or empty realName hides the creator line; otherwise the name is formatted into
        // the create_user string.
        if (TextUtils.isEmpty(realName)) {
            helper.setGone(R.id.tv_creator, false)
        } else {
            helper.setGone(R.id.tv_creator, true)
            helper.setText(R.id.tv_creator, String.format(AppContextWrapper.context.getString(R.string.create_user), realName))
        }

    }

    fun getCheckedNews(): List<BaseNewsModel> {
        val checkedNews = mutableListOf<BaseNewsModel>()

        // Walks data in list order, so the result follows row order rather than click order, and
        // checked ids with no current row are left out.
        val allData = data
        allData.forEach {
            if (checkedIds.contains(it.id)) {
                checkedNews.add(it)
            }
        }

        return checkedNews
    }

    fun getCheckedIds(): ArrayList<String> {
        return checkedIds
    }

    fun toggleChecked(newsId: String) {
        if (checkedIds.contains(newsId)) {
            checkedIds.remove(newsId)
        } else {
            checkedIds.add(newsId)
        }
        notifyDataSetChanged()

    }

}
