package org.quaterel.mobilecms

import android.content.ContextWrapper
import app.network.MainServices
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cmsserver.CmsServer
import config.AppConfig
import org.quaterel.lib_common.AppContextWrapper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The CMS stand-in, started once per test JVM on a free port, and the app pointed at it. */
object TestCms {
    const val EDITOR_MOBILE = "13800000001"
    const val EDITOR_PASSWORD = "editor123"
    const val REPORTER_MOBILE = "13800000002"
    const val REPORTER_PASSWORD = "reporter123"

    private var current: CmsServer? = null

    val server: CmsServer
        get() = current ?: CmsServer.start(0).also { current = it }

    /** A server with the seed data only, for tests that change stored data others read. */
    fun restart() {
        current?.stop()
        current = null
        pointAppAtServer()
        MainServices.scope.clear()
    }

    /**
     * Logs in through the real login screen (password, with the captcha the server drew) and returns the intent of
     * the main screen it opens, which the test then starts.
     */
    fun login(mobile: String = EDITOR_MOBILE, password: String = EDITOR_PASSWORD): Intent {
        val login = openLogin()
        login.findViewById<EditText>(R.id.et_mobile).setText(mobile)
        login.findViewById<EditText>(R.id.et_psd).setText(password)
        login.findViewById<EditText>(R.id.et_img_code).setText(server.store().captchaAnswer(server.store().lastCaptchaToken))
        login.findViewById<View>(R.id.btn_login).performClick()
        var main: Intent? = null
        idleUntil { shadowOf(login).nextStartedActivity?.also { main = it } != null }
        return main!!
    }

    /**
     * Points the app at the server. Robolectric makes a new Application for each test, while the app's
     * AppContextWrapper is built once per class loader: it is rebound to the current Application here.
     */
    fun pointAppAtServer() {
        ContextWrapper::class.java.getDeclaredField("mBase").apply { isAccessible = true }
            .set(AppContextWrapper.instance, ApplicationProvider.getApplicationContext())
        val base = server.baseUrl()
        AppConfig.override(base, base + "files/", base + "web/")
    }
}

/** Runs the main looper until [done] holds: network replies arrive on other threads. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
}
