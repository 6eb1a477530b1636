package display

import app.util.dpIntToPx
import org.quaterel.lib_common.App

/**
 * dp to pixels by the application's display density, for callers without a Context at hand.
 */
object DisplayUtils {
    fun dpToPx(dp: Int): Int = App.INSTANCE.dpIntToPx(dp)

    fun dp2px(dp: Int): Int = dpToPx(dp)

    fun toPx(dp: Int): Int = dpToPx(dp)

    fun dp(dp: Int): Int = dpToPx(dp)
}
