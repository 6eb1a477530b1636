/*
 * Loads images for the uCrop screen through Glide. One overload fills an ImageView from a string
 * URL. The other decodes a Uri into a bitmap sized by the given maximum width and height and hands
 * it to the callback through BitmapCallbackTarget.
 */
package app.crop

import android.content.Context
import android.net.Uri
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yalantis.ucrop.UCropImageEngine

/**
 * UCrop 裁剪图片加载引擎
 * 
 * 用于在裁剪界面加载和处理图片，提供 Glide 实现的图片加载和 Bitmap 回调
 */
class CropImageEngine : UCropImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // The load is skipped entirely when the context fails the helper's check.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: Uri,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap>
    ) {
        // Unlike the ImageView overload, this one makes no context check before loading.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(maxWidth, maxHeight)
            .into(BitmapCallbackTarget(call))
    }

}
