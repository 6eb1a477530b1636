/*
 * Tests the rich-text editor screen. Toolbar actions are checked through the last JavaScript the
 * editor page evaluated. Page-to-app callbacks are invoked on the page's registered bridge object
 * by reflection. answerPage supplies the replies the page would give to RE.getHtmls() and
 * RE.getText(). The image upload is checked in the store and by fetching its URL, and Next is
 * followed to the intent of the options form it starts.
 */
package org.quaterel.mobilecms.publish

import android.graphics.Color
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.crop.NewsNavigator
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.model.ArticleVideo
import org.quaterel.mainbusiness.ui.activity.EditActivity
import org.quaterel.mainbusiness.ui.activity.PublishPhotoWordActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.idleUntil
import org.quaterel.mobilecms.layOut
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.openMain
import org.quaterel.mobilecms.pick
import org.quaterel.mobilecms.png
import org.quaterel.mobilecms.publish.PublishScreens.answerPage
import org.quaterel.mobilecms.publish.PublishScreens.editorPage
import org.quaterel.mobilecms.publish.PublishScreens.publish
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.tap
import org.quaterel.mobilecms.toast
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ArticleTest {
    @Before
    fun setUp() = freshServer()

    /**
     * The article editor and the image upload: the toolbar's commands reach the editor page, a picked image is uploaded with a token
     * to the stand-in (which serves it back) and inserted; Next wants a title, asks which videos are original and
     * opens the options form with the article; an existing article loads into the editor.
     */
    @Test
    fun anArticleIsWrittenWithAnUploadedImageAndGoesOnToTheOptionsForm() {
        val main = openMain()
        val edit = publish(main, R.id.tv_all, EditActivity::class.java)
        assertEquals("编辑", edit.findViewById<TextView>(R.id.tv_title).text.toString())
        val page = editorPage(edit)
        // Only the last evaluated script is visible, so each button is asserted right after its
        // own tap.
        for ((button, script) in listOf(R.id.iv_bold to "RE.setBold()", R.id.iv_italic to "RE.setItalic()",
                R.id.iv_underline to "RE.setUnderline()", R.id.button_align_center to "RE.setJustifyCenter()")) {
            tap(edit.findViewById(button))
            assertEquals(script, page.lastEvaluatedJavascript)
        }
        tap(edit.findViewById(R.id.iv_art))
        val colors = edit.findViewById<GridView>(R.id.gv_color)
        // The grid needs layout before it has children. The fourth swatch (index 3) sends #FD4E4C.
        layOut(colors)
        tap(colors.getChildAt(3))
        assertEquals("RE.setTextColor('#FD4E4C')", page.lastEvaluatedJavascript)
        tap(edit.findViewById(R.id.iv_link))
        val link = ShadowDialog.getLatestDialog()
        link.findViewById<EditText>(R.id.et_title).setText("市政府网站")
        link.findViewById<EditText>(R.id.et_word).setText("https://www.example.com/")
        tap(link.findViewById(R.id.tv_confirm))
        // Forward slashes in the URL reach the page escaped as \/ inside the quoted arguments.
        assertEquals("RE.insertLink(\"https:\\/\\/www.example.com\\/\", \"市政府网站\")", page.lastEvaluatedJavascript)

        val red = png("red.png", Color.RED)
        tap(edit.findViewById(R.id.iv_pic))
        pick(edit, red)
        // Waits for the upload to finish and the insert call to be evaluated. The lazy regex takes
        // the first quoted argument, and \/ is turned back into / to get the real URL.
        idleUntil { page.lastEvaluatedJavascript.startsWith("RE.insertImage") }
        val imageUrl = Regex("RE.insertImage\\(\"(.*?)\"").find(page.lastEvaluatedJavascript)!!.groupValues[1].replace("\\/", "/")
        val key = imageUrl.removePrefix(TestCms.server.baseUrl() + "files/")
        assertArrayEquals(red.readBytes(), store.file(key))
        assertEquals("1001", store.files.getValue(key).userId)
        // Fetching the URL returns the same bytes that were stored, so the server serves what it
        // received.
        assertArrayEquals(red.readBytes(), URL(imageUrl).readBytes())
        val bridge = page.getJavascriptInterface("RichEditorBridge")
        // Calls the bridge's public two-String method as page code would, then idles. The
        // condition is already true, so the call is made only for the idling it does.
        fun tapInPage(what: String, url: String, text: String) {
            bridge.javaClass.getMethod(what, String::class.java, String::class.java).apply { isAccessible = true }.invoke(bridge, url, text)
            idleUntil { true }
        }
        // A link click reopens the link dialog prefilled with its text and URL. Editing the title
        // re-inserts the link with the new text.
        tapInPage("onLinkClick", "https://www.example.com/", "市政府网站")
        val change = ShadowDialog.getLatestDialog()
        assertEquals(listOf("市政府网站", "https://www.example.com/"), listOf(R.id.et_title, R.id.et_word).map { change.findViewById<EditText>(it).text.toString() })
        change.findViewById<EditText>(R.id.et_title).setText("市政府门户")
        tap(change.findViewById(R.id.tv_confirm))
        assertEquals("RE.insertLink(\"https:\\/\\/www.example.com\\/\", \"市政府门户\")", page.lastEvaluatedJavascript)
        // An image click opens the photo dialog, and its delete sends RE.deleteImage with the
        // escaped URL.
        tapInPage("onImgClick", imageUrl, "1")
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_photo))
        assertEquals("RE.deleteImage(\"${imageUrl.replace("/", "\\/")}\")", page.lastEvaluatedJavascript)

        tap(edit.findViewById(R.id.tv_next))
        assertEquals("请输入标题", toast())
        edit.findViewById<EditText>(R.id.et_title).setText("春耕新闻")
        tap(edit.findViewById(R.id.tv_next))
        val video = "https://127.0.0.1/files/v_conv.mp4"
        val html = "<p>正文</p><img src=\"$imageUrl\"><video src=\"$video\" controls=\"controls\"></video>"
        // Replies to RE.getHtmls(). The video in the HTML makes the editor ask which videos are
        // original; the first row is ticked and confirmed.
        answerPage(page, "RE.getHtmls()", html)
        val choice = ShadowDialog.getLatestDialog()
        val videos = choice.findViewById<RecyclerView>(R.id.rv_result)
        layOut(videos)
        tap(videos.getChildAt(0))
        assertTrue(videos.getChildAt(0).findViewById<CheckBox>(R.id.cb_video).isChecked)
        tap(choice.findViewById(R.id.tv_confirm))
        // The reply "正文\n" arrives as pureContent "正文 " (385), so the newline becomes a space.
        answerPage(page, "RE.getText()", "正文\n")
        // The form is started for result with request code 2. A new article sends an empty newsId.
        val form = shadowOf(edit).nextStartedActivityForResult
        assertEquals(PublishPhotoWordActivity::class.java.name, form.intent.component!!.className)
        assertEquals(2, form.requestCode)
        assertEquals(listOf("春耕新闻", html, "正文 ", ""), listOf("title", "editHtml", "pureContent", "newsId").map { form.intent.getStringExtra(it) })
        val sent = form.intent.getParcelableArrayListExtra<ArticleVideo>("videoList")!!.single()
        assertEquals(video, sent.videoUrl)
        assertTrue(sent.isSelectedOriginal)

        NewsNavigator.openNewsByType(main, "5001", 0, false)
        val existing = next(main, EditActivity::class.java)
        idleUntil { existing.findViewById<EditText>(R.id.et_title).text.toString() == "春季农业生产" }
        // An existing article's body is pushed into the page with RE.setHtml, and its closing
        // tag's slash is escaped.
        assertEquals("RE.setHtml(\"<p>全市春耕备耕有序推进，农机具检修已全部完成。<\\/p>\")", editorPage(existing).lastEvaluatedJavascript)
    }
}
