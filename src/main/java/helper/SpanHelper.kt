package helper

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Patterns

/**
 * Text helpers for links, the media in editor HTML and coloured spans.
 */
object SpanHelper {
    private val imageSource = Regex("""<img\b[^>]*?\ssrc\s*=\s*["']([^"']+)["']""", RegexOption.IGNORE_CASE)
    private val videoSource = Regex("""<(?:video|source)\b[^>]*?\ssrc\s*=\s*["']([^"']+)["']""", RegexOption.IGNORE_CASE)

    fun isUrl(text: String): Boolean = Patterns.WEB_URL.matcher(text).matches()

    /** The src of every video (or its source element) in the HTML, in document order. */
    fun findVideoUrls(html: String): List<String> = videoSource.findAll(html).map { it.groupValues[1] }.toList()

    /** The src of every img in the HTML, in document order. */
    fun extractImageUrls(html: String): List<String> = imageSource.findAll(html).map { it.groupValues[1] }.toList()

    /** The text with characters start until end drawn in color. */
    fun colorSpan(text: CharSequence, color: Int, start: Int, end: Int): CharSequence =
        SpannableString(text).apply {
            setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}

fun String.isUrl(): Boolean = SpanHelper.isUrl(this)
