/*
 * Checks the editor's own topics by status. A draft can be edited and submitted, and backing out
 * with unsaved changes asks first. A waiting topic is read-only and can only be withdrawn, which
 * turns it back into a draft. That draft can then be deleted. openTopic opens a row's edit screen,
 * and buttons reports which actions it offers. Each action is confirmed and followed by a store
 * check and a delivery back to main so the list reloads.
 */
package org.quaterel.mobilecms.topics

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.newtopic.TopicAddActivity2
import org.quaterel.mainbusiness.ui.newtopic.SubTopicFragment2
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.deliver
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.idleUntil
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.topics.TopicsScreens.Companion.click
import org.quaterel.mobilecms.topics.TopicsScreens.Companion.shown
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyTopicTest {
    @Before
    fun fresh() = freshServer()

    /**
     * The title filter on next picks the screen for this row when earlier edit screens of the same
     * class were started.
     */
    private fun openTopic(screens: TopicsScreens, page: SubTopicFragment2, title: String): TopicAddActivity2 {
        screens.row(page, title).performClick()
        return next(screens.main, TopicAddActivity2::class.java) {
            it.findViewById<EditText>(R.id.et_topic_title).text.toString() == title
        }
    }

    /**
     * The result keeps this fixed candidate order, so assertions check both which buttons are
     * shown and their order.
     */
    private fun buttons(add: TopicAddActivity2) =
        listOf("关闭", "保存草稿", "撤回", "删除", "退回", "上会", "提交审核").filter { shown(add.window.decorView, it) }

    /** A draft is edited (back asks first) and submitted; a waiting topic is read-only and withdrawn; a draft is deleted, each after confirm. */
    @Test
    fun myTopicIsEditedWithdrawnAndDeleted() {
        val screens = TopicsScreens()
        val my = screens.open("我的选题")

        var add = openTopic(screens, my, "城市更新改造进展调查")
        assertEquals(listOf("保存草稿", "删除", "提交审核"), buttons(add))
        add.findViewById<EditText>(R.id.et_topic_title).setText("城市更新改造进展回访")
        // Back with an unsaved title change brings up a confirm dialog. Answering it leaves the
        // screen open, so the edit is still there for the submit.
        add.onBackPressed()
        assertEquals(listOf("内容尚未保存，确定退出编辑吗？", "退出", "继续编辑"), screens.answerDialog())
        assertFalse(add.isFinishing)
        click(add.window.decorView, "提交审核")
        idleUntil { add.isFinishing }
        val edited = store.topics.single { it.id == 6001L }
        // Submitting keeps the edited title and moves the draft to status 1.
        assertEquals("城市更新改造进展回访" to 1, edited.title to edited.topicStatus)
        deliver(screens.main, add)

        add = openTopic(screens, my, "端午节民俗活动策划")
        // A waiting topic offers only withdraw, and its title field is not focusable.
        assertEquals(listOf("撤回"), buttons(add))
        assertFalse(add.findViewById<EditText>(R.id.et_topic_title).isFocusable)
        click(add.window.decorView, "撤回")
        assertEquals(listOf("提示", "确定撤回该选题吗？", "取消", "确定"), screens.answerDialog())
        idleUntil { add.isFinishing }
        // Withdrawing sets status back to 0, which the list then tags 草稿.
        assertEquals(0, store.topics.single { it.id == 6002L }.topicStatus)
        deliver(screens.main, add)
        assertEquals("草稿", TopicsScreens.text(screens.row(my, "端午节民俗活动策划"), R.id.tv_tag))

        // The topic is reopened because it is now a draft, and drafts show the delete button.
        add = openTopic(screens, my, "端午节民俗活动策划")
        click(add.window.decorView, "删除")
        assertEquals(listOf("提示", "确定删除该选题吗？", "取消", "确定"), screens.answerDialog())
        idleUntil { add.isFinishing }
        assertNull(store.topics.firstOrNull { it.id == 6002L })
        deliver(screens.main, add)
        // Only the edited first topic remains, since 6002 was deleted.
        assertEquals(listOf("城市更新改造进展回访"), screens.titles(my))
    }
}
