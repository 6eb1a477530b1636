package org.quaterel.mainbusiness.ui.fragment

import org.quaterel.mainbusiness.view.SimpleDropDownMenu

class FromMenuItemListener(private val menu: SimpleDropDownMenu?, private val fragment: SubManagePublicFragment) : SimpleDropDownMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(value: Int) {
        // For value != 0, categoryId is value - 1, so 3 gives 2. The title uses index value + 1,
        // and 0 means -1.
        if (value != 0) {
            menu?.setTitleItem(SubManageBaseFragment.fromMenuItems[value + 1])
            fragment.categoryId = value - 1
            fragment.refreshData()
        } else {
            menu?.setTitleItem(SubManageBaseFragment.fromMenuItems[0])
            fragment.categoryId = -1
            fragment.refreshData()
        }
    }
}
