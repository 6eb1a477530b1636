package common

import java.io.File

object FileUtils {
    /**
     * Size of the file at path in the given unit: 1 bytes, 2 KB, 3 MB, 4 GB. A missing file gives
     * 0.
     */
    fun getFileSize(path: String, unit: Int = 1): Double {
        val bytes = File(path).length().toDouble()
        return when (unit) {
            2 -> bytes / 1024
            3 -> bytes / (1024 * 1024)
            4 -> bytes / (1024 * 1024 * 1024)
            else -> bytes
        }
    }
}
