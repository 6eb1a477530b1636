package util

import android.app.ActivityManager
import android.content.Context

object AppStateUtils {
    /** True when a process of the package is running. */
    @JvmStatic
    fun isProcessRunning(context: Context, packageName: String): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.any { it.processName == packageName } == true
    }

    /** The class name of the activity on top of this app's front task, or null with no task. */
    @JvmStatic
    fun getTopActivityName(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.appTasks.firstOrNull()?.taskInfo?.topActivity?.className
    }
}
