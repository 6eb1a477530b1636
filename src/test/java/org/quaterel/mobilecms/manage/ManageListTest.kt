/*
 * Checks the manage tab's pages and their row menus against the server store. The role decides
 * which pages appear, and the static ManageFragment.currChannelId decides the channel shown by the
 * channel pages. Each page's list is awaited by row title before the test acts on it. Row menus,
 * opened through openRowMenu, offer actions that depend on the page and on the item's status; each
 * action is checked in the list and in the store, and actions that open other screens are checked
 * through the started intent and its extras.
 */
package org.quaterel.mobilecms.manage

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import cmsserver.Store
import com.google.gson.Gson
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.DateSelectActivity
import org.quaterel.mainbusiness.ui.activity.EditActivity
import org.quaterel.mainbusiness.ui.activity.NewsPushActivity
import org.quaterel.mainbusiness.ui.activity.PublishSubjectActivity
import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import org.quaterel.mainbusiness.ui.fragment.SubManageBaseFragment
import org.quaterel.mainbusiness.ui.fragment.SubManagePublicFragment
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
import org.quaterel.mobilecms.windows
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ManageListTest {
    @Before
    fun setUp() = freshServer()

    private fun openMenu(page: SubManageBaseFragment, title: String) {
        // openRowMenu is given the page's list, so the menu belongs to the row titled title on
        // that page.
        openRowMenu(page.list, title)
    }

    /** The editor (tab type 2) gets four pages on the channel saved before; a reporter gets two, without channel. */
    @Test
    fun pagesFollowTheRoleAndTheSavedChannelIsKept() {
        // A channel id set before opening acts as the one kept from earlier; the channel bar must
        // then read 本地.
        ManageFragment.currChannelId = 102L
        val manage = openManage()
        // openManage with no mobile logs in as the editor, who sees four pages.
        assertEquals(listOf("已发布", "待发布", "我的稿件", "待审核"), manage.tabTitles())
        val channel = manage.requireView().findViewById<TextView>(R.id.tv_channel)
        settle { channel.text == "本地" }
        manage.page("待发布").awaitRow("全市中小学开学第一课")
        // channelList is filled from the server once the tab loads, in the server's order.
        assertEquals(listOf("要闻", "本地", "视频"), ManageFragment.channelList.map { it.name })

        val reporter = openManage(TestCms.REPORTER_MOBILE, TestCms.REPORTER_PASSWORD)
        assertEquals(listOf("我的稿件", "待审核"), reporter.tabTitles())
        // A reporter has no channel pages, so the channel bar is hidden.
        assertEquals(View.GONE, reporter.requireView().findViewById<View>(R.id.tv_channel).visibility)
        // awaitRow returns its page, so the waits can be chained on one page.
        reporter.page("我的稿件").awaitRow("春季农业生产").awaitRow("城市夜景")
    }

    /** Picking another channel in the channel dialog relabels the bar and reloads the channel pages. */
    @Test
    fun switchingTheChannelReloadsTheChannelPages() {
        ManageFragment.currChannelId = 101L
        val manage = openManage()
        val published = manage.page("已发布").awaitRow("城市夜景")
        manage.requireView().findViewById<View>(R.id.tv_channel).performClick()
        settle { "当前频道" in topTexts() }
        // The dialog, the last window, marks the current channel, 要闻 for id 101.
        assertEquals("要闻", windows().last().findViewById<TextView>(R.id.tv_channel_selected).text.toString())
        clickText("本地")
        assertEquals("本地", manage.requireView().findViewById<TextView>(R.id.tv_channel).text.toString())
        // Choosing a channel also updates the static id, which later openings reuse.
        assertEquals(102L, ManageFragment.currChannelId)
        // The 已发布 page reloads for 本地, where 城市夜景 is not listed.
        published.awaitRow("城市夜景", shown = false)
        manage.page("待发布").awaitRow("全市中小学开学第一课")
    }

    /** The keyword (kept per page), the status, type and source drop-downs and the date range narrow 我的稿件. */
    @Test
    @Config(shadows = [KeyboardUp::class])
    fun keywordFiltersAndDateRangeNarrowTheList() {
        val today = LocalDate.now()
        // News 5006 gets today's date so that the one-day range at the end keeps only it.
        store.newsById("5006").createdAt = "$today 07:00:00"
        val manage = openManage()
        val mine = manage.page("我的稿件").awaitRow("旧闻")
        // Five manuscripts before filtering; each filter below must come back to five when reset
        // to 全部.
        assertEquals(5, mine.titles().size)
        val search = manage.requireView().findViewById<EditText>(R.id.et_search)
        search.setText("暴雨")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle { mine.titles() == listOf("市气象台发布暴雨预警") }
        // Switching pages swaps the search text: empty on 已发布, 暴雨 again on 我的稿件.
        manage.page("已发布")
        assertEquals("", search.text.toString())
        manage.page("我的稿件")
        assertEquals("暴雨", search.text.toString())
        search.setText("")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        mine.awaitRow("旧闻")

        // Each triple is a header menu, the choice in it and the only title left; the chosen value
        // then labels the header, so it is clicked again to reach 全部.
        for ((menu, choice, shown) in listOf(Triple("状态", "审核未通过", "旧闻"), Triple("类型", "视频", "全市中小学开学第一课"),
                Triple("来源", "综合", "两会特别报道"))) {
            clickText(menu, mine.header)
            clickText(choice)
            settle { mine.titles() == listOf(shown) }
            clickText(choice, mine.header)
            clickText("全部")
            settle { mine.titles().size == 5 }
        }

        mine.requireView().findViewById<View>(R.id.iv_calendar).performClick()
        val dates = next(manage.requireActivity(), DateSelectActivity::class.java)
        // Clicking the same day twice makes a range that starts and ends today.
        clickText(today.dayOfMonth.toString())
        clickText(today.dayOfMonth.toString())
        clickText("确定")
        deliver(manage.requireActivity(), dates)
        settle { mine.titles() == listOf("市气象台发布暴雨预警") }
    }

    /** 已发布 on 要闻 with its marquee and carousel switches and the row menu (withdraw, pin, push, edit). */
    @Test
    fun publishedListHeaderAndRowMenu() {
        // On channel 101 the pinned item comes first, and its top marker is visible.
        ManageFragment.currChannelId = 101L
        val manage = openManage()
        val published = manage.page("已发布").awaitRow("城市夜景") as SubManagePublicFragment
        assertEquals(listOf("新能源汽车销量创新高", "城市夜景", "两会特别报道"), published.titles())
        assertEquals(View.VISIBLE, row(published.list, "新能源汽车销量创新高").findViewById<View>(R.id.tv_status_top).visibility)
        settle { "暴雨预警：请市民注意出行安全" in texts(published.marqueeLayoutView) }
        published.marqueeLayoutView.findViewById<View>(R.id.tv_checked).performClick()
        published.carouselLayoutView.findViewById<View>(R.id.tv_checked).performClick()
        // Clicking each switch sets that display flag to 0 on the server for channel 101.
        settle { store.marqueeOf(101).clientDisplay == 0 && store.slideOf(101).clientDisplay == 0 }

        openMenu(published, "城市夜景")
        clickText("撤稿")
        // Withdrawing sets publishStatus to 0 and moves the item to 待发布.
        settle { toast() == "撤稿成功" }
        assertEquals(0, store.channelEntry(101, "5002").publishStatus)
        published.awaitRow("城市夜景", shown = false)
        manage.page("待发布").awaitRow("城市夜景")

        manage.page("已发布")
        openMenu(published, "两会特别报道")
        clickText("置顶")
        settle { toast() == "置顶成功" }
        assertEquals(1, store.channelEntry(101, "5005").topFlag)
        settle { row(published.list, "两会特别报道").findViewById<View>(R.id.tv_status_top).visibility == View.VISIBLE }

        openMenu(published, "新能源汽车销量创新高")
        clickText("推送")
        // nextStartedActivity consumes the intent, so each action's intent is read right after its
        // click.
        val push = shadowOf(manage.requireActivity()).nextStartedActivity
        assertEquals(NewsPushActivity::class.java.name, push.component!!.className)
        openMenu(published, "两会特别报道")
        clickText("编辑")
        val edit = shadowOf(manage.requireActivity()).nextStartedActivity
        assertEquals(PublishSubjectActivity::class.java.name, edit.component!!.className)
        assertEquals("5005", edit.getStringExtra("newsId"))
        // Editing from 已发布 sends modifyType 2, while 修改 in 我的稿件 sends 1.
        assertEquals(2, edit.getIntExtra("modifyType", 0))
    }

    /** 待发布 publishes an item, edits one, and updates a published item from its modified copy after confirming. */
    @Test
    fun toBePublishedListPublishesEditsAndUpdates() {
        // A deep copy made by a JSON round trip, given id 9001 and parentNewsId 5007, acts as the
        // modified copy of a published item; its channel entry in 101 puts it on 待发布.
        val copy = Gson().fromJson(Gson().toJson(store.newsById("5007")), Store.News::class.java)
        copy.id = "9001"
        copy.title = "新能源汽车销量再创新高"
        copy.parentNewsId = "5007"
        store.news.add(copy)
        store.channelNews.add(Store.ChannelNews().apply { cnId = 9101; channelId = 101; newsId = "9001"; createdAt = Store.now() })
        ManageFragment.currChannelId = 101L
        val manage = openManage()
        val waiting = manage.page("待发布").awaitRow("全市中小学开学第一课")

        openMenu(waiting, "全市中小学开学第一课")
        clickText("发布")
        settle { toast() == "发布成功" }
        assertEquals(1, store.channelEntry(101, "5004").publishStatus)
        waiting.awaitRow("全市中小学开学第一课", shown = false)
        manage.page("已发布").awaitRow("全市中小学开学第一课")

        manage.page("待发布")
        openMenu(waiting, "新能源汽车销量再创新高")
        // The copy's menu has no 发布 entry, and its edit intent carries the copy's id 9001.
        assertFalse("发布" in topTexts())
        clickText("编辑")
        val edit = shadowOf(manage.requireActivity()).nextStartedActivity
        assertEquals(EditActivity::class.java.name, edit.component!!.className)
        assertEquals("9001", edit.getStringExtra("getTypeNewsId"))

        openMenu(waiting, "新能源汽车销量再创新高")
        clickText("更新")
        assertTrue("确定用修改后的稿件替换已发布的稿件吗？" in topTexts())
        clickText("确定")
        // After 更新 the published 5007 takes the copy's title, and the copy 9001 is gone from the
        // store.
        waiting.awaitRow("新能源汽车销量再创新高", shown = false)
        assertEquals("新能源汽车销量再创新高", store.newsById("5007").title)
        assertNull(store.newsById("9001"))
    }

    /** 我的稿件 offers actions by status: delete a draft after confirming, withdraw a waiting or published item, edit or modify. */
    @Test
    fun myManuscriptsDeleteWithdrawAndEditByStatus() {
        val manage = openManage()
        val mine = manage.page("我的稿件").awaitRow("市气象台发布暴雨预警")

        openMenu(mine, "市气象台发布暴雨预警")
        // A draft's menu offers 删除 but no 撤回; the waiting item below shows the reverse.
        assertFalse("撤回" in topTexts())
        clickText("删除")
        clickText("确定")
        mine.awaitRow("市气象台发布暴雨预警", shown = false)
        assertNull(store.newsById("5006"))
        assertEquals("操作成功", toast())

        openMenu(mine, "全市中小学开学第一课")
        assertFalse("删除" in topTexts())
        clickText("撤回")
        // The stand-in sets the status before it takes the item out of its channels: both are waited for.
        settle { store.newsById("5004").newsStatus == 40 && store.channelNewsOf("5004").isEmpty() }

        openMenu(mine, "旧闻")
        clickText("编辑")
        // 编辑 sends the news id 5003 to EditActivity under getTypeNewsId.
        val edit = shadowOf(manage.requireActivity()).nextStartedActivity
        assertEquals(EditActivity::class.java.name, edit.component!!.className)
        assertEquals("5003", edit.getStringExtra("getTypeNewsId"))
        openMenu(mine, "新能源汽车销量创新高")
        clickText("修改")
        val modify = shadowOf(manage.requireActivity()).nextStartedActivity
        assertEquals("5007", modify.getStringExtra("getTypeNewsId"))
        // 修改 sends the same extra together with modifyType 1.
        assertEquals(1, modify.getIntExtra("modifyType", 0))

        // Toasts are reset because the earlier 操作成功 would otherwise satisfy the wait below at
        // once.
        ShadowToast.reset()
        openMenu(mine, "新能源汽车销量创新高")
        clickText("撤回")
        settle { toast() == "操作成功" }
        // A withdrawn published item keeps its row, now labelled 已撤稿, and loses all of its channel
        // entries.
        settle { "已撤稿" in texts(row(mine.list, "新能源汽车销量创新高")) }
        assertTrue(store.channelNewsOf("5007").isEmpty())
    }
}
