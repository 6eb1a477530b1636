package cache

import android.content.Context

/**
 * Empties the app's internal and external cache directories.
 */
object CacheCleaner {
    fun clearAll(context: Context) {
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
