/*
 * Checks the topic filter sheet on each list. Fixtures are arranged so each filter leaves a known
 * subset: 6002 gets today's meeting date, and a waiting 中 topic created today is added. On the my
 * list, importance plus status, then created range, then meeting date each narrow the titles, and
 * reset restores all three. On the department list, choosing a department swaps the list. On the
 * daily list, all but the created-range filter are hidden. The helpers drive the two date pickers
 * the sheet starts and deliver them back to main.
 */
package org.quaterel.mobilecms.topics

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.DatePickActivity
import org.quaterel.mainbusiness.ui.activity.DateSelectActivity
import org.quaterel.mainbusiness.ui.dialog.TopicFilterBottomSheetDialog
import org.quaterel.mainbusiness.ui.newtopic.SubTopicFragment2
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.deliver
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.idleUntil
import org.quaterel.mobilecms.layOut
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.topics.TopicsScreens.Companion.click
import org.quaterel.mobilecms.topics.TopicsScreens.Companion.today
import org.quaterel.mobilecms.views
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopicFilterTest {
    @Before
    fun fresh() = freshServer()

    /**
     * The day is unpadded, for example "5", so it matches the calendar cell text exactly.
     */
    private val dayOfMonth get() = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()

    /**
     * The sheet is a child fragment tagged filterDialog, so this waits until that fragment has a
     * view before returning it.
     */
    private fun openFilter(page: SubTopicFragment2): View {
        page.requireView().findViewById<View>(R.id.iv_filter).performClick()
        idleUntil { page.childFragmentManager.findFragmentByTag("filterDialog")?.view != null }
        return (page.childFragmentManager.findFragmentByTag("filterDialog") as TopicFilterBottomSheetDialog).requireView()
    }

    /** Taps today in the meeting-date picker and confirms. */
    private fun pickMeetingDate(screens: TopicsScreens) {
        val picker = next(screens.main, DatePickActivity::class.java)
        val months = picker.findViewById<ListView>(R.id.calendar_view)
        layOut(months)
        val month = (0 until months.childCount).map { months.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title).text == SimpleDateFormat("yyyy年M月", Locale.CHINA).format(Date()) }
        views(month).first { it.hasOnClickListeners() && it.findViewById<TextView>(R.id.tv_date)?.text == dayOfMonth }.performClick()
        picker.findViewById<View>(R.id.iv_confirm).performClick()
        deliver(screens.main, picker)
    }

    /** Taps today as both ends of the created range and confirms. */
    private fun pickCreatedRange(screens: TopicsScreens) {
        val picker = next(screens.main, DateSelectActivity::class.java)
        val days = picker.findViewById<RecyclerView>(R.id.recycleView)
        repeat(2) {
            // The list is laid out again before each tap because the first tap can rebind its
            // cells.
            layOut(days)
            (0 until days.childCount).map { days.getChildAt(it) }.first { it.findViewById<View>(R.id.dot)?.visibility == View.VISIBLE }.performClick()
        }
        picker.findViewById<View>(R.id.confirm).performClick()
        deliver(screens.main, picker)
    }

    /** Importance, status, meeting date and created range narrow my list, reset clears them; department picks the department list; the daily list filters only by created range. */
    @Test
    fun filtersNarrowTheListsAndResetClearsThem() {
        val screens = TopicsScreens()
        // Moving 6002's meeting date to today makes it the only match for the meeting-date filter
        // later on.
        store.topics.first { it.id == 6002L }.meetingDate = today
        // The added topic has importance 2 and status 1, was created today by the editor, and
        // belongs to 专题部. So it passes the importance, status and created-range filters but not
        // the meeting date.
        store.topics.add(cmsserver.Store.Topic().apply {
            id = 6010; title = "今日同级选题"; importance = 2; topicStatus = 1; meetingDate = "2024-05-12"
            createdBy = "1001"; creatorName = "王编辑"; createdAt = "$today 09:00:00"; departmentId = "12"; departmentName = "专题部"
        })

        val my = screens.open("我的选题")
        var filter = openFilter(my)
        click(filter.findViewById(R.id.grid_importance), "中")
        click(filter.findViewById(R.id.grid_status), "待审核")
        click(filter, "保存")
        // 中 plus 待审核 leaves the added topic and 6002, and drops the draft.
        assertEquals(listOf("今日同级选题", "端午节民俗活动策划"), screens.titles(my))
        filter = openFilter(my)
        filter.findViewById<View>(R.id.fl_create_start_time).performClick()
        pickCreatedRange(screens)
        // The sheet shows the chosen end date with slashes, for example 2024/05/03 for 2024-05-03.
        assertEquals(today.replace('-', '/'), TopicsScreens.text(filter, R.id.tv_end_time))
        click(filter, "保存")
        // Adding today's created range drops 6002, leaving only the topic created today.
        assertEquals(listOf("今日同级选题"), screens.titles(my))
        filter = openFilter(my)
        // Reset clears the earlier filters, so only the meeting date applies and it matches 6002
        // alone.
        click(filter, "重置")
        filter.findViewById<View>(R.id.fl_pick_meeting_date).performClick()
        pickMeetingDate(screens)
        click(filter, "保存")
        assertEquals(listOf("端午节民俗活动策划"), screens.titles(my))
        filter = openFilter(my)
        click(filter, "重置")
        click(filter, "保存")
        assertEquals(listOf("今日同级选题", "端午节民俗活动策划", "城市更新改造进展调查"), screens.titles(my))

        val department = screens.open("部门选题")
        filter = openFilter(department)
        // The department label fills in asynchronously, so this waits for the editor's 新闻部 before
        // changing it.
        idleUntil { TopicsScreens.text(filter, R.id.tv_department) == "新闻部" }
        filter.findViewById<View>(R.id.tv_department).performClick()
        screens.pickInPopup("专题部")
        click(filter, "保存")
        assertEquals(listOf("今日同级选题", "高考服务保障", "夏季防汛准备情况", "端午节民俗活动策划"), screens.titles(department))

        filter = openFilter(screens.open("选题日报"))
        // On the daily list, importance, status, meeting date and department are all gone, and
        // only the created range stays available.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE),
            listOf(R.id.ll_importance, R.id.ll_status, R.id.ll_meeting_date, R.id.fl_department).map { filter.findViewById<View>(it).visibility })
    }
}
