package org.quaterel.mobilecms.publish

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
import org.json.JSONObject
import org.quaterel.mainbusiness.ui.activity.EditActivity
import org.quaterel.mainbusiness.ui.activity.MainActivity
import org.quaterel.mainbusiness.ui.activity.PublishPhotoWordActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.app
import org.quaterel.mobilecms.idleUntil
import org.quaterel.mobilecms.layOut
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.passTime
import org.quaterel.mobilecms.tap
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView

/** Drives the publishing screens from a main screen reached through the real login. */
object PublishScreens {
    /** Opens the publish dialog with the add button and starts the screen behind [entry]. */
    fun <A : Activity> publish(main: MainActivity, entry: Int, type: Class<A>): A {
        tap(main.findViewById(R.id.fab))
        tap(ShadowDialog.getLatestDialog().findViewById(entry))
        return next(main, type)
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

}
