/*
 * Decides whether the screen on top belongs to this app or to a system package, and shows a
 * warning toast when neither that nor a home launcher is on top. The system package list is filled
 * once by loadSystemPackages, which isAppInForeground calls first, and it is kept for the life of
 * the process. The top package comes from the running process list on Lollipop and later, or from
 * the running task list below that.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import org.quaterel.lib_common.R
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.Collections

object ForegroundChecker {
    /**
     * Cache of installed packages flagged as system; it is filled only while empty, so later
     * installs are not picked up.
     */
    private val systemPackages: MutableList<String> = ArrayList()

    fun isAppInForeground(context: Context): Boolean {
        loadSystemPackages(context)
        var currentPackageName: String? = null
        var sdk = 0
        try {
            // If the SDK string does not parse, sdk stays 0 and the task-based branch below is
            // used.
            sdk = Build.VERSION.SDK.toInt()
        } catch (ex: NumberFormatException) {
        }

        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            // This yields a process name that is compared below with package names, so a process
            // whose name differs from its package does not match.
            currentPackageName = getTopProcessName(context)
        } else {
            val task = activityManager.getRunningTasks(1)
            if (task != null && !task.isEmpty()) {
                currentPackageName = task[0].topActivity?.packageName
            }
        }

        if (currentPackageName != null) {
            if (currentPackageName == context.packageName) {
                return true
            }
            // A system package on top also counts as foreground.
            for (packageName in systemPackages) {
                if (packageName == currentPackageName) {
                    return true
                }
            }
        }

        return false
    }

    fun warnIfNotSafe(context: Context) {
        val isAppInForeground = isAppInForeground(context)
        val isHomeOnTop = isHomeOnTop(context)
        if (!isAppInForeground && !isHomeOnTop) {
            Toast.makeText(context, R.string.activity_safe_warning, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Returns the name of the first foreground process whose hidden processState field reads 2, or
     * whose state cannot be read, or null when the process list is unavailable.
     */
    private fun getTopProcessName(context: Context): String? {
        var field: Field? = null
        try {
            // Looked up once per call, before the loop, so each process reuses the same Field.
            field = ActivityManager.RunningAppProcessInfo::class.java.getDeclaredField("processState")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // No process list returns null, which isAppInForeground treats as not in the foreground.
        val appList = activityManager.runningAppProcesses ?: return null
        var runningAppProcessInfo: ActivityManager.RunningAppProcessInfo? = null

        for (process in appList) {
            // Only processes at foreground importance are examined, in list order; the first that
            // passes the state test wins.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                var state: Int? = null
                try {
                    // When the field lookup failed, field is null and the !! throw is caught
                    // below; the foreground importance alone then matches that process.
                    state = field!!.getInt(process)
                } catch (e: Exception) {
                    e.printStackTrace()
                    state = null
                }

                // 2 is the hidden process state for the top activity
                if (state == null || state == 2) {
                    runningAppProcessInfo = process
                    break
                }
            }
        }

        return runningAppProcessInfo?.processName
    }

    private fun getHomeLauncherPackages(context: Context): List<String> {
        val names: MutableList<String> = ArrayList()

        val packageManager = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        // Every activity resolving the home intent is collected, so several installed launchers
        // are all listed.
        val resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (ri in resolveInfos) {
            names.add(ri.activityInfo.packageName)
        }

        return names
    }

    fun loadSystemPackages(context: Context) {
        if (systemPackages.isEmpty()) {
            val packageManager = context.packageManager
            val applicationInfos = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES)
            Collections.sort(applicationInfos, ApplicationInfo.DisplayNameComparator(packageManager))

            for (applicationInfo in applicationInfos) {
                if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                    systemPackages.add(applicationInfo.packageName)
                }
            }
        }
    }

    fun isHomeOnTop(context: Context): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Uses the task list regardless of SDK level, unlike isAppInForeground.
        val task = activityManager.getRunningTasks(1)
        val homePackageNames = getHomeLauncherPackages(context)
        if (task == null || task.isEmpty()) {
            return false
        }
        // A null top activity gives a null name, which no launcher entry matches, so the result is
        // false.
        val packageName = task[0].topActivity?.packageName

        return homePackageNames.contains(packageName)
    }
}
