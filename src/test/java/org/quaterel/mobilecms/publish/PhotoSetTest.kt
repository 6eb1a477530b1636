/*
 * Tests the photo-set form. Tiles are photos plus a trailing add tile. describe() fills a photo's
 * title and description through its dialog. The test picks, describes, deletes, drags and views
 * photos, then publishes and checks each stored image's order, text, processing suffix and bytes.
 * Finally it opens existing set 5002 and saves it in place.
 */
package org.quaterel.mobilecms.publish

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.crop.NewsNavigator
import com.luck.picture.lib.config.SelectorProviders
import java.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.CMSUserChooseActivity
import org.quaterel.mainbusiness.ui.activity.CheckPicActivity
import org.quaterel.mainbusiness.ui.activity.PublishPhotoListActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.idleUntil
import org.quaterel.mobilecms.layOut
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.openMain
import org.quaterel.mobilecms.pick
import org.quaterel.mobilecms.pickOptions
import org.quaterel.mobilecms.png
import org.quaterel.mobilecms.publish.PublishScreens.drag
import org.quaterel.mobilecms.publish.PublishScreens.publish
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.tap
import org.quaterel.mobilecms.toast
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PhotoSetTest {
    @Before
    fun setUp() = freshServer()

    /**
     * Lays the list out before every lookup, because adds, deletes and drags change which children
     * exist.
     */
    private fun tile(photos: RecyclerView, index: Int): View {
        layOut(photos)
        return photos.getChildAt(index)
    }

    /** Describes the photo in [tile] through its edit dialog. */
    private fun describe(tile: View, title: String, description: String) {
        tap(tile.findViewById(R.id.tv_text))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_title).setText(title)
        dialog.findViewById<EditText>(R.id.et_word).setText(description)
        tap(dialog.findViewById(R.id.tv_confirm))
    }

    /**
     * 添加参与人 opens the user chooser; photos picked from the gallery (at most nine in all), described, one
     * deleted, reordered by dragging and viewed full screen; publishing uploads each and stores the set in its order with the account's watermark; an
     * existing set loads and is saved (0) in place.
     */
    @Test
    fun aPhotoSetIsBuiltUploadedAndPublishedAndAnExistingOneSaved() {
        val main = openMain()
        val form = publish(main, R.id.tv_pic, PublishPhotoListActivity::class.java)
        idleUntil { form.presenter.zijinList.isNotEmpty() }
        assertEquals("发布图集", form.findViewById<TextView>(R.id.tv_next).text.toString())
        // Only checks that the user chooser was started; the test stays on the form.
        tap(form.findViewById(R.id.btn_add_partner))
        assertEquals(CMSUserChooseActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        val photos = form.findViewById<RecyclerView>(R.id.rv_pic)
        val files = listOf(png("river.png", Color.BLUE), png("market.png", Color.RED), png("extra.png", Color.GRAY), png("bridge.png", Color.GREEN))
        // With no photos, tile 0 is the add tile. Picking three files gives 4 items: three photos
        // plus the add tile.
        tap(tile(photos, 0).findViewById(R.id.iv_photo))
        pick(form, files[0], files[1], files[2])
        assertEquals(4, photos.adapter!!.itemCount)
        describe(tile(photos, 0), "江景", "江边灯光")
        describe(tile(photos, 1), "夜市", "老街夜市")
        // Removes the third photo (extra.png) once the dialog is confirmed.
        tap(tile(photos, 2).findViewById(R.id.iv_del))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm))
        // A long click starts the drag, and moving tile 0 onto tile 1 swaps the two described
        // photos.
        drag(photos, 0, 1, 0.75f, 0.5f) { it.findViewById<View>(R.id.iv_photo).performLongClick() }
        assertEquals(listOf("夜市", "江景"), form.presenter.picList.map { it.title })
        // Tile 2 is now the add tile. With two photos kept, the picker allows 9 - 2 = 7 more.
        tap(tile(photos, 2).findViewById(R.id.iv_photo))
        assertEquals(7, SelectorProviders.getInstance().selectorConfig.maxSelectNum)
        pick(form, files[3])
        // Tapping the second photo opens the viewer on page 1 of 3.
        tap(tile(photos, 1).findViewById(R.id.iv_photo))
        val viewer = next(form, CheckPicActivity::class.java)
        assertEquals(listOf(3, 1), viewer.findViewById<ViewPager>(R.id.pager).let { listOf(it.adapter!!.count, it.currentItem) })

        form.findViewById<EditText>(R.id.et_title).setText("城市夜色")
        tap(form.findViewById(R.id.lin_zi_jin))
        pickOptions("城市日报")
        tap(form.findViewById(R.id.lin_channel))
        val grid = ShadowDialog.getLatestDialog().findViewById<GridView>(R.id.recycler)
        layOut(grid)
        tap(grid.getChildAt(0))
        ShadowDialog.getLatestDialog().dismiss()
        tap(form.findViewById(R.id.lin_from))
        pickOptions("原创")
        tap(form.findViewById(R.id.tv_no))
        tap(form.findViewById(R.id.cb_water))
        tap(form.findViewById(R.id.tv_send))
        idleUntil { form.isFinishing }
        assertEquals("操作成功", toast())
        val sent = store.news.single { it.title == "城市夜色" }
        // Expected newsType 1 (photo set), status 21, channel 101 and coverType 3 from tv_no.
        assertEquals(listOf(1, 21, listOf(101L), 3), listOf(sent.newsType, sent.newsStatus, sent.channelIds, sent.coverType))
        // Starts with | because the watermark step follows imageslim in one pipe-joined chain.
        val mark = "|watermark/2/text/" + Base64.getUrlEncoder().encodeToString("城市日报".toByteArray()) + "/font/"
        // The appended bridge.png was never described, so its title and description are empty.
        assertEquals(listOf("夜市" to "老街夜市", "江景" to "江边灯光", "" to ""), sent.imageNews.map { it.imageTitle to it.imageDesc })
        // Images are stored in on-screen order: market and river after the drag, then bridge. Each
        // URL without its query must hold the picked file's bytes.
        sent.imageNews.zip(listOf(files[1], files[0], files[3])).forEach { (image, file) ->
            val (url, processing) = image.imageUrl.split("?", limit = 2)
            assertEquals(true, processing.startsWith("imageView2/0/format/jpg|imageslim$mark"))
            assertArrayEquals(file.readBytes(), store.file(url.removePrefix(TestCms.server.baseUrl() + "files/")))
        }

        // Type 1 opens set 5002 in the photo-set form with its three photos. After saving, status
        // is 0, titles keep their order and one record with that title remains.
        NewsNavigator.openNewsByType(main, "5002", 1, false)
        val existing = next(main, PublishPhotoListActivity::class.java)
        idleUntil { existing.findViewById<EditText>(R.id.et_title).text.toString() == "城市夜景" }
        assertEquals(3, existing.findViewById<RecyclerView>(R.id.rv_pic).adapter!!.itemCount)
        tap(existing.findViewById(R.id.tv_save))
        idleUntil { existing.isFinishing }
        val saved = store.newsById("5002")
        assertEquals(listOf(0, listOf("江边灯光秀", "老街夜市"), 1), listOf(saved.newsStatus, saved.imageNews.map { it.imageTitle },
            store.news.count { it.title == "城市夜景" }))
    }
}
