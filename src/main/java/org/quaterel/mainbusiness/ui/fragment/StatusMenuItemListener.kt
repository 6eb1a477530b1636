/*
 * Turns a status drop-down choice into the fragment's newsStatus filter code, shows the chosen
 * title, and reloads the list.
 */
package org.quaterel.mainbusiness.ui.fragment

import org.quaterel.mainbusiness.view.SimpleDropDownMenu

class StatusMenuItemListener(val sdm:SimpleDropDownMenu?,val fragment: SubManageBaseFragment): SimpleDropDownMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(position: Int) {
        if (position!=0) {
            sdm?.setTitleItem(SubManageBaseFragment.statusList[position + 1])
            val i = position - 1
            // Position 1 gives 0, and later positions append a zero: position 2 gives 10 and
            // position 3 gives 20.
            fragment.newsStatus = if (i==0) i else "${i}0".toInt()
            fragment.refreshData()
        } else {
            sdm?.setTitleItem(SubManageBaseFragment.statusList[0])
            fragment.newsStatus = -1
            fragment.refreshData()
        }
    }
}
