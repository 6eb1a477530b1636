package org.quaterel.mainbusiness.ui.adapter

import menu.DropMenuItem
import org.quaterel.mainbusiness.model.News

interface PopupMenuClickListener {
    /**
     * adapterPos is the data index, with header rows already subtracted by the caller.
     */
    fun onMenuClick(menu: DropMenuItem, item: News, adapterPos: Int)
}
