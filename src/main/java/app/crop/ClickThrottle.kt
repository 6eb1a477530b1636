package app.crop

import android.os.SystemClock

/**
 * Drops repeated taps: a click within 500 ms of the last accepted or marked one counts as fast.
 */
object ClickThrottle {
    private const val INTERVAL_MILLIS = 500L
    private var lastClickTime = 0L

    /** True means ignore the click; otherwise the click is recorded. */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < INTERVAL_MILLIS) return true
        lastClickTime = now
        return false
    }

    /** Records a click handled without isFastClick, so taps right after it are dropped. */
    @Suppress("UNUSED_PARAMETER")
    fun mark(owner: Any) {
        lastClickTime = SystemClock.elapsedRealtime()
    }
}

fun isFastClick(): Boolean = ClickThrottle.isFastClick()
