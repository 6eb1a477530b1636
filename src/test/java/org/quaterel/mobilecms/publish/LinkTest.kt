/*
 * Tests publishing an external link. One screen collects title, URL and description; the options
 * form after it shows only the sections that apply to links, then publishes or saves. type() is a
 * local helper that sets an EditText by id. The first half creates and publishes a link; the
 * second opens existing news 5006 (type 14) and saves it in place.
 */
package org.quaterel.mobilecms.publish

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import app.crop.NewsNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.PublicLinkActivity
import org.quaterel.mainbusiness.ui.activity.PublicLinkPushActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.deliver
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.idleUntil
import org.quaterel.mobilecms.layOut
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.openMain
import org.quaterel.mobilecms.pickOptions
import org.quaterel.mobilecms.publish.PublishScreens.publish
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.tap
import org.quaterel.mobilecms.toast
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LinkTest {
    @Before
    fun setUp() = freshServer()

    /**
     * An extension on any Activity, so it serves both the new-link page and the existing one.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * The link page wants a title and a well-formed URL, then the options form (hide-title offered, no voice,
     * topic, watermark or poster) publishes the link (21); an existing link loads into both pages and is saved (0) in
     * place.
     */
    @Test
    fun aLinkIsPublishedAndAnExistingOneEditedInPlace() {
        val main = openMain()
        val link = publish(main, R.id.tv_url, PublicLinkActivity::class.java)
        assertEquals("发布链接", link.findViewById<TextView>(R.id.title).text.toString())
        // Each round taps Next, expects a refusal, then fills one field. Empty title gives 请输入标题.
        // A title but no URL gives 请输入外链地址. A URL of plain text gives 请输入正确的外链地址. After the last
        // round the page is valid.
        for ((field, text, refusal) in listOf(Triple(R.id.et_title, "防汛通知", "请输入标题"), Triple(R.id.et_link_url, "防汛通知", "请输入外链地址"),
                Triple(R.id.et_link_url, "https://www.example.com/notice", "请输入正确的外链地址"))) {
            tap(link.findViewById(R.id.tv_next))
            assertEquals(refusal, toast())
            link.type(field, text)
        }
        link.type(R.id.et_link_describe, "防汛通知全文")
        tap(link.findViewById(R.id.tv_next))
        val form = next(link, PublicLinkPushActivity::class.java)
        // Waits for the account list so the options form has finished setting up before visibility
        // is read.
        idleUntil { form.presenter.zijinList.isNotEmpty() }
        // isShown also needs visible ancestors. Of these six sections only the hide-title one is
        // expected on screen.
        val shown = listOf(R.id.lin_voice, R.id.lin_select_topic, R.id.et_title, R.id.ll_water_mark, R.id.ll_interactive_poster, R.id.ll_hide_title)
            .map { form.findViewById<View>(it).isShown }
        assertEquals(listOf(false, false, false, false, false, true), shown)
        tap(form.findViewById(R.id.lin_zi_jin))
        // The account chosen here is saved as mpId 302, and grid tile 1 as channel 102.
        pickOptions("城市新闻客户端")
        tap(form.findViewById(R.id.lin_channel))
        val grid = ShadowDialog.getLatestDialog().findViewById<GridView>(R.id.recycler)
        layOut(grid)
        tap(grid.getChildAt(1))
        ShadowDialog.getLatestDialog().dismiss()
        tap(form.findViewById(R.id.lin_from))
        pickOptions("原创")
        tap(form.findViewById(R.id.tv_no))
        tap(form.findViewById(R.id.cb_hide_title))
        tap(form.findViewById(R.id.tv_send))
        idleUntil { form.isFinishing }
        deliver(link, form)
        assertTrue(link.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(link).resultCode)
        val sent = store.news.single { it.title == "防汛通知" }
        // Expected newsType 14 and status 21 (published), followed by the link fields. The channel
        // table then holds exactly one entry, for 102.
        assertEquals(listOf(14, 21, "https://www.example.com/notice", "防汛通知全文", "302", listOf(102L), 0, 3, 3),
            listOf(sent.newsType, sent.newsStatus, sent.url, sent.urlDesc, sent.mpId, sent.channelIds, sent.originalFlag, sent.coverType, sent.switches))
        assertEquals(listOf(102L), store.channelNewsOf(sent.id).map { it.channelId })

        // Type 14 routes news 5006 to the link page, which loads its URL asynchronously.
        NewsNavigator.openNewsByType(main, "5006", 14, false)
        val existing = next(main, PublicLinkActivity::class.java)
        idleUntil { existing.findViewById<EditText>(R.id.et_link_url).text.toString() == "https://www.example.com/weather" }
        assertEquals("市气象台发布暴雨预警", existing.findViewById<EditText>(R.id.et_title).text.toString())
        existing.type(R.id.et_link_describe, "暴雨预警全文")
        tap(existing.findViewById(R.id.tv_next))
        val edited = next(existing, PublicLinkPushActivity::class.java)
        // The options form comes prefilled from the stored record, including the 转载 source text.
        assertEquals(listOf("城市日报", "本地", "转载", "市气象台"),
            listOf(R.id.tv_zi_jin_number, R.id.tv_channel, R.id.tv_from, R.id.et_from).map { edited.findViewById<TextView>(it).text.toString() })
        tap(edited.findViewById(R.id.tv_save))
        idleUntil { edited.isFinishing }
        assertEquals("操作成功", toast())
        // single() requires exactly one type 14 record with this URL. Its id 5006 and the missing
        // old description show that the save replaced the record rather than adding one.
        val saved = store.news.filter { it.newsType == 14 && it.url == "https://www.example.com/weather" }.single()
        assertEquals(listOf("5006", "暴雨预警全文", 0), listOf(saved.id, saved.urlDesc, saved.newsStatus))
        assertFalse(store.news.any { it.urlDesc == "气象台预警原文" })
    }
}
