/*
 * Typed callback that receives the position and item of a chosen menu entry.
 */
package org.quaterel.lib_common.extentions.tipmenu

//数据点击回调
interface PopupMenuListener<T : IMenu> {
    fun onMenuItemSelected(position: Int, item: T)
}
