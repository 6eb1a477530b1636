package app.crop

import android.content.Context
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import p4.d_2
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * The default maxSize is 1024 * 1024 = 1,048,576.
 */
class CompressEngine(private val maxSize: Int = 1024 * 1024) :
    CompressFileEngine {
    override fun onStartCompress(
        context: Context,
        source: ArrayList<String>,
        call: OnKeyValueResultCallbackListener?
    ) {
        d_2.k(context).r(source).m(maxSize)
            .t { s ->
                createCompressedFileName(
                    s!!
                )
            }.l(ImageCompressFilter())
            .s(CompressCallback(call)).n()
    }

    /**
     * Accepts local images, and any path not detected as a GIF.
     */
    private class ImageCompressFilter : CompressionPredicate {
        override fun a(path: String?): Boolean {
            return (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) || !PictureMimeType.isUrlHasGif(
                path
            )
        }
    }

    private class CompressCallback(private val listener: OnKeyValueResultCallbackListener?) :
        OnNewCompressListener {
        override fun onStart() {}

        override fun a(source: String?, compressFile: File) {
            if (this.listener != null) {
                this.listener.onCallback(source, compressFile.absolutePath)
            }
        }

        /**
         * Failures still call back with a null path, so the caller gets one result per source.
         */
        override fun b(source: String?, e: Throwable?) {
            if (this.listener != null) {
                this.listener.onCallback(source, null)
            }
        }
    }

    companion object {
        private fun createCompressedFileName(fileName: String): String {
            // The suffix starts at the first dot, so "a.b.png" keeps ".b.png". Names without a dot
            // get ".jpg".
            val index = fileName.indexOf(".")
            val postfix = if (index != -1) fileName.substring(index) else ".jpg"
            return DateUtils.getCreateFileName("CMP_") + postfix
        }
    }
}
