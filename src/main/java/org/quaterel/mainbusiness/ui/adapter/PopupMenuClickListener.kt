/*
 * Receives the chosen menu entry, its News item and that row's adapter position.
 */
package org.quaterel.mainbusiness.ui.adapter

import menu.MenuItem2
import org.quaterel.mainbusiness.model.News

interface PopupMenuClickListener {
    fun onMenuClick(menu: MenuItem2, item: News, adapterPos: Int)
}
