package keygen

import java.util.UUID

/**
 * Makes a unique object key for an upload. The extension of the given file name or path, if any,
 * is kept, e.g. "/sdcard/DCIM/v.mp4" gives "3f2a…9c.mp4".
 */
object KeyGenerator2 {
    @JvmOverloads
    fun generateKey(fileName: String? = null): String {
        val extension = fileName?.substringAfterLast('/')?.substringAfterLast('.', "").orEmpty()
        val key = UUID.randomUUID().toString().replace("-", "")
        return if (extension.isEmpty()) key else "$key.$extension"
    }
}

fun generateKey(fileName: String? = null): String = KeyGenerator2.generateKey(fileName)
