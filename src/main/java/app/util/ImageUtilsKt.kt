/*
 * Bitmap helpers for scaling, adding thumbnail URL suffixes, shrinking an image file to JPEG,
 * tinting an ImageView and decoding Base64 into a Bitmap.
 */
package app.util

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * 将 Bitmap 缩放到给定尺寸
 */
fun Bitmap.scaleBitmap(width: Int, height: Int): Bitmap {
    return Bitmap.createScaledBitmap(this, width, height, true)
}

/**
 * 为 URL 附加缩略图参数
 */
fun String.appendThumbnailParams(width: Int): String {
    // The suffix goes after a question mark, e.g. width 200 gives url?imageView2/2/w/200.
    return "$this?imageView2/2/w/$width"
}

/**
 * 将图片文件压缩保存到目标文件
 * @return 是否成功
 */
fun compressImageToFile(srcPath: String, dstFile: File): Boolean {
    val newOpts = BitmapFactory.Options()
    newOpts.inJustDecodeBounds = false
    // BitmapFactory rounds this down to a power of two, so each side is decoded at a quarter of
    // its size.
    newOpts.inSampleSize = 5
    // An unreadable or missing source returns false before any file is touched.
    val bitmap = BitmapFactory.decodeFile(srcPath, newOpts) ?: return false
    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    try {
        // An existing file is deleted and then recreated by the stream below; a missing one is
        // created first.
        if (dstFile.exists()) dstFile.delete() else dstFile.createNewFile()
        FileOutputStream(dstFile).use { fileOutputStream ->
            fileOutputStream.write(byteArrayOutputStream.toByteArray())
            fileOutputStream.flush()
        }
        return true
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

@JvmName("compressImageToFileOf")
fun String.compressImageToFile(dstFile: File): Boolean = compressImageToFile(this, dstFile)

/**
 * 为 ImageView 着色
 */
fun ImageView.tintImageView(colorState: ColorStateList) {
    var drawable = this.drawable
    drawable = DrawableCompat.wrap(drawable)
    DrawableCompat.setTintList(drawable, colorState)
    setImageDrawable(drawable)
}

/**
 * 解析 Base64 字符串到 Bitmap
 */
fun String.decodeBase64Bitmap(): Bitmap? {
    try {
        val bytes = Base64.decode(this, Base64.DEFAULT)
        // Invalid Base64 throws and is caught; bytes that are not an image make decodeByteArray
        // return null.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
