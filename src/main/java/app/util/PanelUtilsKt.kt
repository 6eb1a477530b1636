package app.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * The editor's colour panel takes the place of the soft keyboard: opening it hides the keyboard,
 * closing it brings the keyboard back for the focused view.
 */
fun showPanelOpened(activity: Activity) {
    val view = activity.currentFocus ?: activity.window.decorView
    inputMethodManager(activity).hideSoftInputFromWindow(view.windowToken, 0)
}

fun showPanelClosed(activity: Activity) {
    val view = activity.currentFocus ?: return
    inputMethodManager(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

private fun inputMethodManager(activity: Activity): InputMethodManager =
    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
