/*
 * Maps numeric record and flow status codes, given as strings or ints, to display labels, tag
 * drawables and colours. The four String-based functions normalize the same way: null becomes -1,
 * and every other value up to 2 collapses to 2, the draft state. isCurrentUser compares an id
 * string with MainApp.userId.
 */
package app.crop

import android.graphics.Color
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.R

fun getDraftStatusText(recordStatus: String?): String? {
    // toInt throws NumberFormatException for any non-numeric string, so callers must pass digits
    // or null.
    val status = if (recordStatus != null) recordStatus.toInt() else -1
    // For example, "0" and "1" both become 2 and show the draft label, while null stays -1 and
    // falls to else, returning null. Code 9 and codes above 12 also give null.
    return when (if (status <= 2 && status != -1) 2 else status) {
        2, 12 -> "草稿"
        3 -> "待审核"
        4 -> "已审核"
        5, 8, 11 -> "退回"
        6 -> "待上会"
        7 -> "上版"
        10 -> "任务"
        else -> null
    }
}

fun getProcessStatusText(recordStatus: String?): String? {
    val status = if (recordStatus != null) recordStatus.toInt() else -1
    return when (if (status <= 2 && status != -1) 2 else status) {
        2, 12 -> "草稿"
        3 -> "未处理"
        4 -> "已处理"
        5, 8, 11 -> "退回"
        6 -> "待上会"
        7 -> "上版"
        10 -> "任务"
        else -> null
    }
}

/**
 * Unknown codes, null input included, fall back to the green tag rather than to null.
 */
fun getStatusTagDrawable(recordStatus: String?): Int {
    val status = if (recordStatus != null) recordStatus.toInt() else -1
    return when (if (status <= 2 && status != -1) 2 else status) {
        2, 12 -> R.drawable.tag_fill_orange
        3 -> R.drawable.tag_fill_purple
        4 -> R.drawable.tag_fill_green
        5, 8, 11 -> R.drawable.tag_fill_red
        6 -> R.drawable.tag_fill_purple
        7 -> R.drawable.tag_fill_green
        10 -> R.drawable.tag_fill_green
        else -> R.drawable.tag_fill_green
    }
}

fun getSimpleStatusTagDrawable(recordStatus: String?): Int {
    val status = if (recordStatus != null) recordStatus.toInt() else -1
    return when (if (status <= 2 && status != -1) 2 else status) {
        // Only 3 and 4 get distinct tags; every other code, drafts included, gets green.
        3 -> R.drawable.tag_fill_orange
        4 -> R.drawable.tag_fill_green
        else -> R.drawable.tag_fill_green
    }
}

fun getFlowStatusText(flowStatus: Int): String {
    // Any code outside 1 to 5, including 0 and negatives, reads as draft.
    return when (flowStatus) {
        1 -> "待审核"
        2 -> "退回"
        3 -> "上会"
        4 -> "终止"
        5 -> "结束"
        else -> "草稿"
    }
}

fun getFlowStatusColor(flowStatus: Int): Int {
    return when (flowStatus) {
        // The ARGB hex strings are parsed on every call, and every code other than 1 and 2 shares
        // the colour of 3.
        1 -> Color.parseColor("#FFED726E")
        2 -> Color.parseColor("#FFF9DCA5")
        3 -> Color.parseColor("#FF84B8F2")
        else -> Color.parseColor("#FF84B8F2")
    }
}

/**
 * Kotlin's == compares string contents, not identity.
 */
fun String.isCurrentUser(): Boolean = this == MainApp.userId
