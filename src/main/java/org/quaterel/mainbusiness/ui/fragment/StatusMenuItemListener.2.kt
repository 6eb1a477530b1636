package org.quaterel.mainbusiness.ui.fragment

import org.quaterel.mainbusiness.view.SimpleDropDownMenu

class StatusMenuItemListener(private val menu: SimpleDropDownMenu?, private val fragment: SubManagePublicFragment) : SimpleDropDownMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(value: Int) {
        // Title comes from index value + 1. newsType is (value - 1) followed by a 0, so value 4
        // gives 30 and value 8 gives 70. Zero means no filter.
        if (value != 0) {
            menu?.setTitleItem(SubManageBaseFragment.statusMenuItems[value + 1])
            val i: Int = value - 1
            fragment.newsType = if (i != 0) "${i}0".toInt() else i
            fragment.refreshData()
        } else {
            menu?.setTitleItem(SubManageBaseFragment.statusMenuItems[0])
            fragment.newsType = -1
            fragment.refreshData()
        }
    }
}
