package org.quaterel.mobilecms.topics

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import org.quaterel.mainbusiness.ui.activity.MainActivity
import org.quaterel.mainbusiness.ui.newtopic.SubTopicFragment2
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.idleUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the topics tab of a main screen reached through the real login. */
class TopicsScreens(mobile: String = TestCms.EDITOR_MOBILE, password: String = TestCms.EDITOR_PASSWORD) {
    val main: MainActivity = Robolectric.buildActivity(MainActivity::class.java, TestCms.login(mobile, password)).setup().visible().get()
    val store get() = TestCms.server.store()

    init {
        main.findViewById<View>(R.id.topics).performClick()
        idleUntil { tabs().tabCount > 0 }
    }

    fun tabs(): TabLayout = main.findViewById(R.id.tab_layout)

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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_title) != null }
    }

    fun titles(page: SubTopicFragment2) = rows(page).map { text(it, R.id.tv_title) }

    fun row(page: SubTopicFragment2, title: String) = rows(page).first { text(it, R.id.tv_title) == title }

    /** Starts the activity [from] launched last, returning it once [ready] holds. */
    fun <A : Activity> next(from: Activity, type: Class<A>, ready: (A) -> Boolean = { true }): A {
        val intent: Intent = shadowOf(from).nextStartedActivity
        lastStarted = intent
        check(intent.component!!.className == type.name) { "started ${intent.component}" }
        val activity = Robolectric.buildActivity(type, intent).setup().visible().get()
        idleUntil { ready(activity) }
        return activity
    }

    /** Hands [finished]'s result back to [caller] as the app's result launcher receives it. */
    fun deliver(caller: Activity, finished: Activity) {
        check(finished.isFinishing)
        shadowOf(caller).receiveResult(lastStarted!!, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        idleUntil { true }
    }

    private var lastStarted: Intent? = null

    companion object {
        fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

        fun texts(root: View): List<String> = if (root is TextView) listOf(root.text.toString())
        else if (root is ViewGroup && root.visibility == View.VISIBLE) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else emptyList()
    }
}
