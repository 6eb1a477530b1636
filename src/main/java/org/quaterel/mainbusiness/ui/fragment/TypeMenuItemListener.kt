package org.quaterel.mainbusiness.ui.fragment

import org.quaterel.mainbusiness.view.SimpleDropDownMenu

class TypeMenuItemListener(val sdm:SimpleDropDownMenu?,val fragment: SubManageBaseFragment): SimpleDropDownMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(position: Int) {
        if (position!=0) {
            val filterItem =  SubManageBaseFragment.contentTypeList[position + 1]
            sdm?.setTitleItem(filterItem)
            // The selected item's own value becomes the news type filter.
            fragment.newsType = filterItem.value?.toInt() ?: -1
            fragment.refreshData()
        } else {
            sdm?.setTitleItem(SubManageBaseFragment.contentTypeList[0])
            // Position 0 resets the type filter to -1 before reloading.
            fragment.newsType = -1
            fragment.refreshData()
        }
    }
}
