package window

import android.app.Activity
import android.content.Context
import android.view.Window

/**
 * The window of an activity, also when it is only known as a Context (e.g. a fragment's context).
 */
object WindowHelper {
    fun windowOf(activity: Activity): Window = activity.window

    fun getWindow(context: Context?): Window = (context as Activity).window
}
