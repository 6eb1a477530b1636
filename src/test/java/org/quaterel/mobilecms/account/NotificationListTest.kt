/*
 * Checks the notification tab: the badge count when the main screen opens, marking every notice
 * read once the tab opens, paged listing with tag text and colour, the end-of-list footer, and a
 * pull-to-refresh that brings a new notice to the top. Twenty extra notices are seeded on top of
 * what freshServer provides, so the list spans more than one page of 20. The private helpers fake
 * the pull gesture and lay the list out tall enough that every row gets bound.
 */
package org.quaterel.mobilecms.account

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cmsserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.lib_common.component.BackgroundTextView
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.settle
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.texts
import org.quaterel.mobilecms.views
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationListTest {
    @Before
    fun setUp() = freshServer()

    /** Opening the tab with the badge marks all read (the badge goes) and lists by pages of 20 with tag and line; a pull reloads. */
    @Test
    fun theTabListsTheNoticesByPagesAndClearsTheBadge() {
        val editor = store.userByMobile(TestCms.EDITOR_MOBILE)
        // Their createdAt values are earlier than those of the rows checked at the top, so they
        // sort to the end, with 旧稿0, the oldest, last.
        repeat(20) { i ->
            store.notices.add(Store.Notice().apply {
                sysNoticeId = 100L + i; userId = editor.userId.toLong(); userName = "李记者"; noticeType = 4
                // The %02d pads the day, so i = 0 gives 01 and i = 19 gives 20.
                createdAt = "2024-04-%02d 08:00:00".format(i + 1); title = "旧稿$i"
            })
        }
        val main = openMain()
        val badge = main.findViewById<TextView>(R.id.tv_badge)
        assertEquals("22", badge.text.toString())

        main.findViewById<View>(R.id.notification).performClick()
        settle { badge.visibility != View.VISIBLE }
        assertTrue(store.noticesOf(editor).all { it.read })
        val list = main.findViewById<RecyclerView>(R.id.ryc_notification)
        // 23 rows means a second page was loaded: the first page holds 20, and binding the last
        // row asks for more.
        settle { rows(list).size == 23 }
        val first = rows(list)[0]
        assertEquals(listOf("稿件已发布", "审核通过", "2024-05-01 10:30:00  审核人：王编辑"), texts(first))
        // Of the row's BackgroundTextViews only the shown one is checked; its colour is an ARGB
        // value written as a Long literal and narrowed with toInt().
        assertEquals(0xFF2E9E4F.toInt(), views(first).filterIsInstance<BackgroundTextView>().single { it.isShown }.backColor)
        assertEquals(listOf("稿件待审核", "待审核", "2024-05-01 09:00:00  提交人：王编辑"), texts(rows(list)[1]))
        assertEquals(listOf("旧稿0", "已发布", "2024-04-01 08:00:00  审核人：李记者"), texts(rows(list).last()))
        assertTrue(texts(list).contains("没有更多了"))

        store.notices.add(Store.Notice().apply {
            sysNoticeId = 200; userId = editor.userId.toLong(); userName = "李记者"; noticeType = 3; createdAt = Store.now(); title = "稿件被退回"
        })
        pullToRefresh(main.findViewById(R.id.refresh_notification))
        // Only the first two texts are compared, because the time line of a notice created with
        // Store.now() differs from run to run.
        settle { texts(rows(list)[0]).take(2) == listOf("稿件被退回", "已退回") }
        assertTrue(store.noticesOf(editor).all { it.read })
    }

    /** What a pull on the list does: the layout shows its spinner and tells its listener. */
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        // The layout offers no getter for its listener, so the private mListener field is read by
        // reflection and then called as a real pull would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        layout.isRefreshing = true
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The shown rows, with the list laid out tall enough for all of them (binding the last asks for more). */
    private fun rows(list: RecyclerView): List<View> {
        // An exact width of 1080 and up to 40000 of height lets the RecyclerView lay out every row
        // instead of one screenful; children without tv_content, such as the footer, are dropped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_content) != null }
    }
}
