/*
 * Binary search over a sorted IntArray range, returning the match index or -(insertion point) - 1.
 * Utf8_segmentIndex searches buffer.y() for pos + 1 within the first buffer.z().size entries and
 * turns a miss back into its insertion point.
 */
package bytes.text

import b3.x_2

fun binarySearchSegments(sortedArray: IntArray, value: Int, fromIndex: Int, toIndex: Int): Int {
    var low = fromIndex
    var high = toIndex - 1
    while (low <= high) {
        val mid = (low + high).ushr(1)
        val midVal = sortedArray[mid]
        when {
            midVal < value -> {
                low = mid + 1
            }

            // Reached only when midVal is not less than value, so this is equality.
            midVal <= value -> {
                return mid
            }

            else -> {
                high = mid - 1
            }
        }
    }
    // For [3, 7] and value 5, low ends at 1 and the result is -2.
    return -low - 1
}

fun Utf8_segmentIndex(buffer: x_2, pos: Int): Int {
    val index = binarySearchSegments(buffer.y(), pos + 1, 0, buffer.z().size)
    // inv() of -low - 1 gives low, so -2 becomes 1, the index of the first entry greater than pos
    // + 1.
    return if (index < 0) index.inv() else index
}
