package org.quaterel.mobilecms.topics

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.network.MainServices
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Drives the topics tab of a main screen reached through the real login. */
class TopicsScreens(mobile: String = TestCms.EDITOR_MOBILE, password: String = TestCms.EDITOR_PASSWORD) {
    val main: MainActivity = Robolectric.buildActivity(MainActivity::class.java, TestCms.login(mobile, password)).setup().visible().get()
    val store get() = TestCms.server.store()

    init {
        main.findViewById<View>(R.id.topics).performClick()
        idleUntil { tabs().tabCount > 0 }
    }

    companion object {
        val today: String get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        /** Clicks the shown view under [root] whose text is [label]. */
        fun click(root: View, label: String) {
            views(root).first { it is TextView && it.text.toString() == label && it.isShown }.performClick()
            idleUntil { true }
        }

        fun shown(root: View, label: String) = views(root).any { it is TextView && it.text.toString() == label && it.isShown }

        fun views(root: View): List<View> =
            listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

        /** Lays [list] out tall enough for all its rows, as a long screen would show them. */
        fun layOut(list: View) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
        }

        /** The text of the toast shown last (the app's toasts show it in their own view). */
        fun toast(): String? = ShadowToast.getLatestToast()?.let { toast ->
            ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
                ?: toast.view?.let { view -> views(view).filterIsInstance<TextView>().firstOrNull()?.text?.toString() }
        }

        /** The value a CustomMenuView shows. */
        fun menuValue(activity: Activity, id: Int) = text(activity.findViewById(id), R.id.tv_value)

        /** A stand-in with the seed data only; the app's network clients are rebuilt for its new address. */
        fun freshServer() {
            TestCms.restart()
            MainServices.scope.clear()
        }

        fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

        /** The texts of the shown views under [root]. */
        fun texts(root: View) = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
    }

    fun tabs(): TabLayout = main.supportFragmentManager.fragments.filterIsInstance<TopicFragment2>().single().requireView().findViewById(R.id.tab_layout)

    fun tabNames() = (0 until tabs().tabCount).map { tabs().getTabAt(it)!!.text.toString() }

    /** Selects the tab named [name] and returns its list page once its first load has arrived. */
    fun open(name: String): SubTopicFragment2 {
        tabs().getTabAt(tabNames().indexOf(name))!!.select()
        var page: SubTopicFragment2? = null
        idleUntil {
            page = allFragments(main.supportFragmentManager.fragments).filterIsInstance<SubTopicFragment2>()
                .firstOrNull { it.isResumed && it.view?.isShown == true }
            page != null && !refreshing(page!!)
        }
        return page!!
    }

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

    /** Starts the activity [from] launched last, returning it once [ready] holds. */
    fun <A : Activity> next(from: Activity, type: Class<A>, ready: (A) -> Boolean = { true }): A {
        val intent: Intent = shadowOf(from).nextStartedActivity
        check(intent.component!!.className == type.name) { "started ${intent.component}" }
        val activity = Robolectric.buildActivity(type, intent).setup().visible().get()
        startedBy[activity] = intent
        idleUntil { ready(activity) }
        return activity
    }

    /** Hands [finished]'s result back to [caller] as the app's result launcher receives it. */
    fun deliver(caller: Activity, finished: Activity) {
        check(finished.isFinishing)
        shadowOf(caller).receiveResult(startedBy.getValue(finished), shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        idleUntil { true }
    }

    private val startedBy = HashMap<Activity, Intent>()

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
