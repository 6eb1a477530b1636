/*
 * Top-level helpers for a news editing screen: calendar-day lists and clock readings, local video
 * duration, view visibility and Glide image loading, switching a cover-picture layout by cover
 * type code, labelling a news item's source, and Base64 and URL encoding. bindCoverImages first
 * calls the show*Layout function matching BaseNews.coverType, which sets visibility and label
 * colours, and then loads the cover URLs into the image views that layout made visible. The
 * functions keep no shared state. Each @JvmName wrapper gives Java callers a plain static function
 * that forwards to the extension of the same name.
 */
package app.crop

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.result.EmptyResult
import app.result.SuccessResult
import app.util.formatTimestamp
import com.bumptech.glide.Glide
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.BaseNews

/**
 * Truncates both timestamps to local midnight and returns one "yyyy-MM-dd" string per day, with
 * both ends included. It returns null when the end falls on the same day as the start or earlier.
 * For example, a start on day D at 15:00 and an end on day D+2 at 09:00 both become midnight, so
 * interval is 2 and three strings come back: D, D+1 and D+2.
 */
fun listDatesBetween(startDate: Long, endDate: Long): ArrayList<String>? {
    val startCal = Calendar.getInstance()
    startCal.time = Date(startDate)
    startCal[Calendar.HOUR_OF_DAY] = 0
    startCal[Calendar.MINUTE] = 0
    startCal[Calendar.SECOND] = 0
    startCal[Calendar.MILLISECOND] = 0
    val endCal = Calendar.getInstance()
    endCal.time = Date(endDate)
    endCal[Calendar.HOUR_OF_DAY] = 0
    endCal[Calendar.MINUTE] = 0
    endCal[Calendar.SECOND] = 0
    endCal[Calendar.MILLISECOND] = 0
    // The day count is rounded rather than truncated, because a span that crosses a clock change
    // is 23 or 25 hours per day. For example, 47 hours / 24 = 1.96 rounds to 2.
    val interval = Math.round((endCal.timeInMillis - startCal.timeInMillis) / (24 * 60 * 60 * 1000.0)).toInt()
    if (interval > 0) {
        val dates: ArrayList<String> = ArrayList<String>()
        // The closed range 0..interval is what makes the end day part of the list.
        for (i in 0..interval) {
            val day = startCal.clone() as Calendar
            // Stepping by calendar days keeps each date at local midnight across clock changes.
            day.add(Calendar.DAY_OF_MONTH, i)
            val dayMillis = day.timeInMillis
            dates.add(formatTimestamp(dayMillis, "yyyy-MM-dd"))
        }

        return dates
    } else {
        return null
    }
}

/**
 * 获取当前小时
 */
fun getCurrentHour(): Int {
    val instance = Calendar.getInstance()
    return instance[Calendar.HOUR_OF_DAY]
}

/**
 * 获取当前分钟
 */
fun getCurrentMinute(): Int {
    val instance = Calendar.getInstance()
    return instance[Calendar.MINUTE]
}

/**
 * Calendar.add on YEAR pins the day to the target month, so on 29 February this gives 28 February
 * of the previous year.
 */
fun getOneYearAgoMillis() : Long{
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.YEAR, -1)
    return calendar.getTimeInMillis()
}

fun getOneYearLaterMillis(): Long {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.YEAR, 1)
    return calendar.getTimeInMillis()
}

/**
 * 获取本地视频播放时长
 */
fun String.getVideoDuration(): Int {
    // Reads the duration metadata of the file at this path, which the retriever reports in
    // milliseconds. Any failure, such as an unreadable path or missing metadata, is logged and 0
    // is returned.
    val media = MediaMetadataRetriever()
    try {
        media.setDataSource(this)
        // When the duration key is absent, extractMetadata yields null and parseInt throws. The
        // catch below turns that into a 0 result.
        return Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // The retriever is released on every path, including after a return from the try block.
        try {
            media.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return 0
}

/**
 * On the JVM the String extension already compiles to a static getVideoDuration(String), so this
 * overload needs a different JVM name to avoid a signature clash.
 */
@JvmName("getVideoDurationOf")
fun getVideoDuration(path: String): Int = path.getVideoDuration()


fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

/**
 * INVISIBLE keeps the view's space in the layout, whereas hideView's GONE removes it.
 */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Glide ties the request to this context's lifecycle and loads the URL asynchronously into the
 * given view.
 */
fun Context.loadImage(imageUrl: String, imageView: ImageView) {
    Glide.with(this).load(imageUrl).into(imageView)
}

/**
 * As with the other wrappers, the JVM name avoids a clash with the extension's static form.
 */
@JvmName("showViewOf")
fun showView(view: View) = view.showView()

@JvmName("hideViewOf")
fun hideView(view: View) = view.hideView()

@JvmName("loadImageWith")
fun loadImage(context: Context, imageUrl: String, imageView: ImageView) = context.loadImage(imageUrl, imageView)

// Cover type codes: 0 single, 1 big, 2 three, 3 no picture, 4 long
fun View.showCoverLayout(coverType: Int) {
    // A code outside 0 to 4 matches no branch and leaves the layout unchanged.
    when (coverType) {
        0 -> showSingleLayout(this)
        1 -> showBigLayout(this)
        2 -> showThreeLayout(this)
        3 -> showNoPicLayout(this)
        4 -> showLongLayout(this)
    }
}

/**
 * Each branch first switches the layout and only then loads images, so that the target ImageViews
 * are the visible ones. A code outside 0 to 4 does nothing.
 */
fun View.bindCoverImages(context: Context, news: BaseNews) {
    when (news.coverType) {
        0 -> {
            showSingleLayout(this)
            // TextUtils.isEmpty is true for null or "". Empty URLs are skipped, so the view keeps
            // whatever image it already showed.
            if (!TextUtils.isEmpty(news.coverImgUrl)) news.coverImgUrl?.let {
                context.loadImage(it, findViewById(R.id.iv_add1))
            }
        }
        1 -> {
            showBigLayout(this)
            if (!TextUtils.isEmpty(news.coverImgUrl)) news.coverImgUrl?.let {
                context.loadImage(it, findViewById(R.id.iv_big))
            }
        }
        4 -> {
            showLongLayout(this)
            if (!TextUtils.isEmpty(news.coverImgUrl)) news.coverImgUrl?.let {
                context.loadImage(it, findViewById(R.id.iv_long))
            }
        }
        // The three-picture layout takes up to three URLs independently, so a missing second or
        // third URL leaves only that slot unloaded.
        2 -> {
            showThreeLayout(this)
            if (!TextUtils.isEmpty(news.coverImgUrl)) news.coverImgUrl?.let {
                context.loadImage(it, findViewById(R.id.iv_three1))
            }
            if (!TextUtils.isEmpty(news.coverImgUrl2)) news.coverImgUrl2?.let {
                context.loadImage(it, findViewById(R.id.iv_add2))
            }
            if (!TextUtils.isEmpty(news.coverImgUrl3)) news.coverImgUrl3?.let {
                context.loadImage(it, findViewById(R.id.iv_add3))
            }
        }
        3 -> showNoPicLayout(this)
    }
}

/**
 * Each show*Layout writes the whole set of picture views, type markers and label colours, so
 * switching from any earlier layout gives the same result. Only the chosen type's label turns
 * blue.
 */
fun showBigLayout(view: View) {
    view.findViewById<View>(R.id.lin_pic).showView()
    view.findViewById<View>(R.id.iv_add1).hideView()
    view.findViewById<View>(R.id.iv_big).showView()
    view.findViewById<View>(R.id.iv_three1).hideView()
    // The second and third thumbnails are made INVISIBLE rather than GONE, so the row keeps their
    // space.
    view.findViewById<View>(R.id.iv_add2).makeInvisible()
    view.findViewById<View>(R.id.iv_add3).makeInvisible()
    view.findViewById<View>(R.id.iv_pic_single).hideView()
    view.findViewById<View>(R.id.iv_pic_three).hideView()
    view.findViewById<View>(R.id.iv_pic_big).showView()
    view.findViewById<View>(R.id.iv_pic_no).hideView()
    view.findViewById<TextView>(R.id.tv_single)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    view.findViewById<TextView>(R.id.tv_three)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    view.findViewById<TextView>(R.id.tv_big)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_blue))
    view.findViewById<TextView>(R.id.tv_no)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    // The long-picture views may not exist in every inflated layout. findViewById returns null
    // then, and that block is skipped.
    if (view.findViewById<View>(R.id.iv_long) != null) {
        view.findViewById<View>(R.id.iv_long).hideView()
        view.findViewById<View>(R.id.iv_pic_long).hideView()
        view.findViewById<TextView>(R.id.tv_long)
            .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    }
}

/**
 * Long layout hides all four standard picture markers. Its own image, marker and blue label appear
 * only when the long views exist in the layout.
 */
fun showLongLayout(view: View) {
    view.findViewById<View>(R.id.lin_pic).showView()
    view.findViewById<View>(R.id.iv_add1).hideView()
    view.findViewById<View>(R.id.iv_big).hideView()
    view.findViewById<View>(R.id.iv_three1).hideView()
    view.findViewById<View>(R.id.iv_add2).makeInvisible()
    view.findViewById<View>(R.id.iv_add3).makeInvisible()
    view.findViewById<View>(R.id.iv_pic_single).hideView()
    view.findViewById<View>(R.id.iv_pic_three).hideView()
    view.findViewById<View>(R.id.iv_pic_big).hideView()
    view.findViewById<View>(R.id.iv_pic_no).hideView()
    view.findViewById<TextView>(R.id.tv_single)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    view.findViewById<TextView>(R.id.tv_three)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    view.findViewById<TextView>(R.id.tv_big)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    view.findViewById<TextView>(R.id.tv_no)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    if (view.findViewById<View>(R.id.iv_long) != null) {
        view.findViewById<View>(R.id.iv_long).showView()
        view.findViewById<View>(R.id.iv_pic_long).showView()
        view.findViewById<TextView>(R.id.tv_long)
            .setTextColor(ContextCompat.getColor(view.context, R.color.text_blue))
    }
}

/**
 * Hides the whole picture container lin_pic instead of each image, and leaves the individual image
 * views' visibility as it was.
 */
fun showNoPicLayout(view: View) {
    view.findViewById<View>(R.id.lin_pic).hideView()
    view.findViewById<View>(R.id.iv_pic_single).hideView()
    view.findViewById<View>(R.id.iv_pic_three).hideView()
    view.findViewById<View>(R.id.iv_pic_big).hideView()
    view.findViewById<View>(R.id.iv_pic_no).showView()
    view.findViewById<TextView>(R.id.tv_single)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    view.findViewById<TextView>(R.id.tv_three)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    view.findViewById<TextView>(R.id.tv_big)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    view.findViewById<TextView>(R.id.tv_no)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_blue))
    // Here the presence of the optional long views is tested through tv_long, not iv_long.
    if (view.findViewById<TextView>(R.id.tv_long) != null) {
        view.findViewById<View>(R.id.iv_pic_long).hideView()
        view.findViewById<TextView>(R.id.tv_long)
            .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    }
}

/**
 * Single-picture layout reuses iv_add1 as its only image slot, while the three-picture layout
 * fills iv_three1, iv_add2 and iv_add3.
 */
fun showSingleLayout(view: View) {
    view.findViewById<View>(R.id.lin_pic).showView()
    view.findViewById<View>(R.id.iv_add1).showView()
    view.findViewById<View>(R.id.iv_big).hideView()
    view.findViewById<View>(R.id.iv_three1).hideView()
    view.findViewById<View>(R.id.iv_add2).makeInvisible()
    view.findViewById<View>(R.id.iv_add3).makeInvisible()
    view.findViewById<View>(R.id.iv_pic_single).showView()
    view.findViewById<View>(R.id.iv_pic_three).hideView()
    view.findViewById<View>(R.id.iv_pic_big).hideView()
    view.findViewById<View>(R.id.iv_pic_no).hideView()
    view.findViewById<TextView>(R.id.tv_single)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_blue))
    view.findViewById<TextView>(R.id.tv_three)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    view.findViewById<TextView>(R.id.tv_big)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    view.findViewById<TextView>(R.id.tv_no)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    if (view.findViewById<View>(R.id.iv_long) != null) {
        view.findViewById<View>(R.id.iv_long).hideView()
        view.findViewById<View>(R.id.iv_pic_long).hideView()
        view.findViewById<TextView>(R.id.tv_long)
            .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    }
}

/**
 * Three-picture layout is the only one that shows iv_add2 and iv_add3.
 */
fun showThreeLayout(view: View) {
    view.findViewById<View>(R.id.lin_pic).showView()
    view.findViewById<View>(R.id.iv_add1).hideView()
    view.findViewById<View>(R.id.iv_big).hideView()
    view.findViewById<View>(R.id.iv_three1).showView()
    view.findViewById<View>(R.id.iv_add2).showView()
    view.findViewById<View>(R.id.iv_add3).showView()
    view.findViewById<View>(R.id.iv_pic_single).hideView()
    view.findViewById<View>(R.id.iv_pic_three).showView()
    view.findViewById<View>(R.id.iv_pic_big).hideView()
    view.findViewById<View>(R.id.iv_pic_no).hideView()
    view.findViewById<TextView>(R.id.tv_single)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    view.findViewById<TextView>(R.id.tv_three)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_blue))
    view.findViewById<TextView>(R.id.tv_big)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    view.findViewById<TextView>(R.id.tv_no)
        .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    if (view.findViewById<View>(R.id.iv_long) != null) {
        view.findViewById<View>(R.id.iv_long).hideView()
        view.findViewById<View>(R.id.iv_pic_long).hideView()
        view.findViewById<TextView>(R.id.tv_long)
            .setTextColor(ContextCompat.getColor(view.context, R.color.text_black))
    }
}

// Original flag codes: 0 original, 1 repost, 2 hybrid, 3 promotion
fun View.bindOriginalFlag(news: BaseNews) {
    // Sets the source label text for codes 0 to 3. Other codes leave the label untouched.
    when (news.originalFlag) {
        0 -> {
            findViewById<TextView>(R.id.tv_from).text = "原创"
        }
        1 -> {
            findViewById<TextView>(R.id.tv_from).text = "转载"
            // Only code 1 reveals et_from. The other codes do not hide it, so a reused view may
            // still show it.
            findViewById<View>(R.id.et_from).showView()
            // With a blank description, the field keeps its previous text.
            if (news.originalAuthorDesc.isNullOrBlank()) {
                EmptyResult
            } else {
                findViewById<EditText>(R.id.et_from).setText(news.originalAuthorDesc)
                SuccessResult(Unit)
            }
        }
        2 -> {
            findViewById<TextView>(R.id.tv_from).text = "综合"
        }
        3 -> {
            findViewById<TextView>(R.id.tv_from).text = "推广"
        }
    }
}

/**
 * Encodes the UTF-8 bytes as URL-safe Base64, which uses '-' and '_' in place of '+' and '/' and
 * keeps the '=' padding. On failure it returns the empty string set at the start.
 */
fun String.encodeBase64(): String {
    var base64 = ""
    try {
        // 将字符串转换成byte数组
        val bytes = toByteArray(Charset.forName("UTF-8"))
        // 调用Base64中的方法进行编码
        base64 = Base64.encodeToString(bytes, Base64.URL_SAFE)
        Log.e("base64Sign", base64)
        // The URL_SAFE flag alone still breaks the output into 76-character lines, so the line
        // breaks are stripped here to give a single-line string.
        if (base64.contains("\n")) {
            base64 = base64.replace("\n", "")
        }
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    }
    return base64
}

/**
 * Percent-encodes the string as UTF-8, leaving letters, digits and the listed characters
 * unescaped. It returns null only if encoding throws.
 */
fun String.urlEncode(): String? {
    var result: String? = null
    try {
        // Separators such as '/', '?' and ':' are in the allowed set, so a whole path survives: "a
        // b/c?d" becomes "a%20b/c?d".
        result = Uri.encode(this, "._-\$,;~()/?:")
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return result
}

/**
 * Both wrappers give Java callers distinct static names, because the extension forms already
 * compile to static encodeBase64(String) and urlEncode(String).
 */
@JvmName("encodeBase64Of")
fun encodeBase64(text: String): String = text.encodeBase64()

@JvmName("urlEncodeOf")
fun urlEncode(text: String): String? = text.urlEncode()
