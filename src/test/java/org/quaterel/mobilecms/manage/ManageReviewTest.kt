/*
 * Robolectric tests that drive the manage screen against a fresh test server and check both the
 * screen and the server's store. One test passes, returns and transfers rows of the 待审核 page
 * through each row's menu. The other opens the article detail, checks its tabs and preview, and
 * acts through its top-right menu. setUp must run before openManage, because the channel and the
 * queued items it sets are what the pages load.
 */
package org.quaterel.mobilecms.manage

import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.ArticleNewsActivity
import org.quaterel.mainbusiness.ui.activity.CMSUserChooseActivity
import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import org.quaterel.mainbusiness.ui.fragment.SubManageBaseFragment
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.clickText
import org.quaterel.mobilecms.deliver
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.settle
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.texts
import org.quaterel.mobilecms.toast
import org.quaterel.mobilecms.topTexts
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * rowTitles and row read only a list's current children, so the tall 400x1600dp screen lets the
 * short test lists show all their rows at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ManageReviewTest {
    @Before
    fun setUp() {
        freshServer()
        // Channel 101 is the one every store.channelEntry(101, ...) assertion below reads.
        ManageFragment.currChannelId = 101L
        // 5003 and 5006 get status 10 and reviewer 1001; the queue test then returns 5003 (status
        // 30) and transfers 5006, whose reviewers must change from ["1001"] to ["1003"].
        for (id in listOf("5003", "5006")) store.newsById(id).apply { newsStatus = 10; reviewerIds = mutableListOf("1001") }
    }

    private fun ManageFragment.openDetail(page: SubManageBaseFragment, title: String): ArticleNewsActivity {
        // Runs 600 ms of posted main-looper work before the row is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        row(page.list, title).performClick()
        return next(requireActivity(), ArticleNewsActivity::class.java)
    }

    /** The review queue passes, returns and transfers items; each is locked first, then changed on the server. */
    @Test
    fun reviewQueuePassesReturnsAndTransfers() {
        val manage = openManage()
        // awaitRow returns the page itself, so queue is the 待审核 fragment once 春季农业生产 is listed.
        val queue = manage.page("待审核").awaitRow("春季农业生产")

        openRowMenu(queue.list, "春季农业生产")
        clickText("提交待发布")
        assertTrue("确定审核通过该稿件吗？" in topTexts())
        clickText("确定")
        // The row has to leave the list before the toast and the store are read.
        queue.awaitRow("春季农业生产", shown = false)
        assertEquals("审核通过", toast())
        assertEquals(21, store.newsById("5001").newsStatus)
        assertEquals(0, store.channelEntry(101, "5001").publishStatus)
        // The notice is checked through settle rather than asserted at once, since it may be
        // recorded after the row leaves.
        settle { store.notices.any { it.newsId == 5001L && it.noticeType == 2 } }
        manage.page("待发布").awaitRow("春季农业生产")

        // Reselects the 待审核 tab so its rows are in the window again for openRowMenu; queue already
        // holds that fragment.
        manage.page("待审核")
        openRowMenu(queue.list, "旧闻")
        clickText("退回")
        clickText("确定")
        queue.awaitRow("旧闻", shown = false)
        assertEquals("退回成功", toast())
        assertEquals(30, store.newsById("5003").newsStatus)

        openRowMenu(queue.list, "市气象台发布暴雨预警")
        clickText("转审")
        val choose = next(manage.requireActivity(), CMSUserChooseActivity::class.java)
        val search = choose.findViewById<EditText>(R.id.et_search)
        // The search runs on the IME send action, not on typing alone.
        search.setText("赵")
        search.onEditorAction(EditorInfo.IME_ACTION_SEND)
        clickText("赵主编")
        clickText("提交")
        deliver(manage.requireActivity(), choose)
        // The reviewer list is expected to be replaced, not extended: only 1003 remains.
        settle { store.newsById("5006").reviewerIds == listOf("1003") }
        queue.awaitRow("市气象台发布暴雨预警", shown = false)
        assertEquals("提交成功", toast())
    }

    /** The detail's three tabs and its top-right actions by list; a result refreshes the manage pages. */
    @Test
    fun detailShowsBodyArgumentsAndRecordAndActsByList() {
        // Gives 5001 a topic so the 封面参数 tab shows its title, which is clicked below.
        store.newsById("5001").apply { topicId = "DY001"; topicTitle = "城市交通拥堵治理" }
        val manage = openManage()
        val queue = manage.page("待审核").awaitRow("春季农业生产")
        val article = manage.openDetail(queue, "春季农业生产")
        val pager = article.findViewById<ViewPager>(R.id.view_pager)
        settle { pager.adapter != null }
        // The adapter is set later than the activity starts, hence the settle above.
        assertEquals(listOf("标题正文", "封面参数", "操作记录"), (0 until 3).map { pager.adapter!!.getPageTitle(it).toString() })
        // single() fails unless the detail holds exactly one WebView; its URL is the server base
        // plus the preview path and id 5001.
        val web = article.window.decorView.findViewsOfType(WebView::class.java).single()
        assertEquals(TestCms.server.baseUrl() + "web/article/getArticlePreview/5001", shadowOf(web).lastLoadedUrl)
        pager.currentItem = 1
        settle { "春耕/农业" in texts(article.window.decorView) && "要闻" in texts(article.window.decorView) }
        clickText("城市交通拥堵治理")
        settle { topTexts().any { "调查早晚高峰拥堵路段" in it } }
        // Closes the topic dialog so the later topTexts checks see the menu, not the dialog.
        ShadowDialog.getLatestDialog().cancel()
        settle()

        article.findViewById<View>(R.id.img_menu).performClick()
        settle { "转审" in topTexts() }
        clickText("通过")
        clickText("确定")
        // Passing from the detail finishes it with RESULT_OK, and the queue page then drops the
        // row.
        settle { article.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(article).resultCode)
        assertEquals(21, store.newsById("5001").newsStatus)
        queue.awaitRow("春季农业生产", shown = false)

        val published = manage.page("已发布").awaitRow("城市夜景")
        val images = manage.openDetail(published, "城市夜景")
        settle { "城市夜景" in texts(images.window.decorView) }
        // The source and the time are separated by three spaces in the expected text.
        assertTrue("城市日报   2024-04-30 20:00:00" in texts(images.window.decorView))
        images.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        settle { "审核通过" in texts(images.window.decorView) && "发布新闻" in texts(images.window.decorView) }
        images.findViewById<View>(R.id.img_menu).performClick()
        settle { "推送新闻" in topTexts() }
        clickText("频道撤稿")
        settle { toast() == "撤稿成功" }
        // 频道撤稿 resets channel 101's publishStatus for 5002 to 0.
        assertEquals(0, store.channelEntry(101, "5002").publishStatus)
        published.awaitRow("城市夜景", shown = false)
    }
}

/**
 * Depth-first search: a matching view is returned without searching its children; a non-matching
 * ViewGroup yields the matches of its children in child order; any other view yields none.
 */
private fun <T : View> View.findViewsOfType(type: Class<T>): List<T> = when {
    type.isInstance(this) -> listOf(type.cast(this)!!)
    this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findViewsOfType(type) }
    else -> emptyList()
}
