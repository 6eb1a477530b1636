package decoding

import android.graphics.Bitmap
import com.google.zxing.LuminanceSource

/**
 * The grey levels of a picture, for decoding a code from an image file.
 */
class BitmapLuminanceSource(bitmap: Bitmap) : LuminanceSource(bitmap.width, bitmap.height) {
    private val luminances: ByteArray

    init {
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // Weighted as in ITU-R BT.601: 0.299 red, 0.587 green, 0.114 blue.
        luminances = ByteArray(pixels.size) { i ->
            val pixel = pixels[i]
            (((pixel shr 16 and 0xff) * 299 + (pixel shr 8 and 0xff) * 587 + (pixel and 0xff) * 114) / 1000).toByte()
        }
    }

    override fun getRow(y: Int, row: ByteArray?): ByteArray {
        val target = if (row == null || row.size < width) ByteArray(width) else row
        System.arraycopy(luminances, y * width, target, 0, width)
        return target
    }

    override fun getMatrix(): ByteArray = luminances
}
