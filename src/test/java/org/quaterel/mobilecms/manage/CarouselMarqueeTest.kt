/*
 * Checks the carousel and marquee editors reached from the 已发布 page of channel 101 in the manage
 * tab. Each test opens that page, waits for its 城市夜景 row, follows an edit link to a list screen
 * and from there to an edit screen. After each step it compares the list and the server's slide or
 * marquee record. News are chosen in NewsChooseActivity by keyword, and each screen's result is
 * handed back to its opener with deliver; the tall screen qualifier gives the lists room for all
 * rows.
 */
package org.quaterel.mobilecms.manage

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.CarouselEditActivity
import org.quaterel.mainbusiness.ui.activity.CarouselListActivity
import org.quaterel.mainbusiness.ui.activity.MarqueeEditActivity
import org.quaterel.mainbusiness.ui.activity.MarqueeListActivity
import org.quaterel.mainbusiness.ui.activity.NewsChooseActivity
import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import org.quaterel.mainbusiness.ui.fragment.SubManagePublicFragment
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.clickText
import org.quaterel.mobilecms.deliver
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.pick
import org.quaterel.mobilecms.pickOptions
import org.quaterel.mobilecms.png
import org.quaterel.mobilecms.settle
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.tap
import org.quaterel.mobilecms.toast
import org.quaterel.mobilecms.topTexts
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CarouselMarqueeTest {
    @Before
    fun setUp() {
        freshServer()
        // Set before opening so the manage tab starts on channel 101, the channel the slide and
        // marquee checks read.
        ManageFragment.currChannelId = 101L
    }

    private fun openPublished(): Pair<ManageFragment, SubManagePublicFragment> {
        val manage = openManage()
        // awaitRow returns the page, cast here to reach the carousel and marquee headers; waiting
        // for 城市夜景 makes sure the list has loaded.
        return manage to manage.page("已发布").awaitRow("城市夜景") as SubManagePublicFragment
    }

    /**
     * Reads the given text view of each laid-out child and skips children without it, so only rows
     * attached to the RecyclerView are seen.
     */
    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /** Picks the news titled [title] found by [keyword] in the news chooser [host] opened. */
    private fun chooseNews(host: Activity, keyword: String, title: String) {
        val choose = next(host, NewsChooseActivity::class.java)
        val search = choose.findViewById<EditText>(R.id.et_search)
        search.setText(keyword)
        // The chooser searches on the IME send action, not on each text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND)
        clickText(title)
        clickText("确定")
        // Hands the chooser's result back to the edit screen, which then shows the chosen title.
        deliver(host, choose)
    }

    /** The carousel list reorders and deletes; a new slide gets an uploaded cover and a news, published to the collection page first. */
    @Test
    fun carouselAddWithCoverAndNewsReorderAndDelete() {
        val (manage, published) = openPublished()
        published.carouselLayoutView.findViewById<View>(R.id.tv_edit).performClick()
        val carousel = next(manage.requireActivity(), CarouselListActivity::class.java)
        val list = carousel.findViewById<RecyclerView>(R.id.recyclerview)
        settle { texts(list, R.id.tv_title) == listOf("城市夜景") }

        carousel.findViewById<View>(R.id.add_news).performClick()
        val edit = next(carousel, CarouselEditActivity::class.java)
        // The file count is taken before the cover is picked, so one more stored file proves the
        // upload.
        val files = store.files.size
        tap(edit.findViewById(R.id.iv_cover))
        pick(edit, png("cover.png"))
        settle { store.files.size == files + 1 }
        edit.findViewById<View>(R.id.ll_news_type).performClick()
        // 外链 brings up the link row; switching back to 新闻 before choosing the news keeps the slide
        // a news slide.
        pickOptions("外链")
        assertTrue(edit.findViewById<View>(R.id.ll_link).isShown)
        edit.findViewById<View>(R.id.ll_news_type).performClick()
        pickOptions("新闻")
        edit.findViewById<View>(R.id.lin_choice).performClick()
        chooseNews(edit, "开学", "全市中小学开学第一课")
        assertEquals("全市中小学开学第一课", edit.findViewById<TextView>(R.id.tv_choose_news).text.toString())
        edit.findViewById<EditText>(R.id.et_news_title).setText("开学第一课")
        clickText("确定")
        // The first 确定 asks whether to publish the news; the second confirms, and in channel 101
        // the publishStatus of 5004 becomes 1.
        settle { "确定发布该稿件吗？" in topTexts() }
        clickText("确定")
        settle { edit.isFinishing }
        val added = store.slideOf(101).images.last()
        // 5004 is the chosen news, and imageDesc holds the title typed into et_news_title, not the
        // news's own title.
        assertEquals(listOf("5004", "开学第一课"), listOf(added.clickNewsId, added.imageDesc))
        assertTrue(store.file(added.imageUrl.substringAfter("/files/")) != null)
        assertEquals(1, store.channelEntry(101, "5004").publishStatus)
        // The edit screen's result goes to the list, which then reloads with two slides.
        deliver(carousel, edit)
        settle { texts(list, R.id.tv_title) == listOf("城市夜景", "开学第一课") }

        clickText("排序")
        // In sort mode drag moves row 1 to position 0, and 完成 saves that order to the server.
        drag(list, 1, 0)
        clickText("完成")
        settle { store.slideOf(101).images.map { it.imageDesc } == listOf("开学第一课", "城市夜景") }

        clickText("城市夜景")
        clickText("删除")
        assertTrue("确定删除该轮播稿件吗？" in topTexts())
        clickText("确定")
        settle { texts(list, R.id.tv_title) == listOf("开学第一课") }
        assertEquals(listOf("开学第一课"), store.slideOf(101).images.map { it.imageDesc })
        carousel.onBackPressed()
        // Leaving the list hands RESULT_OK back to the published page.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(carousel).resultCode)
    }

    /** The marquee list deletes, adds an item pointing at a chosen news, and edits one into a link. */
    @Test
    fun marqueeDeleteAddAndEdit() {
        val (manage, published) = openPublished()
        published.marqueeLayoutView.findViewById<View>(R.id.tv_edit).performClick()
        val marquee = next(manage.requireActivity(), MarqueeListActivity::class.java)
        val list = marquee.findViewById<RecyclerView>(R.id.recyclerview)
        // Channel 101 starts with these two marquee items.
        settle { texts(list, R.id.marquee_text) == listOf("新能源汽车销量创新高", "暴雨预警：请市民注意出行安全") }

        clickText("暴雨预警：请市民注意出行安全")
        clickText("删除")
        assertTrue("确定删除该跑马灯稿件吗？" in topTexts())
        clickText("确定")
        settle { texts(list, R.id.marquee_text) == listOf("新能源汽车销量创新高") }

        marquee.findViewById<View>(R.id.add_news).performClick()
        val add = next(marquee, MarqueeEditActivity::class.java)
        add.findViewById<EditText>(R.id.et_news_title).setText("开学第一课来了")
        add.findViewById<View>(R.id.lin_choice).performClick()
        chooseNews(add, "开学", "全市中小学开学第一课")
        // Here the type is picked after the news is chosen, the reverse of the carousel test, and
        // the chosen news must survive it.
        add.findViewById<View>(R.id.ll_news_type).performClick()
        pickOptions("新闻")
        assertEquals("全市中小学开学第一课", add.findViewById<TextView>(R.id.tv_choose_news).text.toString())
        clickText("确定")
        settle { add.isFinishing }
        val item = store.marqueeOf(101).items.last()
        assertEquals(listOf("开学第一课来了", "5004", "全市中小学开学第一课"), listOf(item.title, item.clickNewsId, item.clickNewsTitle))
        deliver(marquee, add)
        settle { texts(list, R.id.marquee_text) == listOf("新能源汽车销量创新高", "开学第一课来了") }

        clickText("新能源汽车销量创新高")
        clickText("编辑")
        val edit = next(marquee, MarqueeEditActivity::class.java)
        settle { edit.findViewById<EditText>(R.id.et_news_title).text.toString() == "新能源汽车销量创新高" }
        edit.findViewById<View>(R.id.ll_news_type).performClick()
        pickOptions("外链")
        edit.findViewById<EditText>(R.id.et_link_url).setText("https://www.example.com/cars")
        clickText("确定")
        settle { edit.isFinishing }
        // The edited item is 8102 in the server store; after switching to 外链 its clickType is 1
        // and its clickUrl the typed link.
        assertEquals(listOf(1, "https://www.example.com/cars"), store.marqueeItem("8102").let { listOf(it.clickType, it.clickUrl) })
    }

    /** A marquee save that cannot reach the server shows why and keeps the edit screen open. */
    @Test
    fun aMarqueeSaveThatCannotReachTheServerShowsWhy() {
        val (manage, published) = openPublished()
        published.marqueeLayoutView.findViewById<View>(R.id.tv_edit).performClick()
        val marquee = next(manage.requireActivity(), MarqueeListActivity::class.java)
        marquee.findViewById<View>(R.id.add_news).performClick()
        val add = next(marquee, MarqueeEditActivity::class.java)
        add.findViewById<EditText>(R.id.et_news_title).setText("开学第一课来了")
        add.findViewById<View>(R.id.ll_news_type).performClick()
        pickOptions("外链")
        add.findViewById<EditText>(R.id.et_link_url).setText("https://www.example.com/school")
        // The server stops only after the form is filled, so the save is the first request that
        // fails.
        TestCms.server.stop()
        clickText("确定")
        settle { toast() == "无法连接服务器，请稍后重试" }
        // A failed save must not finish the screen, which keeps the typed title and link.
        assertFalse(add.isFinishing)
    }
}
