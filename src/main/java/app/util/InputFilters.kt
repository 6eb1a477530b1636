package app.util

import android.text.InputFilter

/**
 * Input filters that drop a whole insertion containing an unwanted character and show message
 * instead.
 */
object InputFilters {
    /** Rejects emoji: characters outside the basic plane and other symbols. */
    fun emojiFilter(message: String): InputFilter = rejecting(message) { codePoint ->
        Character.isSupplementaryCodePoint(codePoint) || Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt()
    }

    /** Rejects everything but letters (Chinese included) and digits. */
    fun specialCharFilter(message: String): InputFilter = rejecting(message) { codePoint ->
        !Character.isLetterOrDigit(codePoint)
    }

    private fun rejecting(message: String, unwanted: (Int) -> Boolean) =
        InputFilter { source, start, end, _, _, _ ->
            if (source.subSequence(start, end).toString().codePoints().anyMatch { unwanted(it) }) {
                showToast(message)
                ""
            } else {
                null
            }
        }
}
