package util

import android.content.Context

object AppVersionHelper {
    /** The installed versionName, or an empty string when the package can't be read. */
    fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}
