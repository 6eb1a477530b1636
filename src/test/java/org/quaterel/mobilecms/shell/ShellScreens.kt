package org.quaterel.mobilecms.shell

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import org.quaterel.lib_common.App
import org.quaterel.mainbusiness.ui.activity.LoginActivity
import org.quaterel.mainbusiness.ui.activity.MainActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.idleUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

val app: App get() = ApplicationProvider.getApplicationContext()

val store get() = TestCms.server.store()

fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/** Runs the main looper's clock forward (posted and delayed work, count-downs). */
fun passTime(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/** The login screen as the app opens it (with consent given), once the server's captcha shows. */
fun openLogin(intent: Intent? = null): LoginActivity {
    app.agreeProtocol = true
    val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    idleUntil { login.findViewById<ImageView>(R.id.iv_img_code).drawable is BitmapDrawable }
    return login
}

/** The next activity started (by any screen or the app), waiting for the server's replies that lead to it. */
fun nextStarted(): Intent {
    var next: Intent? = null
    idleUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/** Logs in through the login screen and opens the main screen once it has asked the server who the user is. */
fun openMain(mobile: String = TestCms.EDITOR_MOBILE, password: String = TestCms.EDITOR_PASSWORD): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java, TestCms.login(mobile, password)).setup().get()
    idleUntil { main.findViewById<View>(R.id.tv_badge) != null }
    passTime(Duration.ofSeconds(1))
    return main
}
