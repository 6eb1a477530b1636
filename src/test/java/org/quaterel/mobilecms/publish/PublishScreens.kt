package org.quaterel.mobilecms.publish

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.crop.ClickThrottle
import app.network.MainServices
import com.contrarywind.view.WheelView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.yalantis.ucrop.UCropActivity
import de.greenrobot.event.EventBus
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
import org.json.JSONObject
import org.quaterel.mainbusiness.ui.activity.EditActivity
import org.quaterel.mainbusiness.ui.activity.MainActivity
import org.quaterel.mainbusiness.ui.activity.PublishPhotoWordActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.idleUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

/** Drives the publishing screens from a main screen reached through the real login. */
object PublishScreens {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val store get() = TestCms.server.store()

    /** A stand-in with the seed data, the app's clients rebuilt for it, the media permissions granted. */
    fun fresh() {
        // Screens of earlier tests are never destroyed; a new event bus keeps them from this test's events.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        TestCms.restart()
        MainServices.scope.clear()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, TestCms.login()).setup().visible().get()
        idleUntil { main.findViewById<View>(R.id.tv_badge) != null }
        passTime()
        return main
    }

    /** Opens the publish dialog with the add button and starts the screen behind [entry]. */
    fun <A : Activity> publish(main: MainActivity, entry: Int, type: Class<A>): A {
        tap(main.findViewById(R.id.fab))
        tap(ShadowDialog.getLatestDialog().findViewById(entry))
        return next(main, type)
    }

    /** Runs the main clock past the taps' throttles, then taps. */
    fun tap(view: View) {
        passTime()
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickThrottle, 0L)
        check(view.performClick() || view is CompoundButton) { "nothing handles a tap on $view" }
        idleUntil { true }
    }

    fun passTime(duration: Duration = Duration.ofSeconds(1)) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    private val startedBy = HashMap<Activity, Intent>()

    /** Starts the activity [from] launched last. */
    fun <A : Activity> next(from: Activity, type: Class<A>): A {
        var intent: Intent? = null
        idleUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        check(intent!!.component!!.className == type.name) { "started ${intent!!.component}" }
        val activity = Robolectric.buildActivity(type, intent).setup().visible().get()
        startedBy[activity] = intent!!
        idleUntil { true }
        return activity
    }

    /** Hands [finished]'s result back to [caller] as the app's result path receives it. */
    fun deliver(caller: Activity, finished: Activity) {
        idleUntil { finished.isFinishing }
        shadowOf(caller).receiveResult(startedBy.getValue(finished), shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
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

    /** The editor page of [activity], loaded: commands reach it from then on. */
    fun editorPage(activity: Activity): ShadowWebView {
        val editor = activity.findViewById<WebView>(R.id.re_main_editor)
        return shadowOf(editor).apply { webViewClient.onPageFinished(editor, lastLoadedUrl) }
    }

    /** Answers the page script [script] the app ran last with [value], as the page's JSON string. */
    fun answerPage(page: ShadowWebView, script: String, value: String) {
        idleUntil { page.lastEvaluatedJavascript.endsWith(script) }
        page.lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(value))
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

    /** Writes [html] (as the editor page holds it) under [title] in a new article and goes on to its options form. */
    fun writeArticle(edit: EditActivity, title: String, html: String, text: String): PublishPhotoWordActivity {
        val page = editorPage(edit)
        edit.findViewById<EditText>(R.id.et_title).setText(title)
        tap(edit.findViewById(R.id.tv_next))
        answerPage(page, "RE.getHtmls()", html)
        answerPage(page, "RE.getText()", text)
        return next(edit, PublishPhotoWordActivity::class.java)
    }

    /**
     * Drags row [from] of [list] onto [to] with a finger: down on [from], [press] (a long press), then moves until the
     * finger stands at ([atX], [atY]) of [to] (fractions of its size) and lifts.
     */
    fun drag(list: RecyclerView, from: Int, to: Int, atX: Float, atY: Float, press: (View) -> Unit) {
        layOut(list)
        val start = list.getChildAt(from)
        fun touch(action: Int, x: Float, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, start.left + start.width / 2f, start.top + start.height / 2f)
        press(start)
        layOut(list)
        val end = list.getChildAt(to)
        touch(MotionEvent.ACTION_MOVE, end.left + end.width / 2f, end.top + end.height / 2f)
        touch(MotionEvent.ACTION_MOVE, end.left + end.width * atX, end.top + end.height * atY)
        touch(MotionEvent.ACTION_UP, end.left + end.width * atX, end.top + end.height * atY)
        passTime()
        idleUntil { true }
    }

    /** Lays [view] out on a screen-wide, long area, so a list or grid shows all its items. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    /** Runs the main clock forward in steps (delayed work such as polling) until [done] holds. */
    fun waitFor(done: () -> Boolean) = idleUntil {
        passTime(Duration.ofMillis(100))
        done()
    }

    /** An MP4 file whose track header gives [width] x [height], made for the pickers. */
    fun mp4(name: String, width: Int, height: Int): File {
        val tkhd = ByteBuffer.allocate(92).putInt(92).put("tkhd".toByteArray()).position(84).putInt(width shl 16).putInt(height shl 16)
        return File(app.cacheDir, name).apply { writeBytes("....ftypisom".toByteArray() + tkhd.array()) }
    }

    /** A PNG file of one colour, made for the pickers. */
    fun png(name: String, color: Int, width: Int = 320, height: Int = 180): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(color)
        return File(app.cacheDir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** The text of the toast shown last, also of a toast that shows it in its own view. */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
            ?: toast.view?.let { view -> views(view).filterIsInstance<TextView>().firstOrNull()?.text?.toString() }
    }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun texts(root: View) = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
}
