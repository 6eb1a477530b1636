package app.util

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

fun Context.dpToPx(dp: Float): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 before truncation rounds positive values to nearest: 10dp at density 2.625 is
    // 26.75, giving 27px.
    return (dp * scale + 0.5f).toInt()
}
fun Context.dpIntToPx(dp: Int): Int {
    val scale = resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}
fun View.viewDpToPx(dp: Float): Int {
    return context.dpToPx(dp)
}
fun Fragment.fragmentDpToPx(dp: Float): Int {
    // Returns 0 while the fragment is not attached to an activity.
    return (activity ?: return 0).dpToPx(dp)
}
fun Fragment.fragmentDpIntToPx(dp: Int): Int {
    return (activity ?: return 0).dpIntToPx(dp)
}
