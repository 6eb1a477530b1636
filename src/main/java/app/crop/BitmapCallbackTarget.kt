/*
 * Adapts a Glide bitmap request to a uCrop callback listener, forwarding each loaded bitmap to it.
 */
package app.crop

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

/**
 * Glide Bitmap 加载完成回调 Target
 * 
 * 用于在 Bitmap 加载完成后通过回调返回结果
 */
class BitmapCallbackTarget(
    private val listener: UCropImageEngine.OnCallbackListener<Bitmap>
) : CustomTarget<Bitmap>() {
    
    /**
     * Glide calls this when the load is cleared; the listener then receives null instead of a
     * bitmap.
     */
    override fun onLoadCleared(drawable: Drawable?) {
        listener.onCall(null)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        listener.onCall(resource)
    }
}
