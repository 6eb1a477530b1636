/*
 * Checks creating topics from the my list. fill opens the add screen, checks that creator and
 * department are prefilled from the logged-in editor, and sets title, content, importance,
 * department and meeting date. The test then saves one topic as a draft and submits another,
 * checking the toasts and stored fields. It also checks that both the my list and the department
 * list, opened before the creation, reload after each delivery.
 */
package org.quaterel.mobilecms.topics

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.DatePickActivity
import org.quaterel.mainbusiness.ui.newtopic.TopicAddActivity2
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.deliver
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.idleUntil
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.toast
import org.quaterel.mobilecms.topics.TopicsScreens.Companion.click
import org.quaterel.mobilecms.topics.TopicsScreens.Companion.menuValue
import org.quaterel.mobilecms.topics.TopicsScreens.Companion.today
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopicCreateTest {
    @Before
    fun fresh() = freshServer()

    /** Opens the add screen from my list and fills it: importance 中, meeting date today, the given department. */
    private fun fill(screens: TopicsScreens, title: String, department: String): TopicAddActivity2 {
        screens.open("我的选题").requireView().findViewById<View>(R.id.btn_add_topic).performClick()
        val add = next(screens.main, TopicAddActivity2::class.java)
        // These prefilled values come from the logged-in editor, 王编辑 of 新闻部.
        assertEquals("王编辑", menuValue(add, R.id.topic_create))
        assertEquals("新闻部", menuValue(add, R.id.topic_department))
        add.findViewById<EditText>(R.id.et_topic_title).setText(title)
        add.findViewById<EditText>(R.id.et_topic_content).setText("$title 的采访安排")
        add.findViewById<View>(R.id.topic_importance).performClick()
        screens.pickInPopup("中")
        add.findViewById<View>(R.id.topic_department).performClick()
        screens.pickInPopup(department)
        add.findViewById<View>(R.id.topic_meeting_date).performClick()
        // The date picker is started from the add screen, not from main, so it is looked up and
        // delivered against add.
        val picker = next(add, DatePickActivity::class.java)
        picker.findViewById<View>(R.id.iv_confirm).performClick()
        deliver(add, picker)
        // Confirming without tapping a day yields today's date, as this check shows.
        assertEquals(today, menuValue(add, R.id.topic_meeting_date))
        return add
    }

    /** A new topic saved as draft (status 0) or submitted (status 1) is stored with its form, and every list reloads. */
    @Test
    fun newTopicIsSavedAsDraftOrSubmittedAndListsReload() {
        val screens = TopicsScreens()
        val department = screens.open("部门选题")

        var add = fill(screens, "社区养老调研", "专题部")
        click(add.window.decorView, "保存草稿")
        idleUntil { add.isFinishing }
        assertEquals("保存成功", toast())
        val draft = store.topics.single { it.title == "社区养老调研" }
        // Importance 中 is stored as 2 and department 专题部 as "12". The content is stored as typed,
        // for example "社区养老调研 的采访安排".
        assertEquals(listOf(0, 2, today, "12", "王编辑", "社区养老调研 的采访安排"),
            listOf(draft.topicStatus, draft.importance, draft.meetingDate, draft.departmentId, draft.creatorName, draft.content))
        deliver(screens.main, add)

        add = fill(screens, "老街改造回访", "新闻部")
        click(add.window.decorView, "提交审核")
        idleUntil { add.isFinishing }
        assertEquals("提交审核成功", toast())
        assertEquals(1, store.topics.single { it.title == "老街改造回访" }.topicStatus)
        deliver(screens.main, add)
        // take(2) is used because the my list also holds the seeded topics. The two new ones come
        // first, newest first.
        assertEquals(listOf("老街改造回访", "社区养老调研"), screens.titles(screens.open("我的选题")).take(2))
        // The department list opened at the start reloads with only the submitted 新闻部 topic. The
        // draft went to 专题部 and stays out of it.
        assertEquals(listOf("老街改造回访"), screens.titles(department))
    }
}
