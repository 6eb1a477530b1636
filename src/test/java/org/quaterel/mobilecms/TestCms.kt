package org.quaterel.mobilecms

import android.content.ContextWrapper
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cmsserver.CmsServer
import config.AppConfig
import org.quaterel.lib_common.AppContextWrapper
import org.robolectric.Shadows.shadowOf

/** The CMS stand-in, started once per test JVM on a free port, and the app pointed at it. */
object TestCms {
    val server: CmsServer by lazy { CmsServer.start(0) }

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
