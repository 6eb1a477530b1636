/*
 * Drives the subject-publishing screens under Robolectric and checks what the server store holds
 * afterwards. The first test builds a new subject: it uploads a banner, adds, renames, deletes and
 * reorders categories, attaches a searched article, and then publishes. The second test opens a
 * stored subject and expects each category edit on the server before the next step. The helpers
 * lay out the category list again on every call, so row indexes and names follow each add, delete
 * or move.
 */
package org.quaterel.mobilecms.publish

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.crop.NewsNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.ui.activity.PublishSubjectActivity
import org.quaterel.mainbusiness.ui.activity.PublishSubjectManagerCateActivity
import org.quaterel.mainbusiness.ui.activity.SubjectCateNewsManagerActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.deliver
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.idleUntil
import org.quaterel.mobilecms.layOut
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.openMain
import org.quaterel.mobilecms.passTime
import org.quaterel.mobilecms.pick
import org.quaterel.mobilecms.pickOptions
import org.quaterel.mobilecms.png
import org.quaterel.mobilecms.publish.PublishScreens.drag
import org.quaterel.mobilecms.publish.PublishScreens.publish
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.tap
import org.quaterel.mobilecms.toast
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SubjectTest {
    @Before
    fun setUp() = freshServer()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Lays the list out before returning, because a RecyclerView creates its row views only during
     * layout. Without this, getChildAt would see stale or missing rows.
     */
    private fun rows(categories: PublishSubjectManagerCateActivity): RecyclerView =
        categories.findViewById<RecyclerView>(R.id.recyclerview).also { layOut(it) }

    /**
     * Names come back in on-screen order, so the assertions compare display order, for example
     * [现场, 分类一] after the move.
     */
    private fun names(categories: PublishSubjectManagerCateActivity) = rows(categories).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<EditText>(R.id.et_cate_name).text.toString() }
    }

    private fun row(categories: PublishSubjectManagerCateActivity, index: Int) = rows(categories).getChildAt(index)

    /** Renames category [index] in place: its name field gets the focus, the new text, then loses the focus. */
    private fun rename(categories: PublishSubjectManagerCateActivity, index: Int, name: String) {
        // Focus, new text, then loss of focus, as a user editing the field would do it. In the
        // second test the server's copy is checked right after this sequence.
        row(categories, index).findViewById<EditText>(R.id.et_cate_name).apply { requestFocus(); setText(name); clearFocus() }
        idleUntil { true }
    }

    /** Drags category [from] above category [to], after a long press. */
    private fun moveUp(categories: PublishSubjectManagerCateActivity, from: Int, to: Int) =
        drag(rows(categories), from, to, 0.5f, 0.25f) { passTime() }

    /**
     * A new subject: page 1 wants a banner (uploaded); on page 2 the default category is joined by one added,
     * renamed and moved to the top, and one added and deleted; news are added to a category; publish stores the
     * subject (21) with its categories in their order.
     */
    @Test
    fun aNewSubjectIsPublishedWithItsCategoriesAndTheirNews() {
        val main = openMain()
        val page = publish(main, R.id.tv_subject, PublishSubjectActivity::class.java)
        // The source options load asynchronously, so pickOptions below can only choose 城市日报 once
        // this list is filled.
        idleUntil { page.presenter.zijinList.isNotEmpty() }
        assertEquals("发布专题", page.findViewById<TextView>(R.id.tv_title).text.toString())
        page.type(R.id.et_title, "防汛专题")
        page.type(R.id.et_remark, "全市防汛")
        page.type(R.id.et_simple, "防汛动态汇总")
        tap(page.findViewById(R.id.lin_zi_jin))
        pickOptions("城市日报")
        tap(page.findViewById(R.id.lin_channel))
        val grid = ShadowDialog.getLatestDialog().findViewById<GridView>(R.id.recycler)
        // The grid needs a layout pass before its first cell exists. That first channel is the one
        // stored as 101 at the end.
        layOut(grid)
        tap(grid.getChildAt(0))
        ShadowDialog.getLatestDialog().dismiss()
        tap(page.findViewById(R.id.tv_no))
        tap(page.findViewById(R.id.tv_next))
        assertEquals("请选择背景图片", toast())
        tap(page.findViewById(R.id.iv_add_image))
        pick(page, png("banner.png", Color.BLUE))
        idleUntil { !page.presenter.bannerImgUrl.isNullOrBlank() }
        val banner = page.presenter.bannerImgUrl!!
        // The banner URL is the server's base URL plus files/ plus the store key, so stripping
        // that prefix finds the uploaded bytes.
        assertTrue(store.file(banner.removePrefix(TestCms.server.baseUrl() + "files/")) != null)
        tap(page.findViewById(R.id.tv_next))
        val categories = next(page, PublishSubjectManagerCateActivity::class.java)
        assertEquals(listOf("分类一"), names(categories))
        tap(categories.findViewById(R.id.add_subject_category))
        rename(categories, 1, "现场")
        tap(categories.findViewById(R.id.add_subject_category))
        // Deleting the unsaved row 2 needs no confirmation here, unlike the saved subject in the
        // other test.
        tap(row(categories, 2).findViewById(R.id.tv_delete_cate))
        // Dropping row 1 on the upper quarter of row 0 puts it above that row, giving [现场, 分类一].
        moveUp(categories, 1, 0)
        assertEquals(listOf("现场", "分类一"), names(categories))

        // After the move, row 1 is 分类一, which is why its news list is the one stored with 5007.
        tap(row(categories, 1).findViewById(R.id.tv_manager_news))
        val manager = next(categories, SubjectCateNewsManagerActivity::class.java)
        tap(manager.findViewById(R.id.fl_search_news))
        val search = ShadowDialog.getLatestDialog()
        // The search starts from the keyboard's send action on the field, not from a button.
        search.findViewById<EditText>(R.id.et_search).apply { setText("新能源") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val found = search.findViewById<RecyclerView>(R.id.rv_result)
        // Results arrive asynchronously, so the list is laid out again on each poll until a result
        // row exists.
        idleUntil { layOut(found); found.findViewById<View>(R.id.lin_item) != null }
        tap(found.getChildAt(0))
        tap(search.findViewById(R.id.tv_confirm))
        tap(manager.findViewById(R.id.iv_save))
        // deliver links the finished manager back to the category screen. The final check of 5007
        // under 分类一 confirms the picked news came across.
        deliver(categories, manager)

        tap(categories.findViewById(R.id.tv_send))
        idleUntil { categories.isFinishing }
        assertEquals("操作成功", toast())
        deliver(page, categories)
        assertTrue(page.isFinishing)
        val subject = store.news.single { it.title == "防汛专题" }
        // et_remark is stored as digest and et_simple as introduction. 4 is the subject type, and
        // 21 is the published status named in the test's comment.
        assertEquals(listOf(4, 21, "全市防汛", "防汛动态汇总", banner, listOf(101L)),
            listOf(subject.newsType, subject.newsStatus, subject.digest, subject.introduction, subject.bannerImgUrl, subject.channelIds))
        // Categories keep their display order, each with the ids of its attached news.
        assertEquals(listOf("现场" to listOf(), "分类一" to listOf("5007")), subject.categories.map { it.name to it.newsIds })
    }

    /** A saved subject: each category added, renamed, deleted and reordered is stored at once; save keeps it (0). */
    @Test
    fun theCategoriesOfASavedSubjectChangeOnTheServerAsTheyAreEdited() {
        val main = openMain()
        NewsNavigator.openNewsByType(main, "5005", 4, false)
        val page = next(main, PublishSubjectActivity::class.java)
        idleUntil { page.findViewById<EditText>(R.id.et_simple).text.toString() == "权威解读，代表委员声音" }
        assertEquals("两会特别报道", page.findViewById<EditText>(R.id.et_title).text.toString())
        tap(page.findViewById(R.id.tv_next))
        val categories = next(page, PublishSubjectManagerCateActivity::class.java)
        // Re-reads the server's category names on every call, so the waits below poll the stored
        // state.
        val stored = { store.newsById("5005").categories.map { it.name } }
        idleUntil { names(categories) == listOf("政策解读", "代表声音") }
        tap(categories.findViewById(R.id.add_subject_category))
        idleUntil { names(categories).size == 3 }
        // The new category is stored at once under the default name 新增.
        assertEquals(listOf("政策解读", "代表声音", "新增"), stored())
        rename(categories, 1, "代表之声")
        idleUntil { stored() == listOf("政策解读", "代表之声", "新增") }
        tap(row(categories, 2).findViewById(R.id.tv_delete_cate))
        // Deleting a stored category asks for confirmation first.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive))
        idleUntil { stored() == listOf("政策解读", "代表之声") }
        moveUp(categories, 1, 0)
        idleUntil { stored() == listOf("代表之声", "政策解读") }
        assertEquals(stored(), names(categories))
        tap(categories.findViewById(R.id.tv_save))
        idleUntil { categories.isFinishing }
        // Saving leaves status 0, and a single type-4 article in the store shows the subject was
        // updated rather than copied.
        assertEquals(listOf(0, 1), listOf(store.newsById("5005").newsStatus, store.news.count { it.newsType == 4 }))
    }
}
