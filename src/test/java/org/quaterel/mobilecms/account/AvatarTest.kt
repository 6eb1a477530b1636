package org.quaterel.mobilecms.account

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.lib_common.App
import org.quaterel.mainbusiness.ui.activity.UserInfoActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun setUp() {
        freshServer()
        MediaStoreStandIn.install()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    /** U2: an album picture, cropped, is uploaded and set as the avatar on the server, the info screen and the me tab. */
    @Test
    fun anAlbumPictureBecomesTheAvatar() {
        MediaStoreStandIn.add("blue.png", Color.BLUE, 300, height = 500)
        val main = openMain(R.id.me)
        main.findViewById<View>(R.id.cl_header).performClick()
        val info = next(main, UserInfoActivity::class.java)
        info.findViewById<View>(R.id.ll_user_info_head).performClick()
        clickInDialog("从相册选择")
        val selector = pickInSelector(info, 1)
        val crop = next(selector, UCropActivity::class.java)
        clickText(crop.window.decorView, "完成")
        deliver(selector, crop)

        val user = store.userByMobile(TestCms.EDITOR_MOBILE)
        settle { user.cmsHeadImgUrl.isNotEmpty() }
        val stored = store.file(user.cmsHeadImgUrl.substringAfter("/files/"))
        val picture = BitmapFactory.decodeByteArray(stored, 0, stored.size)
        assertEquals(Color.BLUE, picture.getPixel(picture.width / 2, picture.height / 2))
        assertEquals(listOf(300, 300), listOf(picture.width, picture.height))
        assertShows(info.findViewById(R.id.iv_user_info_head), Color.BLUE)
        assertShows(main.findViewById(R.id.iv_user_header), Color.BLUE)
    }
}
