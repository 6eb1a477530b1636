/*
 * Checks the me tab and the user info screens: the profile header, the three legal entries that
 * each open a web page whose title matches the label, the cancellation page, and the nickname
 * rules. The nickname test walks from main to the info screen to the edit screen, then checks that
 * a saved name reaches the server and both earlier screens. assertShows, declared at top level
 * here, is also used by AvatarTest.
 */
package org.quaterel.mobilecms.account

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.BaseWebActivity
import org.quaterel.mainbusiness.ui.activity.LoginOffActivity
import org.quaterel.mainbusiness.ui.activity.ModifyNickNameActivity
import org.quaterel.mainbusiness.ui.activity.UserInfoActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.png
import org.quaterel.mobilecms.settle
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.texts
import org.quaterel.mobilecms.toast
import org.quaterel.mobilecms.views
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserCenterTest {
    @Before
    fun setUp() = freshServer()

    /** The me tab shows the nickname, the formatted mobile, the avatar from the server and the version. */
    @Test
    fun theMeTabShowsTheProfile() {
        // The avatar is stored under owner 1001 and the editor's head URL points at the server's
        // files path, so the me tab must load it from the server.
        store.putFile("avatar/a.png", png("a.png", Color.RED).readBytes(), "1001")
        store.userByMobile(TestCms.EDITOR_MOBILE).cmsHeadImgUrl = TestCms.server.baseUrl() + "files/avatar/a.png"
        val main = openMain(R.id.me)
        assertEquals("小王", main.findViewById<TextView>(R.id.tv_user_name).text.toString())
        assertEquals("账号：13800000001", main.findViewById<TextView>(R.id.tv_user_phone).text.toString())
        assertEquals("V1.0.0", main.findViewById<TextView>(R.id.tv_version).text.toString())
        assertShows(main.findViewById(R.id.iv_user_header), Color.RED)
    }

    /** Each legal entry opens the page it is labelled with. */
    @Test
    fun eachLegalEntryOpensItsPage() {
        val main = openMain(R.id.me)
        for ((id, label) in listOf(R.id.tv_beian to "关于我们", R.id.user_agreement to "用户使用协议", R.id.user_privacy to "隐私政策")) {
            val entry = main.findViewById<TextView>(id)
            // The labels are shown inside 《》, which trim removes from both ends before comparing.
            assertEquals(label, entry.text.toString().trim('《', '》'))
            entry.performClick()
            val web = next(main, BaseWebActivity::class.java)
            // The WebView is found among the page's views, and its shadow gives the URL last
            // loaded, which is then fetched to check the page title.
            val url = shadowOf(views(web.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl
            assertTrue(url, URL(url).readText().contains("<title>$label</title>"))
        }
    }

    /** The info screen's cancellation entry opens the cancellation page. */
    @Test
    fun theCancellationEntryOpensItsPage() {
        val info = openUserInfo()
        info.findViewById<View>(R.id.tv_logoff).performClick()
        val page = next(info, LoginOffActivity::class.java)
        assertTrue(texts(page.window.decorView).containsAll(listOf("注销账号", "注销账号后，账号的全部信息将被清除且无法恢复。如需注销，请联系管理员。")))
    }

    /** A nickname of 2–10 characters, without emoji, other than the current one, is saved and shown. */
    @Test
    fun aNewNicknameIsSavedAndShown() {
        val main = openMain(R.id.me)
        main.findViewById<View>(R.id.cl_header).performClick()
        val info = next(main, UserInfoActivity::class.java)
        info.findViewById<View>(R.id.ll_nike_name).performClick()
        val modify = next(info, ModifyNickNameActivity::class.java)
        val field = modify.findViewById<EditText>(R.id.et_user_nickname_modify)
        val done = modify.findViewById<View>(R.id.btn_nickname_done)
        assertEquals("小王", field.text.toString())
        // A one-character name breaks the 2 to 10 length rule.
        field.setText("王")
        done.performClick()
        assertEquals("昵称长度需为2到10个字符", toast())
        // Re-entering the current name is refused as unchanged.
        field.setText("小王")
        done.performClick()
        assertEquals("新昵称不能与原昵称相同", toast())
        field.setText("王编辑")
        // The emoji, a surrogate pair, and the # are rejected as they are typed: a toast appears
        // and the text stays 王编辑, so these rules act on input, not on save.
        field.text.append("\uD83D\uDE00")
        assertEquals("昵称不能包含表情符号", toast())
        field.text.append("#")
        assertEquals("昵称不能包含特殊字符", toast())
        assertEquals("王编辑", field.text.toString())
        done.performClick()
        // Saving finishes the edit screen; then the server, the info screen and the me tab must
        // all show the new name.
        settle { modify.isFinishing }
        assertEquals("王编辑", store.userByMobile(TestCms.EDITOR_MOBILE).nickName)
        assertEquals("王编辑", info.findViewById<TextView>(R.id.tv_nike_name).text.toString())
        assertEquals("王编辑", main.findViewById<TextView>(R.id.tv_user_name).text.toString())
    }

    /**
     * Shortcut for the main to info path used by tests that start on the info screen.
     */
    private fun openUserInfo(): UserInfoActivity {
        val main = openMain(R.id.me)
        main.findViewById<View>(R.id.cl_header).performClick()
        return next(main, UserInfoActivity::class.java)
    }
}

/** Waits until [image] shows a picture whose centre is [color]. */
fun assertShows(image: ImageView, color: Int) = settle {
    // A missing or non-bitmap drawable counts as not loaded yet, so settle keeps waiting; the
    // centre pixel must match exactly.
    val bitmap = (image.drawable as? BitmapDrawable)?.bitmap
    bitmap != null && bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) == color
}
