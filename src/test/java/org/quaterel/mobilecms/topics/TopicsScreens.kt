/*
 * Drives the topics tab of a main screen reached through a real login with the given account,
 * editor by default. The constructor opens the topics tab and waits for its tabs. open then
 * selects a list page and waits out its first load. rows, titles and row read that page's laid-out
 * list after any refresh ends. The companion and the dialog and popup helpers find and tap views
 * by shown text, so tests can work through labels instead of ids.
 */
package org.quaterel.mobilecms.topics

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.quaterel.mainbusiness.ui.activity.MainActivity
import org.quaterel.mainbusiness.ui.newtopic.SubTopicFragment2
import org.quaterel.mainbusiness.ui.newtopic.TopicFragment2
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.idleUntil
import org.quaterel.mobilecms.layOut
import org.quaterel.mobilecms.settle
import org.quaterel.mobilecms.texts
import org.quaterel.mobilecms.views
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Drives the topics tab of a main screen reached through the real login. */
class TopicsScreens(mobile: String = TestCms.EDITOR_MOBILE, password: String = TestCms.EDITOR_PASSWORD) {
    /**
     * The activity is built from the intent that TestCms.login returns, then set up and made
     * visible so isShown checks on its views can pass.
     */
    val main: MainActivity = Robolectric.buildActivity(MainActivity::class.java, TestCms.login(mobile, password)).setup().visible().get()

    /**
     * Tapping the topics item loads the topic fragment asynchronously, so the wait ensures tabs
     * exist before any caller reads them.
     */
    init {
        main.findViewById<View>(R.id.topics).performClick()
        idleUntil { tabs().tabCount > 0 }
    }

    companion object {
        /**
         * The date uses the default locale and the yyyy-MM-dd form, for example 2024-05-03,
         * matching the stored meetingDate and createdAt values.
         */
        val today: String get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        /** Clicks the shown view under [root] whose text is [label]. */
        fun click(root: View, label: String) {
            // Only shown TextViews count, so hidden copies of the same label are skipped. No match
            // throws NoSuchElementException.
            views(root).first { it is TextView && it.text.toString() == label && it.isShown }.performClick()
            idleUntil { true }
        }

        fun shown(root: View, label: String) = views(root).any { it is TextView && it.text.toString() == label && it.isShown }

        /** The value a CustomMenuView shows. */
        fun menuValue(activity: Activity, id: Int) = text(activity.findViewById(id), R.id.tv_value)

        fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()
    }

    /**
     * single() throws if main holds no TopicFragment2, or more than one.
     */
    fun tabs(): TabLayout = main.supportFragmentManager.fragments.filterIsInstance<TopicFragment2>().single().requireView().findViewById(R.id.tab_layout)

    fun tabNames() = (0 until tabs().tabCount).map { tabs().getTabAt(it)!!.text.toString() }

    /** Selects the tab named [name] and returns its list page once its first load has arrived. */
    fun open(name: String): SubTopicFragment2 {
        tabs().getTabAt(tabNames().indexOf(name))!!.select()
        var page: SubTopicFragment2? = null
        // The search runs through nested fragments and keeps the resumed page whose view is shown,
        // so it finds the selected tab's page. It waits until that page has stopped refreshing.
        idleUntil {
            page = allFragments(main.supportFragmentManager.fragments).filterIsInstance<SubTopicFragment2>()
                .firstOrNull { it.isResumed && it.view?.isShown == true }
            page != null && !refreshing(page!!)
        }
        return page!!
    }

    /**
     * Depth-first: each fragment comes before its children.
     */
    private fun allFragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    fun refreshing(page: SubTopicFragment2) = page.requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing

    /** Waits for the page's list to settle, then returns the shown rows. */
    fun rows(page: SubTopicFragment2): List<View> {
        idleUntil { !refreshing(page) }
        val list = page.requireView().findViewById<RecyclerView>(R.id.ryc)
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_title) != null }
    }

    fun titles(page: SubTopicFragment2) = rows(page).map { text(it, R.id.tv_title) }

    fun row(page: SubTopicFragment2, title: String) = rows(page).first { text(it, R.id.tv_title) == title }

    /** Answers the dialog shown last with its positive or negative button; returns the texts it showed. */
    fun answerDialog(positive: Boolean = true): List<String> {
        val dialog = ShadowDialog.getLatestDialog()
        val shown = texts(dialog.window!!.decorView)
        dialog.findViewById<View>(if (positive) R.id.btn_positive else R.id.btn_negative).performClick()
        idleUntil { true }
        return shown
    }

    /** Picks the row named [name] in the drop-down shown last. */
    fun pickInPopup(name: String) {
        val list = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView
            .findViewById<RecyclerView>(R.id.rv_filter)
        layOut(list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { text(it, R.id.tv_status) == name }.performClick()
        idleUntil { true }
    }
}
