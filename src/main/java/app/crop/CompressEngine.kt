/*
 * Hands PictureSelector's compress request to Luban and reports each file's outcome back through
 * the caller's key-value listener. onStartCompress sets up Luban with a size threshold, a renamer
 * and a path filter. The result for each source reaches CompressCallback, which passes back the
 * compressed file's absolute path on success or null on error, keyed by the source.
 */
package app.crop

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * maxSize is in KB (Luban ignoreBy): images up to 1024 KB stay as they are by default.
 */
class CompressEngine(private val maxSize: Int = 1024) :
    CompressFileEngine {
    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        Luban.with(context).load(source).ignoreBy(maxSize)
            .setRenameListener { s ->
                createCompressedFileName(
                    s!!
                )
            }.filter(ImageCompressFilter())
            .setCompressListener(CompressCallback(call)).launch()
    }

    private class ImageCompressFilter : CompressionPredicate {
        override fun apply(path: String?): Boolean {
            // A path is compressed when it is an image URL without an http prefix, or whenever it
            // is not a GIF; returning false leaves the path untouched.
            return (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) || !PictureMimeType.isUrlHasGif(
                path
            )
        }
    }

    private class CompressCallback(private val listener: OnKeyValueResultCallbackListener?) :
        OnNewCompressListener {
        override fun onStart() {}

        /**
         * Only the callback is notified; when the listener is null, the result is silently
         * dropped.
         */
        override fun onSuccess(source: String?, compressFile: File) {
            if (this.listener != null) {
                this.listener.onCallback(source, compressFile.absolutePath)
            }
        }

        override fun onError(source: String?, e: Throwable?) {
            if (this.listener != null) {
                // A null value tells the caller that this source was not compressed.
                this.listener.onCallback(source, null)
            }
        }
    }

    companion object {
        /**
         * Everything from the first dot onward becomes the suffix, so "a.b.png" keeps ".b.png",
         * while a name with no dot gets ".jpg". That suffix is appended to a generated name that
         * starts with "CMP_".
         */
        private fun createCompressedFileName(fileName: String): String {
            val index = fileName.indexOf(".")
            val postfix = if (index != -1) fileName.substring(index) else ".jpg"
            return DateUtils.getCreateFileName("CMP_") + postfix
        }
    }
}
