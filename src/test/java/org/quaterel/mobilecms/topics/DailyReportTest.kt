/*
 * Runs a daily report through add, read-only view, edit and delete, all on the editor's daily list
 * and against the server store. Each write follows the same pattern: tap the action, wait for the
 * report screen to finish, check the toast and the store, then deliver the screen back to main so
 * the list reloads. The single TopicDailyAddActivity serves three modes, which the test tells
 * apart only by its toolbar title.
 */
package org.quaterel.mobilecms.topics

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.newtopic.TopicDailyAddActivity
import org.quaterel.mainbusiness.view.CustomToolbar
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.deliver
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.idleUntil
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.toast
import org.quaterel.mobilecms.topics.TopicsScreens.Companion.click
import org.quaterel.mobilecms.topics.TopicsScreens.Companion.shown
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DailyReportTest {
    @Before
    fun fresh() = freshServer()

    /**
     * The toolbar title is the only thing that distinguishes add, detail and edit modes, so the
     * next calls below filter on it.
     */
    private fun header(report: TopicDailyAddActivity) = report.findViewById<CustomToolbar>(R.id.toolbar).getCustomTitle()

    /** A daily report is added, viewed read-only, edited and deleted after confirm. */
    @Test
    fun dailyReportIsAddedViewedEditedAndDeleted() {
        val screens = TopicsScreens()
        val daily = screens.open("选题日报")

        daily.requireView().findViewById<View>(R.id.btn_add_topic).performClick()
        // No filter is needed here because this is the first report screen started in the test.
        var report = next(screens.main, TopicDailyAddActivity::class.java)
        assertEquals("新增选题日报", header(report))
        report.findViewById<EditText>(R.id.et_title).setText("5月3日选题日报")
        report.findViewById<EditText>(R.id.et_content).setText("1. 青年节活动")
        click(report.window.decorView, "提交")
        idleUntil { report.isFinishing }
        assertEquals("提交成功", toast())
        // 王编辑 is the editor that TopicsScreens logs in as by default, so the server stamps that
        // name as creator.
        assertEquals("1. 青年节活动" to "王编辑", store.dailyReports.single { it.title == "5月3日选题日报" }.let { it.content to it.creatorName })
        // Delivering the finished screen to main is what makes the daily list reload, so the new
        // report shows first.
        deliver(screens.main, report)
        assertEquals("5月3日选题日报", screens.titles(daily).first())

        screens.row(daily, "5月1日选题日报").performClick()
        // Tapping a row opens the detail mode, which is picked out by its header.
        report = next(screens.main, TopicDailyAddActivity::class.java) { header(it) == "选题日报详情" }
        assertEquals("1. 劳动节假期出行\n2. 景区客流", report.findViewById<EditText>(R.id.et_content).text.toString())
        // Detail mode is read-only: the title cannot take focus and no save button is shown.
        assertFalse(report.findViewById<EditText>(R.id.et_title).isFocusable)
        assertFalse(shown(report.window.decorView, "保存"))

        screens.row(daily, "5月2日选题日报").findViewById<View>(R.id.tv_edit).performClick()
        report = next(screens.main, TopicDailyAddActivity::class.java) { header(it) == "编辑日报选题" }
        report.findViewById<EditText>(R.id.et_title).setText("5月2日选题日报（补）")
        click(report.window.decorView, "保存")
        idleUntil { report.isFinishing }
        assertEquals("保存成功", toast())
        // The edit must update the existing record with id 6102 in place, not add a new one.
        assertEquals("5月2日选题日报（补）", store.dailyReports.single { it.id == 6102L }.title)
        deliver(screens.main, report)

        screens.row(daily, "5月1日选题日报").findViewById<View>(R.id.tv_delete).performClick()
        assertEquals("确定删除该条选题吗？", screens.answerDialog()[1])
        // The confirm answer triggers the delete. This waits for both the server removal of 6101
        // and the list shrinking to two rows before checking the order.
        idleUntil { store.dailyReports.none { it.id == 6101L } && screens.titles(daily).size == 2 }
        assertEquals(listOf("5月3日选题日报", "5月2日选题日报（补）"), screens.titles(daily))
    }
}
