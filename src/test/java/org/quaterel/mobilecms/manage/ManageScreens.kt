package org.quaterel.mobilecms.manage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.yalantis.ucrop.UCropActivity
import java.io.File
import com.google.android.material.tabs.TabLayout
import org.quaterel.mainbusiness.ui.activity.MainActivity
import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import org.quaterel.mainbusiness.ui.fragment.SubManageBaseFragment
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.clickText
import org.quaterel.mobilecms.settle
import org.quaterel.mobilecms.shownTexts
import org.quaterel.mobilecms.windows
import org.quaterel.mobilecms.views
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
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

/** The activity started last by [from], built and shown. */
fun <T : Activity> started(from: Activity, type: Class<T>): T {
    val intent: Intent = shadowOf(from).nextStartedActivity
    check(intent.component?.className == type.name) { "started " + intent.component }
    return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
}

/** Hands the result [child] finished with back to [parent], which started it. */
fun returnResult(child: Activity, parent: Activity) {
    check(child.isFinishing) { "not finished" }
    shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    settle()
}

/** The soft keyboard is up while the user types (Robolectric's input method manager is never active). */
@Implements(InputMethodManager::class)
class KeyboardUp : ShadowInputMethodManager() {
    @Implementation
    public override fun isActive(): Boolean = true
}

/** Answers the media picker [host] opened with [file] as the user's choice, and confirms the crop screen it opens. */
fun pick(host: Activity, file: File) {
    val picker = started(host, PictureSelectorSupporterActivity::class.java)
    SelectorProviders.getInstance().selectorConfig.addSelectResult(LocalMedia.generateLocalMedia(picker, file.absolutePath))
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    val fragment = picker.supportFragmentManager.fragments.single()
    fragment.javaClass.superclass.getDeclaredMethod("dispatchTransformResult").apply { isAccessible = true }.invoke(fragment)
    settle()
    val crop = started(picker, UCropActivity::class.java)
    clickText("完成", crop.window.decorView)
    returnResult(crop, picker)
    settle { picker.isFinishing }
}

/** Turns the wheel of the option picker shown last to [value] and confirms it. */
fun pickOption(value: String) {
    val picker = ShadowDialog.getLatestDialog()
    val wheel = views(picker.window!!.decorView).filterIsInstance<WheelView>().first { it.isShown }
    wheel.currentItem = wheel.displayedValues.indexOf(value).also { check(it >= 0) { value } }
    picker.findViewById<View>(R.id.tv_confirm).performClick()
    settle()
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
