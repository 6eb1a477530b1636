/*
 * Checks feedback submission: the form's contact fields come prefilled from the logged-in editor,
 * an empty title and then an empty content are each refused with a toast, and three album pictures
 * are added through the grid's first cell. The single feedback record on the server is then
 * compared field by field. Its pictures are read from the server's file store and compared by
 * their centre pixel, so their order and colours must match the order in which they were picked.
 */
package org.quaterel.mobilecms.account

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.FeedBackActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.settle
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.tap
import org.quaterel.mobilecms.toast
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackTest {
    @Before
    fun setUp() {
        freshServer()
        MediaStoreStandIn.install()
    }

    /** Title and content are required; the contact is prefilled; three pictures (the large one compressed) go up in order. */
    @Test
    fun feedbackWithThreePicturesIsStored() {
        MediaStoreStandIn.add("red.png", Color.RED, 100)
        MediaStoreStandIn.add("green.png", Color.GREEN, 100)
        // At 1,200,000 bytes this entry is large enough for the upload path to shrink it; the last
        // assertion expects a width below 300.
        MediaStoreStandIn.add("blue.png", Color.BLUE, 300, bytes = 1_200_000)
        val main = openMain(R.id.me)
        main.findViewById<View>(R.id.cl_feed_back).performClick()
        val feedback = next(main, FeedBackActivity::class.java)
        assertEquals("13800000001", feedback.findViewById<TextView>(R.id.tv_mobile).text.toString())
        assertEquals("小王", feedback.findViewById<TextView>(R.id.tv_contact_man).text.toString())
        val submit = feedback.findViewById<View>(R.id.tv_commit)
        tap(submit)
        assertEquals("请输入反馈标题", toast())
        feedback.findViewById<EditText>(R.id.et_title).setText("发布页闪退")
        tap(submit)
        assertEquals("请输入反馈内容", toast())
        feedback.findViewById<EditText>(R.id.et_content).setText("选三张图后点发布，应用退出。")

        val grid = feedback.findViewById<RecyclerView>(R.id.rv_pic_add)
        // Clicking the grid's first cell opens the picture selector that pickInSelector then works
        // in.
        grid.getChildAt(0).performClick()
        pickInSelector(feedback, 3)
        // Waiting for three adapter items makes sure every pick reached the grid before
        // submitting.
        settle { grid.adapter!!.itemCount == 3 }
        tap(submit)
        settle { feedback.isFinishing }
        assertEquals("反馈已提交，感谢您的意见", toast())

        val stored = store.feedbacks.single()
        // 1001 is the editor's user id on the server, the same id the scan login confirms.
        assertEquals(listOf("发布页闪退", "选三张图后点发布，应用退出。", "13800000001", "小王", "1001"),
            listOf(stored.title, stored.content, stored.mobile, stored.nickname, stored.userId))
        val pictures = stored.feedbackImages.map { url ->
            store.file(url.substringAfter("/files/")).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        }
        // The large one comes back as a smaller JPEG, whose blue is near, not exactly, 0xFF.
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE).map { it and 0xF0F0F0 }, pictures.map { it.getPixel(it.width / 2, it.height / 2) and 0xF0F0F0 })
        assertTrue(pictures[2].width < 300)
    }
}
