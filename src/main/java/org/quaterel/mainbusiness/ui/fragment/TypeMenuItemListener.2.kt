package org.quaterel.mainbusiness.ui.fragment

import org.quaterel.mainbusiness.view.SimpleDropDownMenu

class TypeMenuItemListener(private val menu: SimpleDropDownMenu?, private val fragment: SubManagePublicFragment) : SimpleDropDownMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(value: Int) {
        // For value != 0, the title and auditStatus come from the item at value + 1. Value 0 sets
        // auditStatus -1.
        if (value != 0) {
            val item = SubManageBaseFragment.typeMenuItems[value + 1]
            menu?.setTitleItem(item)
            fragment.auditStatus = item.value
            fragment.refreshData()
        } else {
            menu?.setTitleItem(SubManageBaseFragment.typeMenuItems[0])
            fragment.auditStatus = -1
            fragment.refreshData()
        }

    }
}
