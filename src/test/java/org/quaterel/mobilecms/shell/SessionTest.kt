/*
 * Checks how a session ends. In one test the server answers a call with an expired session, and
 * the app opens login without auto-login and clears the stored token. In the other, logout from
 * the Me tab clears the session, so a later splash launch routes to login. Before each test the
 * app is pointed at the test server. The started intents are read in order through nextStarted.
 */
package org.quaterel.mobilecms.shell

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.ui.activity.LoginActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.SplashActivity
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.app
import org.quaterel.mobilecms.idleUntil
import org.quaterel.mobilecms.openLogin
import org.quaterel.mobilecms.openMain
import org.quaterel.mobilecms.store
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import userstore.UserPreferences

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @Before
    fun pointAtServer() = TestCms.pointAppAtServer()

    @Test
    fun aCallAnsweredWithAnExpiredSessionOpensTheLoginScreenWithoutAutoLogin() {
        openMain()
        val token = MainApp.userToken
        // Removing the token from the server store makes the server treat the next call with it as
        // an expired session. The broadcast then makes the app issue such a call.
        store.tokens.remove(token)
        app.sendBroadcast(Intent("org.quaterel.mobilecms.intent.REFRESH_HOME_NOTIFICATION_BADGE").setPackage(app.packageName))
        val login = nextStarted()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The default passed here is true, so this passes only if the extra is present and set to
        // false.
        assertFalse(login.getBooleanExtra("needAutoLogin", true))
        // This tests the clear-task bit on its own, so any other flags on the intent do not
        // matter.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", UserPreferences.token)
        // The mobile field is visible, which shows the login form is displayed and not skipped by
        // auto-login.
        assertEquals(View.VISIBLE, openLogin(login).findViewById<View>(R.id.et_mobile).visibility)
    }

    @Test
    fun logoutFromTheMeTabClearsTheSessionAndTheNextStartShowsLogin() {
        val main = openMain()
        main.click(R.id.me)
        // The Me tab content appears asynchronously, so this waits until the logout row is shown
        // before clicking it.
        idleUntil { main.findViewById<View>(R.id.cl_logout)?.isShown == true }
        main.click(R.id.cl_logout)
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(main.isFinishing)
        assertEquals("", UserPreferences.token)
        assertEquals("", MainApp.userId)

        // A fresh splash launch reads the cleared preferences, so it must route to login rather
        // than main.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }
}
