/*
 * Window helpers that read the status bar height and switch the status bar to dark icons for light
 * backgrounds, used together in edge-to-edge setup.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

fun Context.getStatusBarHeight(): Int {
    val resources = resources
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the dimension is absent, giving a height of 0.
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

@JvmName("getStatusBarHeightOf")
fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

fun Activity.setLightStatusBar(isLight: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val decorView = window.decorView
        var systemUiVisibility = decorView.systemUiVisibility
        systemUiVisibility = if (isLight) {
            // Only the light-status-bar bit is set or cleared; other visibility flags are kept,
            // and nothing changes below Android M.
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = systemUiVisibility
    }
}

fun ComponentActivity.setupEdgeToEdge() {
    enableEdgeToEdge()
    // Called after enableEdgeToEdge so this flag is the last one written.
    setLightStatusBar(true)
}

@JvmName("setupEdgeToEdgeOf")
fun setupEdgeToEdge(activity: ComponentActivity) = activity.setupEdgeToEdge()
