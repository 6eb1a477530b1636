package org.quaterel.mobilecms.manage

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.quaterel.mainbusiness.ui.activity.MainActivity
import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import org.quaterel.mainbusiness.ui.fragment.SubManageBaseFragment
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.settle
import org.quaterel.mobilecms.shownTexts
import org.quaterel.mobilecms.windows
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager

/** Titles of the news rows a list shows. */
fun rowTitles(list: RecyclerView): List<String> = (0 until list.childCount).map { list.getChildAt(it) }
    .filter { it.findViewById<View>(R.id.img_menu) != null }.map { it.findViewById<TextView>(R.id.tv_title).text.toString() }

/** The row of [list] titled [title], once it is laid out in its window. */
fun row(list: RecyclerView, title: String): View {
    fun find() = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text == title && it.windowToken != null && !it.isLayoutRequested }
    settle { find() != null }
    return find()!!
}

/**
 * Opens the menu of the row of [list] titled [title] and returns the menu's window. A menu does not open while its
 * anchor is out of the window (the row being bound again after a refresh), so it is clicked until the menu shows.
 */
fun openRowMenu(list: RecyclerView, title: String): View {
    val before = windows().size
    val end = System.currentTimeMillis() + 10_000
    while (windows().size <= before) {
        check(System.currentTimeMillis() < end) { "menu did not open; screen shows: " + shownTexts() }
        row(list, title).findViewById<View>(R.id.img_menu).performClick()
        runCatching { settle(500) { windows().size > before } }
    }
    return windows().last()
}

/** Logs in and opens the main screen on the manage tab; waits until its pages are built. */
fun openManage(mobile: String = TestCms.EDITOR_MOBILE, password: String = TestCms.EDITOR_PASSWORD): ManageFragment {
    val main = Robolectric.buildActivity(MainActivity::class.java, TestCms.login(mobile, password)).setup().get()
    var manage: ManageFragment? = null
    settle { (main.supportFragmentManager.findFragmentByTag("f0") as? ManageFragment)?.also { manage = it }?.view
        ?.findViewById<TabLayout>(R.id.tab_layout)?.tabCount?.let { it > 0 } == true }
    return manage!!
}

fun ManageFragment.tabTitles(): List<String> {
    val tabs = requireView().findViewById<TabLayout>(R.id.tab_layout)
    return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
}

/** Selects the page titled [title] and returns its list once it shows rows (or settles empty). */
fun ManageFragment.page(title: String): SubManageBaseFragment {
    val index = tabTitles().indexOf(title)
    requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
    settle { getSubFragment(index)?.view != null }
    return getSubFragment(index)!!
}

val SubManageBaseFragment.list: RecyclerView get() = requireView().findViewById(R.id.ryc)

/** The list's header (filters; on 已发布 also marquee and carousel). */
val SubManageBaseFragment.header: View get() = list.getChildAt(0)

fun SubManageBaseFragment.titles(): List<String> = rowTitles(list)

/** Waits until the page shows [title] (or, with shown = false, no longer shows it). */
fun SubManageBaseFragment.awaitRow(title: String, shown: Boolean = true): SubManageBaseFragment {
    settle { (title in titles()) == shown }
    return this
}

/** The soft keyboard is up while the user types (Robolectric's input method manager is never active). */
@Implements(InputMethodManager::class)
class KeyboardUp : ShadowInputMethodManager() {
    @Implementation
    public override fun isActive(): Boolean = true
}

/** Drags row [from] of [list] onto row [to] and drops it, through the list's own drag handler. */
fun drag(list: RecyclerView, from: Int, to: Int) {
    val helper = list.adapter!!.javaClass.getDeclaredField("touchHelper").apply { isAccessible = true }.get(list.adapter)
    val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    val moving = list.findViewHolderForAdapterPosition(from)!!
    check(callback.getMovementFlags(list, moving) != 0) { "dragging is off" }
    var at = from
    while (at != to) {
        val next = if (to > at) at + 1 else at - 1
        callback.onMove(list, list.findViewHolderForAdapterPosition(at)!!, list.findViewHolderForAdapterPosition(next)!!)
        settle()
        at = next
    }
    callback.clearView(list, list.findViewHolderForAdapterPosition(to)!!)
    settle()
}
