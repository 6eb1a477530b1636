package org.quaterel.mobilecms.manage

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ManageListTest {
    @Before
    fun setUp() = TestCms.pointAppAtServer()

    /** J1: the editor (tab type 2) gets four pages on the channel saved before; a reporter gets two, without channel. */
    @Test
    fun pagesFollowTheRoleAndTheSavedChannelIsKept() {
        ManageFragment.currChannelId = 102L
        val manage = openManage()
        assertEquals(listOf("已发布", "待发布", "我的稿件", "待审核"), manage.tabTitles())
        val channel = manage.requireView().findViewById<TextView>(R.id.tv_channel)
        settle { channel.text == "本地" }
        manage.page("待发布").awaitRow("全市中小学开学第一课")
        assertEquals(listOf("要闻", "本地", "视频"), ManageFragment.channelList.map { it.name })

        val reporter = openManage(TestCms.REPORTER_MOBILE, TestCms.REPORTER_PASSWORD)
        assertEquals(listOf("我的稿件", "待审核"), reporter.tabTitles())
        assertEquals(View.GONE, reporter.requireView().findViewById<View>(R.id.tv_channel).visibility)
        reporter.page("我的稿件").awaitRow("春季农业生产").awaitRow("城市夜景")
    }

    /** J2: picking another channel in the channel dialog relabels the bar and reloads the channel pages. */
    @Test
    fun switchingTheChannelReloadsTheChannelPages() {
        ManageFragment.currChannelId = 101L
        val manage = openManage()
        val published = manage.page("已发布").awaitRow("城市夜景")
        manage.requireView().findViewById<View>(R.id.tv_channel).performClick()
        settle { "当前频道" in shownTexts() }
        assertTrue("要闻" in shownTexts())
        clickText("本地")
        assertEquals("本地", manage.requireView().findViewById<TextView>(R.id.tv_channel).text.toString())
        assertEquals(102L, ManageFragment.currChannelId)
        published.awaitRow("城市夜景", shown = false)
        manage.page("待发布").awaitRow("全市中小学开学第一课")
    }
}
