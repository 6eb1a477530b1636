package org.quaterel.editor.view

/**
 * Formatting commands the bottom toolbar sends to the editor.
 */
interface OnEditorListener {
    fun setTextColor(color: Int)
    fun underline()
    fun bold()
    fun italic()
    fun alignLeft()
    fun alignCenter()
    fun alignRight()
    fun insertLink(href: String, title: String)
}
