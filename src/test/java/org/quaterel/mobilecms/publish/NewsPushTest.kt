/*
 * Opens the push page for news 5007 the way a list entry does, waits for the digest to load, then
 * checks the validation order and the stored push. The order is cover first, then title, then
 * digest. By the values asserted, et_link_url holds the push title and et_news_title the digest.
 */
package org.quaterel.mobilecms.publish

import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.NewsPushActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.idleUntil
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.openMain
import org.quaterel.mobilecms.pick
import org.quaterel.mobilecms.png
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.tap
import org.quaterel.mobilecms.toast
import org.quaterel.mobilecms.views
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsPushTest {
    @Before
    fun setUp() = freshServer()

    /**
     * The push page of a published item (as its list's 推送 entry opens it) shows its title and digest; a cover,
     * a title and a digest are each required; the cover is cropped and uploaded and the push stored with it.
     */
    @Test
    fun aPublishedItemIsPushedWithItsCroppedCover() {
        val main = openMain()
        // Arguments are the news id 5007, type 0 and the title, which appears prefilled in the
        // title field.
        main.startActivity(NewsPushActivity.createIntent(main, "5007", 0, "新能源汽车销量创新高"))
        val push = next(main, NewsPushActivity::class.java)
        val title = push.findViewById<EditText>(R.id.et_link_url)
        val digest = push.findViewById<EditText>(R.id.et_news_title)
        idleUntil { digest.text.toString() == "一季度销量同比增长三成" }
        assertEquals("新能源汽车销量创新高", title.text.toString())
        // The send control is found by its text among all views under the decor view.
        val send = views(push.window.decorView).first { it is TextView && it.text == "推送" }
        tap(send)
        assertEquals("请上传推送图片", toast())
        val cover = png("push.png", Color.RED)
        tap(push.findViewById(R.id.iv_cover))
        pick(push, cover)
        // Each field set to a single space is refused with its own toast, so whitespace-only
        // counts as empty. The original text is restored before the next field is tried.
        for ((field, refusal) in listOf(title to "请输入推送标题", digest to "请输入推送内容")) {
            val text = field.text.toString()
            field.setText(" ")
            tap(send)
            assertEquals(refusal, toast())
            field.setText(text)
        }
        tap(send)
        idleUntil { push.isFinishing }
        assertEquals("推送成功", toast())
        val sent = store.pushes.single()
        assertEquals(listOf("5007", 0, "新能源汽车销量创新高", "一季度销量同比增长三成", "1001"),
            listOf(sent.newsId, sent.newsType, sent.title, sent.digest, sent.userId))
        val stored = store.file(sent.imageUrl.removePrefix(TestCms.server.baseUrl() + "files/"))
        // The uploaded file decodes to 180×180, the crop's output rather than the picked png.
        assertEquals(listOf(180, 180), BitmapFactory.decodeByteArray(stored, 0, stored.size).run { listOf(width, height) })
    }
}
