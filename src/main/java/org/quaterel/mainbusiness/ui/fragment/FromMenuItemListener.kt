package org.quaterel.mainbusiness.ui.fragment

import org.quaterel.mainbusiness.view.SimpleDropDownMenu

class FromMenuItemListener(val sdm:SimpleDropDownMenu?,val fragment: SubManageBaseFragment): SimpleDropDownMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(position: Int) {
        if (position!=0) {
            sdm?.setTitleItem( SubManageBaseFragment.sourceList[position + 1])
            // originalFlag values follow menu order: position 1 gives 0, and position 3 gives 2.
            fragment.originalFlag=(position-1)
            fragment.refreshData()
        } else {
            sdm?.setTitleItem( SubManageBaseFragment.sourceList[0])
            // Position 0 resets the source filter to -1 and reloads.
            fragment.originalFlag=(-1)
            fragment.refreshData()
        }
    }
}
