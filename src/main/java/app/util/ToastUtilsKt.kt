/*
 * Shows short toasts through one shared Toast instance, created lazily with an application context
 * and reused, so each call sets new text on the same toast.
 */
package app.util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import org.quaterel.lib_common.App

private var cachedToast: Toast? = null

fun showToast(string: CharSequence) {
    // Uses the application singleton's context, so it works without any Context at hand.
    val toast = cachedToast ?: Toast.makeText(App.instance.applicationContext, "", Toast.LENGTH_SHORT)
    cachedToast = toast
    toast?.setText(string)
    toast?.show()
}

fun Context.showToastRes(res: Int) {
    val string = getString(res)
    showToastText(string)
}

fun Context.showToastRes(string: String) = showToastText(string)

@JvmName("showToastResWith")
fun showToastRes(context: Context, res: Int) = context.showToastRes(res)

fun Context.showToastText(string: CharSequence) {
    // Only the first creation uses this receiver's context; later calls reuse whatever toast
    // exists.
    if (cachedToast == null) {
        cachedToast = Toast.makeText(applicationContext, "", Toast.LENGTH_SHORT)
    }
    cachedToast?.apply {
        setText(string)
        show()
    }
}

@JvmName("showToastTextWith")
fun showToastText(context: Context, string: CharSequence) = context.showToastText(string)

@JvmName("showToastOf")
fun CharSequence.showToast() = showToast(this)

@JvmName("showToastFromFragmentWith")
fun showToastFromFragment(fragment: Fragment, string: CharSequence) = fragment.showToastFromFragment(string)

fun Fragment.showToastFromFragment(string: CharSequence) {
    // A detached fragment has no context and shows nothing.
    context?.let {
        it.showToastText(string)
    }
}
