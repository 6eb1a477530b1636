/*
 * Converts day strings between dash and slash patterns and formats Date values and timestamps as
 * text, using the default locale. String conversions go through convertDateFormat, which parses
 * with one pattern, formats with another and falls back to the input.
 */
package app.util

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * On any exception the input string is returned unchanged, so text that does not match inputFormat
 * passes through as it is.
 */
fun convertDateFormat(dateString: String?, inputFormat: String, outputFormat: String): String? {
    var result = dateString
    try {
        val originalFormat = java.text.SimpleDateFormat(inputFormat, java.util.Locale.getDefault())
        val targetFormat = java.text.SimpleDateFormat(outputFormat, java.util.Locale.getDefault())
        val date = originalFormat.parse(dateString)
        result = targetFormat.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}
fun toSlashDate(date: String?): String? {
    // Null or empty input is returned as it is, without parsing.
    return if (TextUtils.isEmpty(date)) {
        date
    } else {
        convertDateFormat(date, "yyyy-MM-dd", "yyyy/MM/dd")
    }
}

fun Date.formatDate(): String {
    val format = "yyyy-MM-dd"
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return sdf.format(this)
}

@JvmName("formatDateOf")
fun formatDate(date: Date): String = date.formatDate()

/**
 * Yields text, not a Date: the day of this Date followed by a fixed last-second time.
 */
fun Date.endOfDay(): String {
    val format = "yyyy-MM-dd"
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return sdf.format(this) + " 23:59:59"
}

fun Date.startOfDay(): String {
    val format = "yyyy-MM-dd"
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return sdf.format(this) + " 00:00:00"
}

fun formatTimestamp(timestamp: Long, format: String): String {
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return sdf.format(Date(timestamp))
}

/**
 * Unlike convertDateFormat, text that does not match the pattern throws ParseException to the
 * caller.
 */
fun String.parseDate(): Date {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return inputFormat.parse(this)
}

fun toDashDate(date: String?): String? {
    return if (TextUtils.isEmpty(date)) {
        date
    } else {
        convertDateFormat(date, "yyyy/MM/dd", "yyyy-MM-dd")
    }
}

@JvmName("toDashDateOf")
fun String?.toDashDate(): String? = toDashDate(this)
