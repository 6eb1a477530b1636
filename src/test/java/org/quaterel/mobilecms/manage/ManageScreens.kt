package org.quaterel.mobilecms.manage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import org.quaterel.mainbusiness.ui.activity.MainActivity
import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import org.quaterel.mainbusiness.ui.fragment.SubManageBaseFragment
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (with frames) until [done] holds, while server replies arrive on other threads. */
fun settle(timeoutMs: Long = 10_000, done: () -> Boolean = { true }) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out; screen shows: " + shownTexts() }
        Thread.sleep(20)
    }
}

/** Every window the app shows (activities, dialogs, popups), topmost last. */
@Suppress("UNCHECKED_CAST")
fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
    return views.filter { it.isShown }
}

fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

fun shownTexts(): List<String> = windows().flatMap { texts(it) }

fun findShown(view: View, text: String): View? {
    if (!view.isShown) return null
    if (view is TextView && view.text.toString() == text) return view
    if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) findShown(view.getChildAt(i), text)?.let { return it }
    return null
}

/** Clicks the view showing [text] in the topmost window that has one (its clickable parent when it has none). */
fun clickText(text: String) {
    settle { windows().any { findShown(it, text) != null } }
    var view: View? = windows().reversed().firstNotNullOf { findShown(it, text) }
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
    settle()
}

/** Titles of the rows a list shows. */
fun rowTitles(list: RecyclerView): List<String> =
    (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() }

fun row(list: RecyclerView, title: String): View =
    (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_title)?.text == title }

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
    return Robolectric.buildActivity(type, intent).setup().get()
}

val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
