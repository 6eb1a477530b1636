package org.quaterel.mobilecms.account

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.network.MainServices
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.utils.DoubleUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import org.quaterel.mainbusiness.ui.activity.MainActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Runs the main looper, with time passing, until [done] holds while server replies arrive on other threads. */
fun settle(timeoutMs: Long = 10_000, done: () -> Boolean = { true }) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** A stand-in with the seed data only; the app's clients are rebuilt for its new address. */
fun freshServer() {
    TestCms.restart()
    MainServices.scope.clear()
}

val store get() = TestCms.server.store()

/** The controller of the main screen [openMain] opened last. */
var mainController: ActivityController<MainActivity>? = null

/** The main screen reached through the real login, on the bottom tab [tab] when given. */
fun openMain(tab: Int? = null): MainActivity {
    forgetEarlierActivities()
    mainController = Robolectric.buildActivity(MainActivity::class.java, TestCms.login()).setup().visible()
    val main = mainController!!.get()
    settle()
    tab?.let { main.findViewById<View>(it).performClick(); settle() }
    return main
}

/**
 * The utilcode library keeps the activities it has seen in a static list, from which ActivityUtils takes the top
 * one; Robolectric keeps those of earlier tests alive in it.
 */
private fun forgetEarlierActivities() {
    val lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
    val instance = lifecycle.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
    (lifecycle.getDeclaredField("mActivityList").apply { isAccessible = true }.get(instance) as MutableList<*>).clear()
}

/** Starts the activity [from] launched last, as the system would, once it is of [type]. */
fun <A : Activity> next(from: Activity, type: Class<A>): A {
    val intent: Intent = shadowOf(from).nextStartedActivity
    check(intent.component?.className == type.name) { "started $intent" }
    lastStarted = intent
    return Robolectric.buildActivity(type, intent).setup().visible().get().also { settle() }
}

private var lastStarted: Intent? = null

/** Hands [finished]'s result back to [caller], which started it last through [next]. */
fun deliver(caller: Activity, finished: Activity) {
    check(finished.isFinishing)
    shadowOf(caller).receiveResult(lastStarted!!, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
    settle()
}

/** Clicks the shown view under [root] with [text] (or its clickable parent). */
fun clickText(root: View, text: String) {
    var view: View? = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
    settle()
}

fun clickInDialog(text: String) = clickText(ShadowDialog.getLatestDialog().window!!.decorView, text)

/** In the picture selector [from] started, ticks the first [count] pictures and confirms; returns the selector. */
fun pickInSelector(from: Activity, count: Int): Activity {
    val selector = next(from, PictureSelectorSupporterActivity::class.java)
    val list = selector.findViewById<RecyclerView>(R.id.recycler)
    fun checks(): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return views(list).filter { it.id == R.id.btnCheck }
    }
    settle { checks().size >= count }
    for (i in 0 until count) {
        checks()[i].performClick()
        settle()
    }
    selector.findViewById<View>(R.id.ps_complete_select).performClick()
    settle()
    return selector
}

fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

fun views(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

/** A PNG of one [color]. */
fun png(color: Int, size: Int = 64, height: Int = size): ByteArray = ByteArrayOutputStream().also {
    Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
}.toByteArray()

/** The text of the toast shown last (plain, or in the custom view of utilcode's ToastUtils). */
fun toast(): String? {
    settle()
    return ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.let { views(it).filterIsInstance<TextView>().firstOrNull()?.text?.toString() }
}

/**
 * The phone's media store as the picture selector queries it (content://media): the pictures the test [add]s,
 * each with its row and its content.
 */
class MediaStoreStandIn : ContentProvider() {
    companion object {
        private val pictures = mutableListOf<Pair<File, BitmapFactory.Options>>()

        fun install() {
            pictures.clear()
            // The selector drops a start within 600 ms of the last on its clock; earlier tests ran on another clock.
            DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, -10_000L)
            Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        }

        /**
         * A [size]-pixel wide, [height]-pixel high (square by default) picture of [color], of at least [bytes] bytes (the
         * selector skips files under 1 KB).
         */
        fun add(name: String, color: Int, size: Int, bytes: Int = 2048, height: Int = size): File {
            val file = File(ApplicationProvider.getApplicationContext<Context>().filesDir, name)
            file.writeBytes(png(color, size, height).let { it + ByteArray(maxOf(0, bytes - it.size)) })
            // Read on the main thread: the native file code must start there, not on the selector's threads.
            pictures += file to BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(file.path, it) }
            return file
        }
    }

    override fun onCreate() = true

    /** All pictures, or the page of them that the arguments' limit ("60 offset 120") asks for. */
    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, signal: CancellationSignal?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)
        val page = queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.split(" offset ")?.map { it.trim().toInt() }
        return MatrixCursor(columns).apply {
            pictures.withIndex().drop(page?.getOrNull(1) ?: 0).take(page?.get(0) ?: Int.MAX_VALUE).forEach { (index, picture) ->
                val (file, size) = picture
                val row = mapOf("_id" to index + 1L, "_data" to file.path, "mime_type" to "image/png", "width" to size.outWidth,
                    "height" to size.outHeight, "duration" to 0L, "_size" to file.length(), "bucket_display_name" to "Camera",
                    "_display_name" to file.name, "bucket_id" to 1L, "date_added" to file.lastModified() / 1000, "orientation" to 0)
                addRow(columns.map { row[it] })
            }
        }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        query(uri, projection, null as Bundle?, null)

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(pictures[uri.lastPathSegment!!.toInt() - 1].first, ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
