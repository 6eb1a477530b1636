package org.quaterel.mobilecms.manage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
import de.greenrobot.event.EventBus
import java.io.File
import app.network.MainServices
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import org.quaterel.mainbusiness.ui.activity.MainActivity
import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import org.quaterel.mainbusiness.ui.fragment.SubManageBaseFragment
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInputMethodManager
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
    return views.filter { it.isShown && activityOf(it)?.isFinishing != true }
}

/** The activity a window belongs to (its views are made with that activity's context), or null. */
private fun activityOf(root: View): Activity? {
    val content = (root as? ViewGroup)?.findViewById<ViewGroup>(android.R.id.content)?.takeIf { it.childCount > 0 }?.getChildAt(0) ?: root
    var context: Context? = content.context
    while (context is ContextWrapper && context !is Activity) context = context.baseContext
    return context as? Activity
}

fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

fun shownTexts(): List<String> = windows().flatMap { texts(it) }

/** Texts of the topmost window (a popup or dialog while one is open). */
fun topTexts(): List<String> = texts(windows().last())

fun findShown(view: View, text: String): View? {
    if (!view.isShown) return null
    if (view is TextView && view.text.toString() == text) return view
    if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) findShown(view.getChildAt(i), text)?.let { return it }
    return null
}

/** Windows of the activity the topmost window belongs to: the screen the user sees, not the ones beneath it. */
fun topActivityWindows(): List<View> {
    val shown = windows()
    val top = shown.lastOrNull()?.let { activityOf(it) } ?: return shown
    return shown.filter { activityOf(it).let { activity -> activity == null || activity === top } }
}

/**
 * Clicks the view showing [text] within [root], else in the topmost window of the topmost activity that has one
 * (its clickable parent when it has none).
 */
fun clickText(text: String, root: View? = null) {
    settle { (root?.let { listOf(it) } ?: topActivityWindows()).any { findShown(it, text) != null } }
    var view: View? = (root?.let { listOf(it) } ?: topActivityWindows()).reversed().firstNotNullOf { findShown(it, text) }
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
    settle()
}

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

/**
 * A stand-in with the seed data only. The app's network clients are built once and keep the old server's
 * address, so they are dropped to be built again for the new one.
 */
fun freshServer() {
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    TestCms.restart()
    MainServices.scope.clear()
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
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

fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString()

val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

/** The soft keyboard is up while the user types (Robolectric's input method manager is never active). */
@Implements(InputMethodManager::class)
class KeyboardUp : ShadowInputMethodManager() {
    @Implementation
    public override fun isActive(): Boolean = true
}

/** A PNG file of one colour, for the pickers. */
fun png(name: String, color: Int = Color.BLUE): File {
    val bitmap = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).drawColor(color)
    return File(app.cacheDir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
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
    val wheel = viewsOf(picker.window!!.decorView).filterIsInstance<WheelView>().first { it.isShown }
    wheel.currentItem = wheel.displayedValues.indexOf(value).also { check(it >= 0) { value } }
    picker.findViewById<View>(R.id.tv_confirm).performClick()
    settle()
}

fun viewsOf(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { viewsOf(root.getChildAt(it)) } else emptyList()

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
