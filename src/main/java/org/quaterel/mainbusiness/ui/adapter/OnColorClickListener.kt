package org.quaterel.mainbusiness.ui.adapter

//选择颜色对应的回调事件
interface OnColorClickListener {
    /**
     * position is the position of the chosen swatch.
     */
    fun onColorSelected(color: Int, position: Int)
}
