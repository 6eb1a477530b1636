/*
 * Robolectric tests of the picker screens: the news chooser reached from the marquee editor, the
 * date range and single-day pickers, and the photo viewer. Some tests reach a picker through the
 * manage page, and the chooser's pick or range result is handed back through deliver to the screen
 * that opened it. Other tests start a picker directly with built intents and read its result code
 * and result intent. One test checks that a chooser destroyed before its search returns keeps an
 * empty adapter.
 */
package org.quaterel.mobilecms.manage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cmsserver.Store
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.CheckPicActivity
import org.quaterel.mainbusiness.ui.activity.DatePickActivity
import org.quaterel.mainbusiness.ui.activity.DateSelectActivity
import org.quaterel.mainbusiness.ui.activity.MarqueeEditActivity
import org.quaterel.mainbusiness.ui.activity.MarqueeListActivity
import org.quaterel.mainbusiness.ui.activity.NewsChooseActivity
import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import org.quaterel.mainbusiness.ui.fragment.SubManagePublicFragment
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.app
import org.quaterel.mobilecms.clickText
import org.quaterel.mobilecms.deliver
import org.quaterel.mobilecms.findShown
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.pick
import org.quaterel.mobilecms.settle
import org.quaterel.mobilecms.store
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class PickersTest {
    @Before
    fun setUp() {
        // Each test starts from a fresh server on channel 101.
        freshServer()
        ManageFragment.currChannelId = 101L
    }

    private fun names(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() }

    /** The news chooser marks the current news, searches page by page and returns the one picked. */
    @Test
    fun newsChooserSearchesPageByPageAndReturnsThePick() {
        // Adds twelve news items 6001 to 6012, titled 测试稿件01 to 测试稿件12 and created on June 1 to
        // 12, so a later creation date comes with a higher number.
        for (i in 1..12) store.news.add(Store.News().apply {
            id = (6000 + i).toString(); newsType = 0; newsStatus = 21; createdBy = "1002"
            title = "测试稿件%02d".format(i); createdAt = "2024-06-%02d 08:00:00".format(i); updatedAt = createdAt
        })
        val manage = openManage()
        val published = manage.page("已发布").awaitRow("城市夜景") as SubManagePublicFragment
        // The marquee's edit button leads to the marquee list; a marquee item is then edited, and
        // its news choice opens the chooser.
        published.marqueeLayoutView.findViewById<View>(R.id.tv_edit).performClick()
        val marquee = next(manage.requireActivity(), MarqueeListActivity::class.java)
        clickText("新能源汽车销量创新高")
        clickText("编辑")
        val edit = next(marquee, MarqueeEditActivity::class.java)
        settle { edit.findViewById<TextView>(R.id.tv_choose_news).text == "新能源汽车销量创新高" }
        edit.findViewById<View>(R.id.lin_choice).performClick()
        val choose = next(edit, NewsChooseActivity::class.java)
        val list = choose.findViewById<RecyclerView>(R.id.rv_result)
        val search = choose.findViewById<EditText>(R.id.et_search)
        // Sending an empty search lists news without a keyword; 16 rows are expected on screen.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND)
        settle { names(list).size == 16 }
        // single() requires exactly one checked row, which must be the marquee's current news.
        val current = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<CheckBox>(R.id.cb_news)?.isChecked == true }
        assertEquals("新能源汽车销量创新高", current.findViewById<TextView>(R.id.tv_name).text.toString())

        search.setText("测试")
        search.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // A 测试 search is expected to list the twelve added items from 12 down to 1, the reverse of
        // the order they were added.
        settle { names(list) == (12 downTo 1).map { "测试稿件%02d".format(it) } }
        clickText("测试稿件03")
        clickText("确定")
        // The chooser returns the picked item's id in the NEWS_ID extra: 测试稿件03 gives 6003.
        assertEquals("6003", shadowOf(choose).resultIntent.getStringExtra("NEWS_ID"))
        deliver(edit, choose)
        assertEquals("测试稿件03", edit.findViewById<TextView>(R.id.tv_choose_news).text.toString())
    }

    /** A page that comes back after the user has closed the chooser no longer reaches the closed screen. */
    @Test
    fun aPageThatComesBackAfterTheChooserClosesIsDropped() {
        TestCms.login()
        val controller = Robolectric.buildActivity(NewsChooseActivity::class.java).setup()
        val choose = controller.get()
        choose.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEND)
        // The chooser is destroyed before the search's page can come back.
        controller.pause().stop().destroy()
        // runCatching lets the two-second wait time out without failing; the adapter must still be
        // empty afterwards.
        runCatching { settle(2_000) { choose.adapter.data.isNotEmpty() } }
        assertEquals(0, choose.adapter.data.size)
    }

    /** The range picker's one-day and clear results filter the list; the day picker returns a day within its range. */
    @Test
    fun dateSelectAndDatePickReturnTheirDates() {
        val today = LocalDate.now()
        // Only 5006 is given today's date, so filtering on today is expected to leave just its
        // row.
        store.newsById("5006").createdAt = "$today 07:00:00"
        val manage = openManage()
        val mine = manage.page("我的稿件").awaitRow("旧闻")
        mine.requireView().findViewById<View>(R.id.iv_calendar).performClick()
        var dates = next(manage.requireActivity(), DateSelectActivity::class.java)
        clickText(today.dayOfMonth.toString())
        clickText("确定")
        // A one-day choice is expected to finish with result code 13, and 清空 with result code 11.
        assertEquals(13, shadowOf(dates).resultCode)
        deliver(manage.requireActivity(), dates)
        settle { mine.titles() == listOf("市气象台发布暴雨预警") }
        mine.requireView().findViewById<View>(R.id.iv_calendar).performClick()
        dates = next(manage.requireActivity(), DateSelectActivity::class.java)
        clickText("清空")
        assertEquals(11, shadowOf(dates).resultCode)
        deliver(manage.requireActivity(), dates)
        // After the filter is cleared the page lists all five of its rows again.
        settle { mine.titles().size == 5 }

        val first = today.withDayOfMonth(1)
        val intent = Intent(app, DatePickActivity::class.java)
            .putExtra("start", first.toString()).putExtra("end", first.withDayOfMonth(28).toString()).putExtra("selected", first.toString())
        val pick = Robolectric.buildActivity(DatePickActivity::class.java, intent).setup().get()
        settle { findShown(pick.window.decorView, "15") != null }
        // The day 28 is found on screen, but the view around it has no click listener.
        assertFalse((findShown(pick.window.decorView, "28")!!.parent as View).hasOnClickListeners())
        clickText("15")
        clickText("确定")
        assertTrue(pick.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        // The chosen day comes back as LocalDate's ISO text, the 15th of the current month.
        assertEquals(first.withDayOfMonth(15).toString(), shadowOf(pick).resultIntent.getStringExtra("selected"))
    }

    /** The photo viewer opens at the given picture and pages through the others. */
    @Test
    fun photoViewerPagesThroughItsPictures() {
        val urls = arrayListOf("a", "b", "c").map { TestCms.server.baseUrl() + "files/$it.png" }
        // pos is zero-based: 1 opens the second of three pictures, so the counter reads 2/3;
        // moving to item 2 makes it 3/3.
        val intent = Intent(app, CheckPicActivity::class.java).putExtra("picList", java.util.ArrayList(urls)).putExtra("pos", 1)
        val viewer = Robolectric.buildActivity(CheckPicActivity::class.java, intent).setup().get()
        val number = viewer.findViewById<TextView>(R.id.tv_num)
        settle { number.text == "2/3" }
        viewer.findViewById<ViewPager>(R.id.pager).setCurrentItem(2, false)
        settle { number.text == "3/3" }
        clickText("完成")
        assertTrue(viewer.isFinishing)
    }
}
