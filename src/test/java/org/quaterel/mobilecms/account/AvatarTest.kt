/*
 * Drives the avatar flow end to end under Robolectric with native graphics, so bitmaps are really
 * decoded and their pixels can be read. A blue picture is added to MediaStoreStandIn, then the
 * test goes from the me tab to the info screen, chooses the album entry in a dialog, picks one
 * picture, finishes the crop screen and hands the crop result back to the selector. It then
 * decodes the file the server stored and checks both avatar views.
 */
package org.quaterel.mobilecms.account

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.UserInfoActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.clickText
import org.quaterel.mobilecms.deliver
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.settle
import org.quaterel.mobilecms.store
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarTest {
    @Before
    fun setUp() {
        freshServer()
        MediaStoreStandIn.install()
    }

    /** An album picture, cropped, is uploaded and set as the avatar on the server, the info screen and the me tab. */
    @Test
    fun anAlbumPictureBecomesTheAvatar() {
        // The picture is 300 with a height of 500, so the 300 by 300 check below shows the crop
        // came out square at the smaller side.
        MediaStoreStandIn.add("blue.png", Color.BLUE, 300, height = 500)
        val main = openMain(R.id.me)
        main.findViewById<View>(R.id.cl_header).performClick()
        val info = next(main, UserInfoActivity::class.java)
        info.findViewById<View>(R.id.ll_user_info_head).performClick()
        clickInDialog("从相册选择")
        val selector = pickInSelector(info, 1)
        val crop = next(selector, UCropActivity::class.java)
        clickText("完成", crop.window.decorView)
        deliver(selector, crop)

        val user = store.userByMobile(TestCms.EDITOR_MOBILE)
        // The upload completes later, so the test waits until the user record's head URL is
        // filled; the part after /files/ is the key of the stored file.
        settle { user.cmsHeadImgUrl.isNotEmpty() }
        val stored = store.file(user.cmsHeadImgUrl.substringAfter("/files/"))
        val picture = BitmapFactory.decodeByteArray(stored, 0, stored.size)
        assertEquals(Color.BLUE, picture.getPixel(picture.width / 2, picture.height / 2))
        assertEquals(listOf(300, 300), listOf(picture.width, picture.height))
        assertShows(info.findViewById(R.id.iv_user_info_head), Color.BLUE)
        assertShows(main.findViewById(R.id.iv_user_header), Color.BLUE)
    }
}
