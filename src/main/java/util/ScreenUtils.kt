package util

import android.content.Context

object ScreenUtils {
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** A computed height in whole pixels, for layout params. */
    fun heightOf(height: Double): Int = height.toInt()
}
