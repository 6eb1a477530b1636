/*
 * Checks the main screen: its bottom tabs and pager, the publish menu behind the add button, role
 * handling, the unread badge, and a stop and restart. Tests log in through TestCms and then build
 * MainActivity from the returned intent. Some tests change shared server records, such as a
 * nickname or notice read flags, and put them back in finally blocks, so other tests see the
 * original data.
 */
package org.quaterel.mobilecms.shell

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.ui.activity.EditActivity
import org.quaterel.mainbusiness.ui.activity.MainActivity
import org.quaterel.mainbusiness.ui.activity.PublicLinkActivity
import org.quaterel.mainbusiness.ui.activity.PublishPhotoListActivity
import org.quaterel.mainbusiness.ui.activity.PublishSubjectActivity
import org.quaterel.mainbusiness.ui.activity.PublishVideoActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.app
import org.quaterel.mobilecms.idleUntil
import org.quaterel.mobilecms.openMain
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.toast
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import userstore.UserPreferences

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @Before
    fun pointAtServer() = TestCms.pointAppAtServer()

    /**
     * Finds the current page by the tag ViewPager2 gives its fragments: f followed by the item id,
     * which is the position by default.
     */
    private fun MainActivity.page() = supportFragmentManager.findFragmentByTag("f" + mBinding.viewPager2.currentItem)!!

    @Test
    fun theFourTabsShowTheirPagesAndTheUserIsRefreshedOnOpen() {
        val intent = TestCms.login()
        val editor = store.userById("1001")
        val nickName = editor.nickName
        // The nickname is changed on the server before the screen opens, so seeing it in MainApp
        // proves the user is fetched again on open.
        editor.nickName = "王老师"
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            idleUntil { MainApp.user?.nickName == "王老师" }
            // Swiping is off, so the bottom tabs are the only way through the pages.
            assertFalse(main.mBinding.viewPager2.isUserInputEnabled)
            for ((tab, page) in listOf(R.id.topics to "TopicFragment2", R.id.notification to "NotificationFragment",
                    R.id.me to "UserCenterFragment", R.id.manage to "ManageFragment")) {
                main.click(tab)
                // The pager creates and resumes pages asynchronously, so the test waits for the
                // expected class in the resumed state.
                idleUntil { main.page().javaClass.simpleName == page && main.page().isResumed }
                assertEquals(tab, main.mBinding.bottomNav.selectedItemId)
                assertTrue(main.page().requireView().isShown)
            }
        } finally {
            editor.nickName = nickName
        }
    }

    @Test
    fun theEditorsFabOpensTheFivePublishScreensAndAPublishedResultReturnsToTheManageTab() {
        val main = openMain()
        // The role arrives from the server after opening, so the menu is tried only once the role
        // is known.
        idleUntil { MainApp.isEditorUser }
        for ((entry, screen) in listOf(R.id.tv_all to EditActivity::class.java, R.id.tv_url to PublicLinkActivity::class.java,
                R.id.tv_video to PublishVideoActivity::class.java, R.id.tv_pic to PublishPhotoListActivity::class.java,
                R.id.tv_subject to PublishSubjectActivity::class.java)) {
            main.click(R.id.fab)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            dialog.findViewById<View>(entry).performClick()
            val started = shadowOf(main).nextStartedActivityForResult
            assertEquals(screen.name, started.intent.component!!.className)
            // Each entry starts its screen for a result with request code 0 and closes the menu.
            assertEquals(0, started.requestCode)
            assertFalse(dialog.isShowing)
        }
        main.click(R.id.me)
        idleUntil { main.mBinding.viewPager2.currentItem == 3 }
        // An OK result from the editor switches from the me tab (page 3) to the manage tab.
        shadowOf(main).receiveResult(Intent(main, EditActivity::class.java), Activity.RESULT_OK, null)
        idleUntil { true }
        assertEquals(R.id.manage, main.mBinding.bottomNav.selectedItemId)
        assertEquals("ManageFragment", main.page().javaClass.simpleName)
    }

    @Test
    fun aReporterIsToldTheRoleMayNotPublish() {
        val intent = TestCms.login(TestCms.REPORTER_MOBILE, TestCms.REPORTER_PASSWORD)
        // The stored flag claims editor, so the wait below shows the server's role overrides it.
        UserPreferences.isEditorUser = true
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idleUntil { !MainApp.isEditorUser }
        main.click(R.id.fab)
        assertEquals("您的用户角色暂无新建新闻的权限", toast())
        // Either no dialog is showing, or the one showing is not the publish menu.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tv_all) != null })
    }

    @Test
    fun theUnreadBadgeFollowsTheServersCountOnResumeAndOnTheRefreshBroadcast() {
        val mine = store.notices.filter { it.userId == 1001L }
        val wasRead = mine.map { it.read }
        // All of user 1001's notices are made unread, so the badge count equals their number. The
        // old flags are restored in finally.
        mine.forEach { it.read = false }
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java, TestCms.login())
            val badge = { controller.get().findViewById<TextView>(R.id.tv_badge) }
            controller.setup()
            idleUntil { badge()?.visibility == View.VISIBLE }
            assertEquals(mine.size.toString(), badge().text.toString())

            mine.forEach { it.read = true }
            // The broadcast is limited to the app's package, so it reaches the app's own receiver.
            app.sendBroadcast(Intent("org.quaterel.mobilecms.intent.REFRESH_HOME_NOTIFICATION_BADGE").setPackage(app.packageName))
            idleUntil { badge().visibility != View.VISIBLE }
            // With nothing unread, the badge is hidden and its text cleared.
            assertEquals("", badge().text.toString())

            mine.first().read = false
            // Pausing and resuming makes the screen ask the server again, now for one unread
            // notice.
            controller.pause().resume()
            idleUntil { badge().visibility == View.VISIBLE }
            assertEquals("1", badge().text.toString())
        } finally {
            mine.zip(wasRead).forEach { (notice, read) -> notice.read = read }
        }
    }

    /** The user leaves the app from the main screen and comes back: the screen stops and starts again. */
    @Test
    fun theMainScreenStopsAndComesBackWhenTheUserLeavesTheApp() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, TestCms.login()).setup()
        idleUntil { MainApp.user != null }
        // Pause and stop, then restart, start and resume: the order the system uses when the user
        // leaves and returns.
        controller.pause().stop()
        controller.restart().start().resume()
        idleUntil { true }
        assertTrue(controller.get().mBinding.bottomNav.isShown)
    }
}
