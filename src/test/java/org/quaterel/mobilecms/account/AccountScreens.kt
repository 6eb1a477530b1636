package org.quaterel.mobilecms.account

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import org.quaterel.mainbusiness.ui.activity.MainActivity
import org.quaterel.mobilecms.R
import org.quaterel.mobilecms.TestCms
import org.quaterel.mobilecms.clickText
import org.quaterel.mobilecms.layOut
import org.quaterel.mobilecms.next
import org.quaterel.mobilecms.png
import org.quaterel.mobilecms.settle
import org.quaterel.mobilecms.store
import org.quaterel.mobilecms.views
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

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

fun clickInDialog(text: String) = clickText(text, ShadowDialog.getLatestDialog().window!!.decorView)

/** In the picture selector [from] started, ticks the first [count] pictures and confirms; returns the selector. */
fun pickInSelector(from: Activity, count: Int): Activity {
    val selector = next(from, PictureSelectorSupporterActivity::class.java)
    val list = selector.findViewById<RecyclerView>(R.id.recycler)
    fun checks(): List<View> {
        layOut(list)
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
            file.writeBytes(png(name, color, size, height).readBytes().let { it + ByteArray(maxOf(0, bytes - it.size)) })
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
