/*
 * Exercises the login screen against the test server in four ways: password, SMS code, one-key,
 * and a start from a stored token. Each test first points the app at the server. Assertions then
 * compare the app's session values in MainApp, TopicData and UserPreferences with the server
 * store's user records. The failure test walks the checks in their order: mobile, password,
 * captcha, then the server's password check.
 */
package org.quaterel.mobilecms.shell

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.model.ManagerTabTypeModel
import org.quaterel.mainbusiness.model.TopicData
import org.quaterel.mainbusiness.ui.activity.MainActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.SplashActivity
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.TestCms.EDITOR_MOBILE
import org.quaterel.mobilecms.TestCms.EDITOR_PASSWORD
import org.quaterel.mobilecms.TestCms.REPORTER_MOBILE
import org.quaterel.mobilecms.app
import org.quaterel.mobilecms.idleUntil
import org.quaterel.mobilecms.openLogin
import org.quaterel.mobilecms.passTime
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.tap
import org.quaterel.mobilecms.toast
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import userstore.UserPreferences
import java.time.Duration
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun pointAtServer() = TestCms.pointAppAtServer()

    @Test
    fun passwordLoginStoresTheSessionAndOpensTheMainScreen() {
        // Collects the outgoing request lines, which the HTTP log writes with a --> prefix, from
        // the root java.util.logging logger. The list is locked because log records can arrive
        // from network threads.
        val requestLines = mutableListOf<String>()
        Logger.getLogger("").addHandler(object : Handler() {
            override fun publish(record: LogRecord) {
                synchronized(requestLines) { if (record.message.startsWith("--> ")) requestLines += record.message }
            }
            override fun flush() {}
            override fun close() {}
        })
        // login returns the intent that starts the main screen.
        val main = TestCms.login()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(EDITOR_MOBILE, store.userByToken(MainApp.userToken)!!.mobile)
        assertEquals(MainApp.userToken, UserPreferences.token)
        // The session values come from the editor's record, user 1001.
        assertEquals("1001", MainApp.userId)
        assertEquals("王编辑", MainApp.userName)
        assertEquals(listOf("11", "12"), TopicData.myDepartments.map { it.id })
        assertTrue(TopicData.hasPushAuthority && TopicData.permissionPublishManager && TopicData.permissionTopicDaily)
        assertEquals(2, ManagerTabTypeModel.tabType)
        // The token goes in the Authorization header, which the log redacts, and never in an address.
        synchronized(requestLines) {
            assertTrue(requestLines.any { it.contains("mobile/mobileMenu") })
            assertFalse(requestLines.any { it.contains(MainApp.userToken) })
        }
    }

    @Test
    fun anEmptyFieldAWrongCaptchaOrAWrongPasswordShowTheMessageAndStay() {
        val login = openLogin()
        val captcha = login.findViewById<ImageView>(R.id.iv_img_code)
        // These field checks are asserted without idling, so they answer on the click itself.
        login.click(R.id.btn_login)
        assertEquals("请输入手机号", toast())
        login.type(R.id.et_mobile, EDITOR_MOBILE)
        login.click(R.id.btn_login)
        assertEquals("请输入密码", toast())
        login.type(R.id.et_psd, EDITOR_PASSWORD)
        login.click(R.id.btn_login)
        assertEquals("请输入验证码", toast())

        // The drawable is compared by identity, so any new captcha image counts as redrawn.
        var shown = captcha.drawable
        login.type(R.id.et_img_code, "x")
        login.click(R.id.btn_login)
        // A failed try draws a new captcha, and so does a tap on the picture.
        idleUntil { toast() == "图形验证码错误" && captcha.drawable !== shown }
        shown = captcha.drawable
        captcha.performClick()
        idleUntil { captcha.drawable !== shown }
        login.type(R.id.et_psd, "wrong")
        // The right captcha answer for the latest token gets the request past the captcha to the
        // password check, which rejects wrong.
        login.type(R.id.et_img_code, store.captchaAnswer(store.lastCaptchaToken))
        login.click(R.id.btn_login)
        idleUntil { toast() == "手机号或密码错误" }
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
    }

    @Test
    fun smsLoginSendsACodeCountsDownToResendAndOpensTheMainScreen() {
        // Cleared so that a code appearing later can only come from this send.
        store.smsCodes.clear()
        val login = openLogin()
        login.click(R.id.tv_change_login_type)
        login.type(R.id.et_mobile, REPORTER_MOBILE)
        val send = login.findViewById<TextView>(R.id.btn_send_verify_code)
        send.performClick()
        idleUntil { store.lastSmsCode(REPORTER_MOBILE) != null }
        assertFalse(send.isEnabled)
        // The button text is passed as the message, so a failure shows the countdown text.
        assertTrue(send.text.toString(), send.text.endsWith("秒后重新获取"))
        // 61 s outlasts the countdown, so the button is enabled again with its original label.
        passTime(Duration.ofSeconds(61))
        assertTrue(send.isEnabled)
        assertEquals("获取验证码", send.text.toString())
        // Cleared again, so the wait below proves the resend reached the server.
        store.smsCodes.clear()
        send.performClick()
        idleUntil { store.lastSmsCode(REPORTER_MOBILE) != null }

        login.type(R.id.et_verify_code, store.lastSmsCode(REPORTER_MOBILE))
        login.click(R.id.btn_login)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        // User 1002 is the reporter account.
        assertEquals("1002", MainApp.userId)
        assertEquals(REPORTER_MOBILE, store.userByToken(UserPreferences.token)!!.mobile)
    }

    @Test
    fun oneKeyLoginSignsTheNumberInThroughTheCarrierAndOpensTheMainScreen() {
        val login = openLogin()
        login.type(R.id.et_mobile, REPORTER_MOBILE)
        // One-key login takes no code or password from the screen and starts the main screen
        // directly.
        login.click(R.id.btn_one_login)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertEquals(REPORTER_MOBILE, store.userByToken(UserPreferences.token)!!.mobile)
        assertEquals("李记者", MainApp.userName)
    }

    @Test
    fun startWithAStoredTokenOpensTheMainScreenOnTheNotificationTabWhenFromAPush() {
        // Logging in leaves a token in UserPreferences, which the splash screen finds, so it goes
        // straight on without the login screen.
        TestCms.login()
        // A jpush_open bundle with jpush set to true marks the start as coming from a push. The
        // splash passes it on as isFromJPush.
        val push = Intent(app, SplashActivity::class.java).putExtra("jpush_open", Bundle().apply { putBoolean("jpush", true) })
        val splash = Robolectric.buildActivity(SplashActivity::class.java, push).setup().get()
        assertTrue(splash.isFinishing)
        val next = nextStarted()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isFromJPush", false))
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil { true }
        assertEquals(R.id.notification, main.mBinding.bottomNav.selectedItemId)
        // The notification tab is page 2 of the pager.
        assertEquals(2, main.mBinding.viewPager2.currentItem)
    }
}
