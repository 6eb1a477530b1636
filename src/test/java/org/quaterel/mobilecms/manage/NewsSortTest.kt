/*
 * Robolectric tests of the news sort screen opened from the manage page. Rows move from a tab's
 * list into a pool and are put back above or below another row; undo reverses a move, and the
 * drawer's commit button sends the result. The checks cover the visible order, the store's seq,
 * publishStatus and sort lock, and the 已发布 page once the sort activity's result comes back.
 * Helpers pick a tab's list by pager index, open a row's menu and open the drawer.
 */
package org.quaterel.mobilecms.manage

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.NewsSortActivity
import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import org.quaterel.mainbusiness.ui.fragment.SubNewsSortFragment
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.clickText
import org.quaterel.mobilecms.deliver
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.settle
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.topTexts
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class NewsSortTest {
    @Before
    fun setUp() {
        // Each test starts from a fresh server on channel 101, the channel whose entries and lock
        // are asserted.
        freshServer()
        ManageFragment.currChannelId = 101L
    }

    private fun NewsSortActivity.list(tab: Int): RecyclerView {
        findViewById<ViewPager>(R.id.view_pager).currentItem = tab
        settle()
        // Takes the tab-th SubNewsSortFragment held by the fragment manager, so this relies on the
        // pages being there in tab order; the settle after switching tabs gives the page time to
        // be created.
        val page = supportFragmentManager.fragments.filterIsInstance<SubNewsSortFragment>()[tab]
        return page.requireView().findViewById(R.id.ryc)
    }

    private fun menu(list: RecyclerView, title: String, item: String) {
        // The item is clicked inside the menu window that openRowMenu returns, not anywhere on
        // screen.
        clickText(item, openRowMenu(list, title))
    }

    private fun NewsSortActivity.pool(): RecyclerView = findViewById(R.id.ryc_temp_pool)

    private fun poolTitles(pool: RecyclerView) =
        (0 until pool.childCount).map { pool.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    private fun NewsSortActivity.openDrawer() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // Robolectric draws no frames, so the drawer's slide never runs: it is finished without animation.
        findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START, false)
        // The commit button is waited for, since it lies inside the drawer.
        settle { findViewById<View>(R.id.tv_commit).isShown }
    }

    private fun ManageFragment.openSort(): NewsSortActivity {
        requireView().findViewById<View>(R.id.img_into_sort).performClick()
        return next(requireActivity(), NewsSortActivity::class.java)
    }

    /** Sorting: pool, insert above, undo, back asks first, submit (unlock, then sort); a moved waiting item is published. */
    @Test
    fun sortPublishedNewsAndPublishAMovedWaitingItem() {
        val manage = openManage()
        val published = manage.page("已发布").awaitRow("城市夜景")
        var sort = manage.openSort()
        var list = sort.list(0)
        // The 要闻 tab starts with three published rows in this order.
        settle { rowTitles(list) == listOf("新能源汽车销量创新高", "城市夜景", "两会特别报道") }

        menu(list, "两会特别报道", "加入排序列表")
        // Sending a row to the pool removes it from the list, leaving two rows.
        settle { poolTitles(sort.pool()) == listOf("两会特别报道") && rowTitles(list).size == 2 }
        // Clicking a pool item selects it; the next 插入稿件上方 or 插入稿件下方 on a list row places it there
        // and empties the pool.
        sort.pool().getChildAt(0).performClick()
        menu(list, "城市夜景", "插入稿件上方")
        settle { rowTitles(list) == listOf("新能源汽车销量创新高", "两会特别报道", "城市夜景") && poolTitles(sort.pool()).isEmpty() }
        // Undo puts the inserted row back in the pool and restores the previous list.
        sort.findViewById<View>(R.id.img_undo).performClick()
        settle { rowTitles(list) == listOf("新能源汽车销量创新高", "城市夜景") && poolTitles(sort.pool()) == listOf("两会特别报道") }
        sort.pool().getChildAt(0).performClick()
        menu(list, "城市夜景", "插入稿件上方")
        settle { rowTitles(list) == listOf("新能源汽车销量创新高", "两会特别报道", "城市夜景") }

        // Back does not leave at once: it asks 确认离开吗？, and 再想想 keeps the screen open.
        sort.onBackPressed()
        settle { "确认离开吗？" in topTexts() }
        clickText("再想想")
        assertFalse(sort.isFinishing)
        sort.openDrawer()
        clickText("提交")
        settle { sort.isFinishing }
        // After 提交 the store must hold 5005 with a greater seq than 5002, and channel 101 must no
        // longer have a sort lock.
        assertTrue(store.channelEntry(101, "5005").seq > store.channelEntry(101, "5002").seq)
        assertEquals(null, store.channelById(101).sortLockedBy)
        // Once the sort's result reaches the manage activity, the 已发布 page shows the committed
        // order.
        deliver(manage.requireActivity(), sort)
        settle { published.titles() == listOf("新能源汽车销量创新高", "两会特别报道", "城市夜景") }

        sort = manage.openSort()
        list = sort.list(1)
        settle { rowTitles(list) == listOf("全市中小学开学第一课") }
        menu(list, "全市中小学开学第一课", "加入排序列表")
        settle { poolTitles(sort.pool()) == listOf("全市中小学开学第一课") }
        // Once a row from tab 1 is in the pool, the commit button reads 发布 instead of 提交.
        assertEquals("发布", sort.findViewById<TextView>(R.id.tv_commit).text.toString())
        sort.pool().getChildAt(0).performClick()
        list = sort.list(0)
        menu(list, "两会特别报道", "插入稿件下方")
        settle { rowTitles(list) == listOf("新能源汽车销量创新高", "两会特别报道", "全市中小学开学第一课", "城市夜景") }
        sort.openDrawer()
        clickText("发布")
        settle { sort.isFinishing }
        // Committing with the row from tab 1 placed in the 要闻 list sets 5004's publishStatus in
        // channel 101 to 1.
        assertEquals(1, store.channelEntry(101, "5004").publishStatus)
        deliver(manage.requireActivity(), sort)
        settle { published.titles() == listOf("新能源汽车销量创新高", "两会特别报道", "全市中小学开学第一课", "城市夜景") }
    }

    /** The sort screen of 要闻 with 两会特别报道 sent from its published list to the pool. */
    private fun sortWithALiangHuiRowInThePool(): Pair<NewsSortActivity, RecyclerView> {
        val manage = openManage()
        manage.page("已发布").awaitRow("城市夜景")
        val sort = manage.openSort()
        val list = sort.list(0)
        // All three published rows must be present before one is moved to the pool.
        settle { rowTitles(list).size == 3 }
        menu(list, "两会特别报道", "加入排序列表")
        settle { poolTitles(sort.pool()) == listOf("两会特别报道") }
        return sort to list
    }

    /** A row moved into the published list and sent back to the pool leaves nothing moved: 提交 still ends the sort. */
    @Test
    fun aRowMovedInAndSentBackToThePoolStillCommits() {
        val (sort, list) = sortWithALiangHuiRowInThePool()
        sort.pool().getChildAt(0).performClick()
        menu(list, "城市夜景", "插入稿件上方")
        // An empty pool shows the pooled row was inserted into the list.
        settle { poolTitles(sort.pool()).isEmpty() }
        // Pooling the row again leaves the list as it started, yet 提交 must still finish and
        // release the lock.
        menu(list, "两会特别报道", "加入排序列表")
        settle { poolTitles(sort.pool()) == listOf("两会特别报道") }
        sort.openDrawer()
        clickText("提交")
        settle { sort.isFinishing }
        assertEquals(null, store.channelById(101).sortLockedBy)
    }

    /** Undo gives back only the pin that its own move changed, also after an undone move that changed one. */
    @Test
    fun undoRestoresOnlyThePinItsMoveChanged() {
        val (sort, list) = sortWithALiangHuiRowInThePool()
        // Each pass inserts the pooled row above a target and undoes it; the top row 新能源汽车销量创新高 is
        // the first target.
        for (target in listOf("新能源汽车销量创新高", "城市夜景")) {
            sort.pool().getChildAt(0).performClick()
            menu(list, target, "插入稿件上方")
            settle { poolTitles(sort.pool()).isEmpty() }
            sort.findViewById<View>(R.id.img_undo).performClick()
            settle { poolTitles(sort.pool()) == listOf("两会特别报道") }
        }
        // This last undo reverses the first pooling, so 两会特别报道 returns at the end of the list.
        sort.findViewById<View>(R.id.img_undo).performClick()
        settle { rowTitles(list) == listOf("新能源汽车销量创新高", "城市夜景", "两会特别报道") }
        // After all the undos only 新能源汽车销量创新高 shows its tv_status_top mark, and 两会特别报道 has none.
        assertFalse(row(list, "两会特别报道").findViewById<View>(R.id.tv_status_top).isShown)
        assertTrue(row(list, "新能源汽车销量创新高").findViewById<View>(R.id.tv_status_top).isShown)
    }
}
