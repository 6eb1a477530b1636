package org.quaterel.mainbusiness.ui.adapter

//选择颜色对应的回调事件
interface OnColorClickListener {
    /**
     * viewId tells the listener which view the chosen color belongs to.
     */
    fun onColorSelected(viewId: Int, color: Int)
}
