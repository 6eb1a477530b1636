package app.ext

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.util.showToastText

/**
 * Pads the view by the system bar insets each time they are applied: the status bar on top and/or
 * the navigation bar at the bottom, added to the padding the view had when this was called.
 */
private fun View.padBySystemBars(top: Boolean, bottom: Boolean) {
    val startTop = paddingTop
    val startBottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(
            view.paddingLeft,
            startTop + if (top) bars.top else 0,
            view.paddingRight,
            startBottom + if (bottom) bars.bottom else 0
        )
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

fun View.applyInsets() = padBySystemBars(top = true, bottom = true)

fun View.applyWindowInsets() = applyInsets()

fun View.applyEdgeToEdge() = applyInsets()

fun View.applyStatusBarPadding() = padBySystemBars(top = true, bottom = false)

fun View.applyNavigationBarPadding() = padBySystemBars(top = false, bottom = true)

/** Sets the top padding to the given height, e.g. the status bar height. */
fun View.setTopInset(height: Int) = setPadding(paddingLeft, height, paddingRight, paddingBottom)

fun View.applyStatusBarInset(height: Int) = setTopInset(height)

fun View.setTopOffset(height: Int) = setTopInset(height)

/** The root keeps clear of the navigation bar; its toolbar takes the status bar. */
fun setupRootView(root: View) = root.applyNavigationBarPadding()

fun setupToolbar(toolbar: View) = toolbar.applyStatusBarPadding()

object ViewUtils {
    fun setupRootView(root: View) = root.applyNavigationBarPadding()

    fun setupToolbar(toolbar: View) = toolbar.applyStatusBarPadding()

    fun fitRoot(root: View) = root.applyNavigationBarPadding()

    fun fitAppBar(appBar: View) = appBar.applyStatusBarPadding()

    fun setStatusBarPadding(appBar: View) = appBar.applyStatusBarPadding()

    fun applyStatusBarPadding(root: View) = root.applyStatusBarPadding()

    fun applySystemInsets(root: View) = root.applyInsets()

    fun applyStatusBarHeight(view: View, height: Int) = view.setTopInset(height)

    /** A touch on the root, outside any input field, hides the soft keyboard. */
    @SuppressLint("ClickableViewAccessibility")
    fun setupHideKeyboard(root: View) {
        root.setOnTouchListener { view, _ ->
            val inputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            false
        }
    }

    fun copyText(textView: TextView, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, textView.text))
        showToastText(context, "已复制")
    }
}
