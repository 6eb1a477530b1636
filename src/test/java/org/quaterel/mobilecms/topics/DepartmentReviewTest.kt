/*
 * Checks the department review of waiting topics. Two status-1 topics of 新闻部 are seeded. Then, for
 * each pair of action and expected result, the test opens the topic from the department list,
 * confirms the dialog, waits for the review screen to finish, and checks the toast and the stored
 * status. The review screen is delivered back each time so the list reloads, and the final tags
 * reflect both outcomes.
 */
package org.quaterel.mobilecms.topics

import android.widget.EditText
import cmsserver.Store
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.newtopic.TopicAddActivity2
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
class DepartmentReviewTest {
    @Before
    fun fresh() = freshServer()

    /** A waiting department topic is sent to the meeting (status 3) or returned (status 2), each after confirm. */
    @Test
    fun waitingTopicIsSentToMeetingOrReturned() {
        val screens = TopicsScreens()
        listOf(6201L to "地铁新线开通", 6202L to "菜价走势观察").forEach { (topicId, topicTitle) ->
            store.topics.add(Store.Topic().apply {
                // Status 1 is the waiting state that makes both the 上会 and 退回 buttons appear on
                // the review screen.
                id = topicId; title = topicTitle; content = "待部门审核"; importance = 1; meetingDate = "2024-05-20"; topicStatus = 1
                createdBy = "1003"; creatorName = "赵主编"; createdAt = "2024-05-03 09:00:00"; departmentId = "11"; departmentName = "新闻部"
            })
        }
        val department = screens.open("部门选题")
        // The list shows 6202 first, even though it was added second.
        assertEquals(listOf("菜价走势观察", "地铁新线开通"), screens.titles(department))

        // Each row is a List<Any> destructured by componentN, which Kotlin lists provide up to
        // five. That is why title and action need casts below.
        for ((title, action, question, message, status) in listOf(
            listOf("地铁新线开通", "上会", "确定通过该选题吗？", "提交上会成功", 3),
            listOf("菜价走势观察", "退回", "确定退回该选题吗？", "退回成功", 2))) {
            screens.row(department, title as String).performClick()
            // Filtering by the title field picks this topic's review screen rather than one
            // started earlier in the loop.
            val review = next(screens.main, TopicAddActivity2::class.java) {
                it.findViewById<EditText>(R.id.et_topic_title).text.toString() == title
            }
            assertEquals(true, shown(review.window.decorView, "上会") && shown(review.window.decorView, "退回"))
            click(review.window.decorView, action as String)
            assertEquals(question, screens.answerDialog()[1])
            idleUntil { review.isFinishing }
            assertEquals(message, toast())
            // Status is Any here, so assertEquals compares boxed objects: 3 for sent to meeting, 2
            // for returned.
            assertEquals(status, store.topics.single { it.title == title }.topicStatus)
            deliver(screens.main, review)
        }
        // The tags follow the list order checked earlier, so 菜价走势观察 shows 退回 and 地铁新线开通 shows 上会.
        assertEquals(listOf("退回", "上会"), screens.rows(department).map { TopicsScreens.text(it, R.id.tv_tag) })
    }
}
