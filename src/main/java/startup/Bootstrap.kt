package startup

import android.content.Intent
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.ui.activity.LoginActivity
import org.quaterel.mainbusiness.ui.activity.MainActivity

/**
 * Start-up steps: the SDKs that may run only after consent, and the first screen after the splash.
 */
object Bootstrap {

    /**
     * Push, analytics and the app-wide setup. Runs only after the protocol is agreed, possibly
     * before AppConfig is read, so nothing here depends on it.
     */
    fun initSdks() {
        MainApp.init()
    }

    /**
     * No token is stored: the login screen opens, and after login it passes the push flag on to
     * the main screen.
     */
    fun onFirstLaunch(jpush: Boolean) {
        start(Intent(AppContextWrapper.instance, LoginActivity::class.java).putExtra("isFromJPush", jpush))
    }

    /**
     * A token is stored: the main screen opens, on the notification tab when opened from a push.
     */
    fun onLaunch(jpush: Boolean) {
        start(Intent(AppContextWrapper.instance, MainActivity::class.java).putExtra("isFromJPush", jpush))
    }

    private fun start(intent: Intent) {
        // Started from the application context, so the activity needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppContextWrapper.instance.startActivity(intent)
    }
}
