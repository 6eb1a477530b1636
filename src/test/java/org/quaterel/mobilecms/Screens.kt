package org.quaterel.mobilecms

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.crop.ClickThrottle
import com.contrarywind.view.WheelView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.yalantis.ucrop.UCropActivity
import de.greenrobot.event.EventBus
import java.io.File
import java.time.Duration
import org.quaterel.lib_common.App
import org.quaterel.mainbusiness.ui.activity.LoginActivity
import org.quaterel.mainbusiness.ui.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Helpers the tests of every area share to drive the app's screens. */
val app: App get() = ApplicationProvider.getApplicationContext()

val store get() = TestCms.server.store()

/**
 * A stand-in with the seed data only, the app's clients rebuilt for its new address, the media permissions granted.
 * Screens of earlier tests are never destroyed; a new event bus keeps them from this test's events.
 */
fun freshServer() {
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    TestCms.restart()
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
}

/** The login screen as the app opens it (with consent given), once the server's captcha shows. */
fun openLogin(intent: Intent? = null): LoginActivity {
    app.agreeProtocol = true
    val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    idleUntil { login.findViewById<ImageView>(R.id.iv_img_code).drawable is BitmapDrawable }
    return login
}

/** Logs in through the login screen and opens the main screen once it has asked the server who the user is. */
fun openMain(mobile: String = TestCms.EDITOR_MOBILE, password: String = TestCms.EDITOR_PASSWORD): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java, TestCms.login(mobile, password)).setup().visible().get()
    idleUntil { main.findViewById<View>(R.id.tv_badge) != null }
    passTime()
    return main
}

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

/** Runs the main looper's clock forward (posted and delayed work, count-downs). */
fun passTime(duration: Duration = Duration.ofSeconds(1)) = shadowOf(Looper.getMainLooper()).idleFor(duration)

/** Every window the app shows (activities, dialogs, popups), topmost last. */
@Suppress("UNCHECKED_CAST")
fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
    return views.filter { it.isShown && activityOf(it)?.isFinishing != true }
}

/** The activity a window belongs to (its views are made with that activity's context), or null. */
fun activityOf(root: View): Activity? {
    val content = (root as? ViewGroup)?.findViewById<ViewGroup>(android.R.id.content)?.takeIf { it.childCount > 0 }?.getChildAt(0) ?: root
    var context: Context? = content.context
    while (context is ContextWrapper && context !is Activity) context = context.baseContext
    return context as? Activity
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

fun views(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

/** The texts of the shown views under [view]. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** The text of the toast shown last, also of a toast that shows it in its own view. */
fun toast(): String? = ShadowToast.getLatestToast()?.let { toast ->
    ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
        ?: toast.view?.let { view -> views(view).filterIsInstance<TextView>().firstOrNull()?.text?.toString() }
}

/** Lays [view] out on a screen-wide, long area, so a list or grid shows all its items. */
fun layOut(view: View) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST))
    view.layout(0, 0, 1080, view.measuredHeight)
}

/** A PNG file of one colour, made for the pickers. */
fun png(name: String, color: Int = Color.BLUE, width: Int = 320, height: Int = 180): File {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).drawColor(color)
    return File(app.cacheDir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}

private val startedBy = HashMap<Activity, Intent>()

/** Starts the activity [from] launched last, returning it once [ready] holds. */
fun <A : Activity> next(from: Activity, type: Class<A>, ready: (A) -> Boolean = { true }): A {
    var intent: Intent? = null
    idleUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
    check(intent!!.component!!.className == type.name) { "started ${intent!!.component}" }
    val activity = Robolectric.buildActivity(type, intent).setup().visible().get()
    startedBy[activity] = intent!!
    idleUntil { ready(activity) }
    return activity
}

/** Hands [finished]'s result back to [caller], which started it through [next], as the app's result path receives it. */
fun deliver(caller: Activity, finished: Activity) {
    idleUntil { finished.isFinishing }
    shadowOf(caller).receiveResult(startedBy.getValue(finished), shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
    idleUntil { true }
}

/** Runs the main clock past the taps' throttles, then taps. */
fun tap(view: View) {
    passTime()
    ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickThrottle, 0L)
    check(view.performClick() || view is CompoundButton) { "nothing handles a tap on $view" }
    idleUntil { true }
}

/**
 * Answers the media picker [host] opened: the picker screen gets [files] as the user's choice and is confirmed; a
 * crop screen the picker opens is confirmed too. The choice then travels the picker's own result path.
 */
fun pick(host: Activity, vararg files: File) {
    val picker = next(host, PictureSelectorSupporterActivity::class.java)
    val config = SelectorProviders.getInstance().selectorConfig
    files.forEach { config.addSelectResult(LocalMedia.generateLocalMedia(picker, it.absolutePath)) }
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    tap(picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select))
    shadowOf(picker).peekNextStartedActivityForResult()?.takeIf { it.intent.component?.className == UCropActivity::class.java.name }?.let {
        val crop = next(picker, UCropActivity::class.java)
        tap(views(crop.window.decorView).first { it is TextView && it.text == "完成" })
        deliver(picker, crop)
    }
    idleUntil { picker.isFinishing }
    idleUntil { true }
}

/** Turns the wheels of the option picker shown last to [values] (a null keeps a wheel) and confirms it. */
fun pickOptions(vararg values: String?) {
    val picker = ShadowDialog.getLatestDialog()
    views(picker.window!!.decorView).filterIsInstance<WheelView>().zip(values).forEach { (wheel, value) ->
        if (value != null) wheel.currentItem = wheel.displayedValues.indexOf(value).also { check(it >= 0) { value } }
    }
    tap(picker.findViewById(R.id.tv_confirm))
}
