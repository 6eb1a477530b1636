/*
 * Image view that can fix its height to its width and round its corners. With a nonzero ratio,
 * onMeasure sets height from the measured width. With a radius other than -1, draw renders into an
 * offscreen bitmap, erases each corner outside a quarter circle, and copies the bitmap to the
 * view's canvas.
 */
package org.quaterel.update.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import org.quaterel.update.R
import kotlin.math.absoluteValue

class RatioImageView : AppCompatImageView {

    /**
     * Width divided by height; 0 turns it off. The setter requests layout so onMeasure applies it.
     */
    var ratio: Float = 0f

    set(value) {
        field = value
        requestLayout()
    }

    /**
     * Corner radius in pixels; -1 skips rounding.
     */
    var radius = -1

    constructor(context: Context) : super(context)


    /**
     * DST_OUT clears destination pixels under anything this opaque paint draws, making each corner
     * path transparent.
     */
    private val paint by lazy {

        Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
    }
    private val bitmapPaint by lazy {
        Paint().apply {
            xfermode = null
        }
    }

    /**
     * Each corner path is the r-by-r corner square minus its quarter circle. With r 20 and height
     * 100, the edges run (0,80) to (0,100) to (20,100), then an arc leads back to (0,80).
     */
    private fun drawLeftDown(canvas: Canvas) {
        canvas.drawPath(Path().apply {
            moveTo(0f, height.toFloat() - radius)
            lineTo(0f, height.toFloat())
            lineTo(radius.toFloat(), height.toFloat())
            arcTo(RectF(0f, height.toFloat() - radius * 2, radius.toFloat() * 2, height.toFloat()), 90f, 90f)
            close()
        }, paint)
    }

    private fun drawLeftUp(canvas: Canvas) {
        canvas.drawPath(Path().apply {
            moveTo(0f, radius.toFloat())
            lineTo(0f, 0f)
            lineTo(radius.toFloat(), 0f)
            // The counterclockwise sweep goes from the top point (r,0) to the left point (0,r), so
            // the arc continues from the current point.
            arcTo(RectF(0f, 0f, radius * 2f, radius * 2f), -90f, -90f)
            close()
        }, paint)
    }

    private fun drawRightDown(canvas: Canvas) {
        canvas.drawPath(Path().apply {
            moveTo(width.toFloat() - radius, height.toFloat())
            lineTo(width.toFloat(), height.toFloat())
            lineTo(width.toFloat(), height.toFloat() - radius)
            val rectf = RectF(width.toFloat() - radius * 2, height.toFloat() - radius * 2, width.toFloat(), height.toFloat())
            arcTo(rectf, 0f, 90f)
            close()
        }, paint)
    }


    private fun drawRightUp(canvas: Canvas) {
        canvas.drawPath(Path().apply {

            moveTo(width.toFloat(), radius.toFloat())
            lineTo(width.toFloat(), 0f)
            lineTo(width.toFloat() - radius, 0f)
            arcTo(RectF(width.toFloat() - radius * 2, 0f, width.toFloat(), radius.toFloat() * 2), -90f, 90f)
            close()
        }, paint)
    }

    override fun draw(canvas: Canvas) {
        if (radius == -1) {
            super.draw(canvas)
        } else {
            // A new bitmap is allocated on each draw; a zero width or height makes createBitmap
            // throw.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            Canvas(bitmap).apply {
                // The image is drawn first, so the corner erasing lands on it.
                super.draw(this)
                //左上角
                drawLeftUp(this)
                //右上角
                drawRightUp(this)
                //左下角
                drawLeftDown(this)
                //右下角
                drawRightDown(this)
            }
            canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
            bitmap.recycle()
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Any nonzero ratio applies, and the width size is used whatever its mode. Width 300 with
        // ratio 1.5 gives height 200, truncated.
        if ((ratio - 0.0f).absoluteValue > 0f) {
            val size = View.MeasureSpec.getSize(widthMeasureSpec)
            setMeasuredDimension(size, (size / ratio).toInt())
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.RatioImageView)
        ratio = typeArray.getFloat(R.styleable.RatioImageView_ratio, 0f)
        // The pixel offset truncates the dimension; an absent attribute leaves -1, so no rounding.
        radius = typeArray.getDimensionPixelOffset(R.styleable.RatioImageView_corner_radius, -1)
        typeArray.recycle()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)


}
