/*
 * Tests the article options form that the editor opens, against a reset server store. Each test
 * fills the form one field at a time and taps save or send after each step, so every missing field
 * must raise its own toast before the next field is filled. The stored news record is then
 * compared field by field. The first test builds a new draft with three covers and inline images.
 * The second loads an existing article, submits it for review through the user chooser, then
 * reopens it and publishes it.
 */
package org.quaterel.mobilecms.publish

import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.crop.NewsNavigator
import cmsserver.Store
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.EditActivity
import org.quaterel.mainbusiness.ui.activity.PublishPhotoWordActivity
import org.quaterel.mainbusiness.ui.activity.UserChooseActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.deliver
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.idleUntil
import org.quaterel.mobilecms.layOut
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.openMain
import org.quaterel.mobilecms.pick
import org.quaterel.mobilecms.pickOptions
import org.quaterel.mobilecms.png
import org.quaterel.mobilecms.publish.PublishScreens.publish
import org.quaterel.mobilecms.publish.PublishScreens.writeArticle
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.tap
import org.quaterel.mobilecms.toast
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ArticleOptionsTest {
    @Before
    fun setUp() = freshServer()

    /**
     * Works for any TextView subclass, EditText included, so it reads both labels and inputs such
     * as et_remark at 247.
     */
    private fun text(form: PublishPhotoWordActivity, id: Int) = form.findViewById<TextView>(id).text.toString()

    /** Taps the form's [button] and returns the toast it gives. */
    private fun refused(form: PublishPhotoWordActivity, button: Int = R.id.tv_save): String? {
        tap(form.findViewById(button))
        return toast()
    }

    /**
     * A new article: account, channels (at most five), send time, source (转载 asks for it), digest, keywords,
     * three covers each picked, cropped and uploaded, the switches; each missing field gives its toast; save stores a
     * draft (0) with every field, the images of other hosts re-hosted and the account's watermark on the others.
     */
    @Test
    fun theFormAsksForEachFieldAndSavesTheNewArticleAsADraft() {
        val user = store.userById("1001")
        val news = store.channelById(101)
        // Adds channels 105 to 108 with channel 101's type and grants them to user 1001. Together
        // with 101 and 102 this gives the six tiles tapped at 177, one more than the limit.
        for (id in 105L..108L) {
            store.channels.add(Store.Channel().apply { this.id = id; name = "频道$id"; channelStatus = 1; typeId = news.typeId; typeName = news.typeName })
            user.channelIds.add(id)
        }
        // own.png belongs to user 1001 and photo.png to user 1002. Their bytes differ by colour,
        // so the re-hosted copy can be matched by content at 227.
        store.putFile("own.png", png("own.png", Color.RED).readBytes(), "1001")
        store.putFile("elsewhere/photo.png", png("photo.png", Color.GREEN).readBytes(), "1002")
        val own = TestCms.server.baseUrl() + "files/own.png"
        val foreign = own.replace("127.0.0.1", "localhost").replace("own.png", "elsewhere/photo.png")

        val edit = publish(openMain(), R.id.tv_all, EditActivity::class.java)
        val form = writeArticle(edit, "春耕进行时", "<p>春耕</p><img src=\"$own\"><img src=\"$foreign\">", "春耕")
        // Waits for both the account list and the catch/ copy of the other-host image. The copy
        // already exists before any save is tapped.
        idleUntil { form.presenter.zijinList.isNotEmpty() && store.files.keys.any { it.startsWith("catch/") } }
        assertEquals("发布图文", text(form, R.id.tv_title))
        // The refusals come in the form's check order: account, then channel, then topic (send
        // only), source, transfer source and cover.
        assertEquals("请选择紫金号", refused(form))
        tap(form.findViewById(R.id.lin_zi_jin))
        pickOptions("城市日报")
        assertEquals("城市日报", text(form, R.id.tv_zi_jin_number))
        assertEquals("请选择频道", refused(form))
        tap(form.findViewById(R.id.lin_channel))
        val channels = ShadowDialog.getLatestDialog()
        val grid = channels.findViewById<GridView>(R.id.recycler)
        layOut(grid)
        // The sixth tap is refused with the limit toast, leaving 101, 102, 105, 106 and 107
        // selected, as saved below. The label shows the first name followed by "...等".
        for (i in 0 until 6) tap(grid.getChildAt(i))
        assertEquals("最多只能选择5个栏目", toast())
        channels.dismiss()
        assertEquals("要闻...等", text(form, R.id.tv_channel))
        // Adds 86,400,000 ms (24 h) to now and formats the date in the default locale. Picking
        // hour 08 and minute 30 is stored as "<date> 08:30:00".
        val tomorrow = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis() + 86_400_000))
        tap(form.findViewById(R.id.lin_send_time))
        pickOptions(tomorrow, "08", "30")
        assertEquals("$tomorrow 08:30", text(form, R.id.tv_send_time))
        assertEquals("请选择选题", refused(form, R.id.tv_send))
        assertEquals("请选择新闻出处", refused(form))
        tap(form.findViewById(R.id.lin_from))
        // Choosing 转载 reveals et_from and makes it required. Filling it with 新华社 is saved as
        // originalFlag 1 with that author text.
        pickOptions("转载")
        assertTrue(form.findViewById<View>(R.id.et_from).isShown)
        assertEquals("请输入转载来源", refused(form))
        form.findViewById<EditText>(R.id.et_from).setText("新华社")
        form.findViewById<EditText>(R.id.et_remark).setText("全市春耕全面展开")
        // Each keyword is typed and then added, leaving two items in gv_keyword and saving as tags
        // in the same order.
        for (keyword in listOf("春耕", "农机")) {
            form.findViewById<EditText>(R.id.et_keyword).setText(keyword)
            tap(form.findViewById(R.id.tv_add))
        }
        assertEquals(2, form.findViewById<RecyclerView>(R.id.gv_keyword).adapter!!.itemCount)
        // Three-cover mode is saved below as coverType 2, and it refuses save until covers exist.
        tap(form.findViewById(R.id.tv_three))
        assertEquals("请选择封面图", refused(form))
        // For each slot, snapshots the file keys, picks and crops a png and waits for the upload
        // toast. The one new key becomes the cover URL; single() fails if the upload stored zero
        // or several files.
        val covers = listOf(R.id.iv_three1, R.id.iv_add2, R.id.iv_add3).map { slot ->
            val before = store.files.keys.toSet()
            tap(form.findViewById(slot))
            pick(form, png("cover$slot.png", Color.BLUE))
            idleUntil { toast() == "上传成功" }
            // Clears the toast so the next slot's wait cannot be satisfied by this slot's upload
            // message.
            ShadowToast.reset()
            TestCms.server.baseUrl() + "files/" + (store.files.keys - before).single()
        }
        tap(form.findViewById<CheckBox>(R.id.cb_water))
        tap(form.findViewById<SwitchCompat>(R.id.tv_voice))
        tap(form.findViewById(R.id.tv_save))
        idleUntil { form.isFinishing }
        assertEquals("操作成功", toast())
        // Hands the form's result back to the editor, which then finishes with RESULT_OK.
        deliver(edit, form)
        assertTrue(edit.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(edit).resultCode)

        val saved = store.news.single { it.title == "春耕进行时" }
        // Expected values line up by position with the record fields listed two lines below, so
        // one comparison reports every mismatch. For example, status 0 is the draft, and mpId 301
        // is the account picked by name.
        assertEquals(listOf(0, "301", "城市日报", listOf(101L, 102L, 105L, 106L, 107L), "$tomorrow 08:30:00", "全市春耕全面展开", listOf("春耕", "农机"),
                1, "新华社", 2, 0, 0, 1, 1, 1, "春耕", "1001"),
            listOf(saved.newsStatus, saved.mpId, saved.watermark, saved.channelIds, saved.publishedAt, saved.digest, saved.tags,
                saved.originalFlag, saved.originalAuthorDesc, saved.coverType, saved.commentFlag, saved.likeFlag, saved.watermarkType,
                saved.switches, saved.broadcastFlag, saved.pureContent, saved.createdBy))
        assertEquals(covers, listOf(saved.coverImgUrl, saved.coverImgUrl2, saved.coverImgUrl3))
        // The watermark text is the account name in URL-safe Base64. startsWith is used because
        // more follows /font/.
        val mark = Base64.getUrlEncoder().encodeToString("城市日报".toByteArray())
        // Pulls out the src under catch/; its stored bytes must equal the other-host original's.
        val rehosted = Regex("<img src=\"([^\"]*catch/[^\"]*)\">").find(saved.content)!!.groupValues[1]
        assertTrue(saved.content, saved.content.startsWith("<p>春耕</p><img src=\"$own?watermark/2/text/$mark/font/"))
        assertEquals(store.file("elsewhere/photo.png").toList(), store.file(rehosted.removePrefix(TestCms.server.baseUrl() + "files/")).toList())
    }

    /**
     * An existing article: the form loads it (the urgent topic locked in), submit asks for reviewers and stores
     * it for review (10) with them; publish sends it to its channel (21).
     */
    @Test
    fun anExistingArticleIsSubmittedForReviewWithTheChosenReviewerThenPublished() {
        store.dyTopicConfig.configValue = 3
        val main = openMain()
        // Opens news 5001 from the main screen, waits for its title to load, goes on to the form
        // and waits for the topic to appear. It is called twice because the first round finishes
        // both screens.
        fun openForm(): Pair<EditActivity, PublishPhotoWordActivity> {
            NewsNavigator.openNewsByType(main, "5001", 0, false)
            val edit = next(main, EditActivity::class.java)
            idleUntil { edit.findViewById<EditText>(R.id.et_title).text.isNotEmpty() }
            val form = writeArticle(edit, "春季农业生产", store.newsById("5001").content, "全市春耕备耕有序推进")
            idleUntil { text(form, R.id.tv_select_topic) == "城市交通拥堵治理" }
            return edit to form
        }
        // var, so the second openForm can rebind both screens.
        var (edit, form) = openForm()
        // These values come from stored record 5001, showing that the form loads an existing
        // article rather than starting blank.
        assertEquals(listOf("城市日报", "要闻", "2024-05-01 08:00:00", "原创", "全市春耕备耕有序推进"),
            listOf(R.id.tv_zi_jin_number, R.id.tv_channel, R.id.tv_send_time, R.id.tv_from, R.id.et_remark).map { text(form, it) })
        assertEquals(listOf("春耕", "农业"), form.presenter.keyList)
        // Commit opens the reviewer chooser. A one-character search is sent by the IME action, the
        // first result is tapped and saving returns to the form, which then submits.
        tap(form.findViewById(R.id.tv_commit))
        val chooser = next(form, UserChooseActivity::class.java)
        chooser.findViewById<EditText>(R.id.et_search).apply { setText("赵") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val users = chooser.findViewById<RecyclerView>(R.id.rv_result)
        idleUntil { users.adapter!!.itemCount > 0 }
        layOut(users)
        tap(users.getChildAt(0))
        tap(chooser.findViewById(R.id.btn_save))
        idleUntil { form.isFinishing }
        assertEquals("操作成功", toast())
        val reviewed = store.newsById("5001")
        // Status 10 with reviewer 1003 and the topic. A title count of 1 shows that record 5001
        // was updated rather than copied.
        assertEquals(listOf(10, listOf("1003"), "DY001", "城市交通拥堵治理", 1),
            listOf(reviewed.newsStatus, reviewed.reviewerIds, reviewed.topicId, reviewed.topicTitle, store.news.count { it.title == "春季农业生产" }))
        deliver(edit, form)

        // tv_send publishes directly: status 21, and channel 101 is the only listed channel entry.
        openForm().also { edit = it.first; form = it.second }
        tap(form.findViewById(R.id.tv_send))
        idleUntil { form.isFinishing }
        assertEquals(21, store.newsById("5001").newsStatus)
        assertEquals(listOf(101L), store.channelNewsOf("5001").filter { it.listed }.map { it.channelId })
    }
}
