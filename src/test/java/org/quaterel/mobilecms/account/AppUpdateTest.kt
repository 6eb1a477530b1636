/*
 * Tests the update check of the main screen. Each test edits store.appVersion before openMain, so
 * the server offers a newer or forced version, and then follows the UpdateDialog, the download
 * progress and the install intent. freshServer in @Before restores the seed data, so one test's
 * version change does not reach the others. openMain here resolves to the account package's
 * version, which can also open a bottom tab.
 */
package org.quaterel.mobilecms.account

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import cmsserver.Store
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.app
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.settle
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.toast
import org.quaterel.update.view.UpdateDialog
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    @Before
    fun setUp() = freshServer()

    private fun updateDialog(): Dialog {
        // getLatestDialog is the dialog created last, so this wait also catches a second
        // UpdateDialog shown from the me tab.
        settle { ShadowDialog.getLatestDialog().let { it is UpdateDialog && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    /** The newer 9.9.9 is offered on resume (cancel leaves the screen) and from the me tab, where confirm installs it. */
    @Test
    fun aNewerVersionIsDownloadedAndInstalledThroughTheFileProvider() {
        store.appVersion.version = "9.9.9"
        // PackageManager.canRequestPackageInstalls then reports true for the app.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val main = openMain()
        var dialog = updateDialog()
        assertEquals("1. 修复已知问题\n2. 优化发布流程", dialog.findViewById<TextView>(R.id.message).text.toString())
        dialog.findViewById<View>(R.id.btn_negative).performClick()
        // A non-forced cancel closes the dialog and leaves the main screen open.
        assertFalse(dialog.isShowing || main.isFinishing)

        main.findViewById<View>(R.id.me).performClick()
        main.findViewById<View>(R.id.cl_setting_current_version).performClick()
        dialog = updateDialog()
        dialog.findViewById<View>(R.id.btn_positive).performClick()
        // After confirming, the latest dialog must be the download's ProgressDialog.
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        assertEquals("正在下载...", shadowOf(progress).message.toString())
        var install: Intent? = null
        // The first recorded activity start is taken as the install intent and kept for the checks
        // below.
        settle { shadowOf(app).nextStartedActivity?.also { install = it } != null }
        assertEquals(100, progress.progress)
        assertFalse(progress.isShowing)
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("org.quaterel.mainbusiness.FileProvider", install!!.data!!.authority)
        assertTrue(install!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The bytes read through the provider's content URI must equal the APK the store serves
        // under APK_KEY.
        assertArrayEquals(store.file(Store.APK_KEY), app.contentResolver.openInputStream(install!!.data!!)!!.readBytes())
    }

    /** A forced update cannot be dismissed with back; its cancel leaves the app's screen. */
    @Test
    fun aForcedUpdateCannotBeCancelledAndCancelLeaves() {
        store.appVersion.version = "9.9.9"
        // forceUpdate set to 1 marks the offered version as forced.
        store.appVersion.forceUpdate = 1
        val main = openMain()
        val dialog = updateDialog()
        // Back must leave the forced dialog showing.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_negative).performClick()
        assertTrue(main.isFinishing)
    }

    /** With the app's version on the server (the seed's), the me tab's version entry says it is the newest. */
    @Test
    fun noNewerVersionSaysTheAppIsNewest() {
        // openMain clicks the me tab before it returns.
        val main = openMain(R.id.me)
        main.findViewById<View>(R.id.cl_setting_current_version).performClick()
        // The test waits for the toast rather than checking at once; afterwards the latest dialog
        // must not be an UpdateDialog.
        settle { toast() == "当前已是最新版本" }
        assertFalse(ShadowDialog.getLatestDialog() is UpdateDialog)
    }
}
