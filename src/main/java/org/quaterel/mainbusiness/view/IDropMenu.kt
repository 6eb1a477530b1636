/*
 * Single-method contract that supplies the title shown for a drop-down item.
 */
package org.quaterel.mainbusiness.view

/**
 * @description: 下拉菜单Item数据接口
 */
fun interface IDropMenu {
    fun getMenuTitle(): String
}
