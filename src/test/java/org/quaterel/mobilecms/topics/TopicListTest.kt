package org.quaterel.mobilecms.topics

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cmsserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.idleUntil
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.texts
import org.quaterel.mobilecms.topics.TopicsScreens.Companion.text
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopicListTest {
    @Before
    fun fresh() = freshServer()

    /** The editor's three lists with status tags and importance colours, refresh, load more, the empty view. */
    @Test
    fun editorSeesMyDailyAndDepartmentListsThatRefreshAndLoadMore() {
        val screens = TopicsScreens()
        assertEquals(listOf("我的选题", "选题日报", "部门选题"), screens.tabNames())

        val my = screens.open("我的选题")
        assertEquals(listOf("端午节民俗活动策划", "城市更新改造进展调查"), screens.titles(my))
        val waiting = screens.row(my, "端午节民俗活动策划")
        assertEquals("待审核", text(waiting, R.id.tv_tag))
        assertEquals("王编辑｜2024-05-02 10:00:00", text(waiting, R.id.user_name_and_time))
        assertEquals("草稿", text(screens.row(my, "城市更新改造进展调查"), R.id.tv_tag))
        // importance 1 (高) red, 2 (中) yellow
        assertEquals(0xFFED726E.toInt(), (screens.row(my, "城市更新改造进展调查").findViewById<View>(R.id.tag_color).background as ColorDrawable).color)
        assertEquals(0xFFF9DCA5.toInt(), (waiting.findViewById<View>(R.id.tag_color).background as ColorDrawable).color)

        // 25 more of my topics: a pull to refresh shows the first 20, scrolling to the end loads the rest
        repeat(25) { store.topics.add(Store.Topic().apply { id = 7000L + it; title = "批量选题$it"; createdBy = "1001"; creatorName = "王编辑"; createdAt = "2024-06-01 08:00:00" }) }
        val refresh = my.requireView().findViewById<SwipeRefreshLayout>(R.id.refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(20, screens.titles(my).size)
        val list = my.requireView().findViewById<RecyclerView>(R.id.ryc)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil { screens.titles(my).size == 27 }

        val daily = screens.open("选题日报")
        assertEquals(listOf("5月2日选题日报", "5月1日选题日报"), screens.titles(daily))
        assertEquals(View.VISIBLE, daily.requireView().findViewById<View>(R.id.btn_add_topic).visibility)

        // the first department (新闻部) has only a draft, which stays private: the empty view shows
        val department = screens.open("部门选题")
        assertEquals(emptyList<String>(), screens.titles(department))
        assertTrue(texts(department.requireView()).contains("暂无选题"))
    }

    /** Without the department and daily-report permissions only my and daily lists show, without adding reports. */
    @Test
    fun reporterHasNoDepartmentTabAndCannotAddReports() {
        val screens = TopicsScreens(TestCms.REPORTER_MOBILE, TestCms.REPORTER_PASSWORD)
        assertEquals(listOf("我的选题", "选题日报"), screens.tabNames())
        assertEquals(listOf("高考服务保障", "夏季防汛准备情况"), screens.titles(screens.open("我的选题")))
        val daily = screens.open("选题日报")
        assertEquals(View.GONE, daily.requireView().findViewById<View>(R.id.btn_add_topic).visibility)
        assertEquals(View.GONE, screens.row(daily, "5月1日选题日报").findViewById<View>(R.id.ll_edit).visibility)
    }
}
