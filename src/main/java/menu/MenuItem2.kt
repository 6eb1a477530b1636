package menu

import org.quaterel.mainbusiness.view.IDropMenu

/**
 * One entry of a drop-down action menu: id is the action code, title the text shown.
 */
data class MenuItem2(val id: Int, val title: String) : IDropMenu {
    override fun getMenuTitle(): String = title
}
