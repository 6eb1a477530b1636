package startup

import android.content.Context
import android.util.Log

/**
 * App-wide setup that needs the user's consent. It runs once per process, after the push and
 * analytics SDKs have started.
 */
object AppInitializer {
    var initialized = false
        private set

    fun initialize(context: Context) {
        if (initialized) {
            return
        }
        initialized = true
        Log.i("AppInitializer", "initialized for ${context.packageName}")
    }
}
