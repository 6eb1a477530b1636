/*
 * Converts density-independent pixels to pixels using the display density of a Context, View,
 * Fragment or the application instance.
 */
package app.util

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import org.quaterel.lib_common.App

fun Context.dpToPx(dp: Float): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel for positive values, e.g. 10 dp at
    // density 2.75 gives 27.5 + 0.5 = 28.
    return (dp * scale + 0.5f).toInt()
}
fun Context.dpIntToPx(dp: Int): Int {
    val scale = resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}
@JvmName("dpToPxWith")
fun dpToPx(context: Context, dp: Float): Int = context.dpToPx(dp)

@JvmName("dpIntToPxWith")
fun dpIntToPx(context: Context, dp: Int): Int = context.dpIntToPx(dp)

/** Pixels for this many dp, by the application's display density. */
val Int.dp: Int
    get() = App.INSTANCE.dpIntToPx(this)

fun View.viewDpToPx(dp: Float): Int {
    return context.dpToPx(dp)
}
fun Fragment.fragmentDpToPx(dp: Float): Int {
    // A fragment not attached to an activity yields 0.
    return (activity ?: return 0).dpToPx(dp)
}
@JvmName("fragmentDpToPxWith")
fun fragmentDpToPx(fragment: Fragment, dp: Float): Int = fragment.fragmentDpToPx(dp)

fun Fragment.dpToPx(dp: Float): Int = fragmentDpToPx(dp)

fun Fragment.dpToPx(dp: Int): Int = fragmentDpIntToPx(dp)

fun Fragment.fragmentDpIntToPx(dp: Int): Int {
    return (activity ?: return 0).dpIntToPx(dp)
}
