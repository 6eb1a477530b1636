package org.quaterel.mobilecms.topics

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.freshServer
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopicSearchTest {
    @Before
    fun fresh() = freshServer()

    /** A title typed into the search box and sent narrows the list to matching topics; an empty search shows all. */
    @Test
    fun searchByTitleNarrowsTheList() {
        val screens = TopicsScreens()
        val my = screens.open("我的选题")
        val search = my.requireView().findViewById<EditText>(R.id.et_search)
        search.setText("端午")
        search.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals(listOf("端午节民俗活动策划"), screens.titles(my))
        search.setText("")
        search.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals(listOf("端午节民俗活动策划", "城市更新改造进展调查"), screens.titles(my))
    }
}
