/*
 * Tests the subject-category news manager screen under Robolectric against a freshly reset server
 * store. It checks that each edit on the screen shows up both in the store's category and in the
 * result handed back. The test seeds the store's category and builds the launch intent from the
 * same data. It then drags, removes, adds by search and saves in turn, calling settle after each
 * asynchronous step before it asserts.
 */
package org.quaterel.mobilecms.manage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mainbusiness.model.BaseNewsModel
import org.quaterel.mainbusiness.model.Cate
import org.quaterel.mainbusiness.model.CateNewsListItem
import org.quaterel.mainbusiness.ui.activity.SubjectCateNewsManagerActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.app
import org.quaterel.mobilecms.clickText
import org.quaterel.mobilecms.freshServer
import org.quaterel.mobilecms.settle
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.topTexts
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * titles() and getChildAt only reach rows that are attached as children, so the tall screen
 * qualifier keeps all three rows of this test laid out at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SubjectCateNewsTest {
    /**
     * The test changes store records directly, for example a category's newsIds, so it relies on
     * this per-test reset.
     */
    @Before
    fun setUp() = freshServer()

    /**
     * Reads tv_title from each attached child in layout order, and mapNotNull drops rows without
     * one. The result is what the screen shows, not the adapter's full data.
     */
    private fun titles(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() }

    /** A subject category's news are reordered, removed and added by search, then handed back. */
    @Test
    fun categoryNewsReorderRemoveAddAndSave() {
        // first() throws if news 5005 has no category with this name. After the add, newsIds is
        // 5002 then 5007, which matches the order of the two news handed to the screen below; the
        // drag check at 59 shows that order reversed.
        val category = store.newsById("5005").categories.first { it.name == "政策解读" }
        category.newsIds.add("5007")
        TestCms.login()
        val news = listOf("5002" to "城市夜景", "5007" to "新能源汽车销量创新高")
            .map { (id, title) -> BaseNewsModel(id = id, newsId = id, realNewsId = id, title = title) }
        // position 1 goes out with the category and must come back unchanged in the result intent
        // (checked at 82).
        val intent = Intent(app, SubjectCateNewsManagerActivity::class.java)
            .putExtra("cate", CateNewsListItem(Cate(category.id, category.name, 1, 5005), news)).putExtra("position", 1)
        val manager = Robolectric.buildActivity(SubjectCateNewsManagerActivity::class.java, intent).setup().get()
        val list = manager.findViewById<RecyclerView>(R.id.recyclerview)
        settle { titles(list) == listOf("城市夜景", "新能源汽车销量创新高") }
        assertEquals("政策解读", manager.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())

        // Dragging row 1 onto row 0 reorders the screen, which writes the new order to the store:
        // 5002,5007 becomes 5007,5002.
        drag(list, 1, 0)
        settle { category.newsIds == listOf("5007", "5002") }

        // After the drag, row 1 is the 5002 item, and its menu asks whether to remove it from the
        // category.
        list.getChildAt(1).findViewById<View>(R.id.img_menu).performClick()
        settle { "确定将该稿件移出此分类吗？" in topTexts() }
        clickText("确定")
        settle { titles(list) == listOf("新能源汽车销量创新高") }
        assertEquals(listOf("5007"), category.newsIds)

        // The add action opens a sheet. The search "市" is submitted through the send IME action,
        // two results are ticked and confirmed, and the new items land above the existing one.
        clickText("添加新闻")
        val sheet = ShadowDialog.getLatestDialog()
        val search = sheet.findViewById<EditText>(R.id.et_search)
        search.setText("市")
        search.onEditorAction(EditorInfo.IME_ACTION_SEND)
        clickText("城市夜景")
        clickText("全市中小学开学第一课")
        clickText("确定")
        settle { titles(list) == listOf("全市中小学开学第一课", "城市夜景", "新能源汽车销量创新高") }
        // Maps the stored ids back to titles, so the store order must equal the on-screen order.
        assertEquals(titles(list), category.newsIds.map { store.newsById(it).title })

        // Together with 75 and 76, the expected ids 5004,5002,5007 follow the three titles shown,
        // top to bottom.
        clickText("保存")
        assertTrue(manager.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(manager).resultCode)
        val result = shadowOf(manager).resultIntent
        assertEquals(1, result.getIntExtra("position", -1))
        assertEquals(listOf("5004", "5002", "5007"), result.getParcelableArrayListExtra<BaseNewsModel>("newsList")!!.map { it.id })
    }
}
