/*
 * Callback that reports the position and item chosen from a drop-down menu.
 */
package org.quaterel.mainbusiness.view

/**
 * @description: 下拉菜单监听
 */
fun interface DropMenuListener<T: IDropMenu> {
    fun onItemSelected(position: Int, item: T)
}
