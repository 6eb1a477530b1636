/*
 * Tests the first-launch consent flow of SplashActivity: the privacy dialog on a first start, its
 * two policy links, its disagree and agree buttons, and a second start with consent already
 * stored. Before each test the app is pointed at the server again, because Robolectric makes a new
 * Application per test. Each test launches the splash through launchSplash and then inspects the
 * UserPrivacyDialog it finds by fragment tag, or checks that there is none.
 */
package org.quaterel.mobilecms

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.ImageView
import android.widget.TextView
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.BaseWebActivity
import org.quaterel.mainbusiness.ui.activity.LoginActivity
import org.quaterel.mainbusiness.ui.dialog.privacy.UserPrivacyDialog
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun pointAtServer() = TestCms.pointAppAtServer()

    private fun launchSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A single looper pass, so the dialog is shown, or the splash has finished, before the
        // test looks.
        idleUntil { true }
        return splash
    }

    /**
     * The nullable cast gives null when no fragment has this tag, which is what the second-start
     * test checks.
     */
    private fun privacyDialog(splash: SplashActivity) =
        splash.supportFragmentManager.findFragmentByTag("user_privacy_fragment_dialog") as UserPrivacyDialog?

    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun firstStartShowsPrivacyDialogWhoseLinksOpenThePages() {
        val splash = launchSplash()
        val dialog = privacyDialog(splash)!!
        val text = dialog.requireView().findViewById<TextView>(R.id.user_privacy_content).text as Spanned
        // For each link, the test finds the link text in the Spanned content. It requires exactly
        // one ClickableSpan over it (single throws otherwise), clicks that span, and checks that
        // BaseWebActivity was started with the matching "url" extra.
        for ((link, url) in listOf("《隐私政策》" to AppConfig.privacyPolicyUrl(), "《用户使用协议》" to AppConfig.userAgreementUrl())) {
            val at = text.indexOf(link)
            assertTrue(link, at >= 0)
            text.getSpans(at, at + link.length, ClickableSpan::class.java).single().onClick(dialog.requireView())
            // nextStartedActivity removes the intent it returns, so the second pass of the loop
            // sees the second link's start, not the first.
            val web = shadowOf(splash).nextStartedActivity
            assertEquals(BaseWebActivity::class.java.name, web.component!!.className)
            assertEquals(url, web.getStringExtra("url"))
        }
        // Opening the policy pages must leave the splash running behind them.
        assertFalse(splash.isFinishing)
    }

    @Test
    fun disagreeClosesTheSplashAndStartsNothing() {
        val splash = launchSplash()
        privacyDialog(splash)!!.requireView().findViewById<TextView>(R.id.btn_negative).performClick()
        idleUntil { true }
        assertTrue(splash.isFinishing)
        // Null means the application recorded no activity start at all.
        assertNull(nextStarted())
        assertFalse(app.isProtocolAgreed)
    }

    @Test
    fun agreeStoresConsentAndOpensLoginWithTheServersCaptcha() {
        val splash = launchSplash()
        privacyDialog(splash)!!.requireView().findViewById<TextView>(R.id.btn_positive).performClick()
        idleUntil { true }
        assertTrue(splash.isFinishing)
        assertTrue(app.isProtocolAgreed)
        val next = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, next.component!!.className)

        // The login screen is built from the very intent the splash started. The test waits until
        // the captcha image holds a bitmap and the server's store has recorded at least one
        // captcha.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        val captcha = login.findViewById<ImageView>(R.id.iv_img_code)
        idleUntil { captcha.drawable is BitmapDrawable }
        assertTrue(TestCms.server.store().captchas.isNotEmpty())
    }

    @Test
    fun secondStartWithConsentSkipsTheDialog() {
        // Consent is stored before the launch, so the splash must go straight on without creating
        // the dialog.
        app.agreeProtocol = true
        val splash = launchSplash()
        assertNull(privacyDialog(splash))
        assertTrue(splash.isFinishing)
        assertNotNull(nextStarted())
    }
}
