/*
 * Reads a corner radius from the RoundAngleImageView attributes once, and at each draw clips the
 * canvas to a rounded rectangle of the view's size before the image is drawn.
 */
package org.quaterel.mainbusiness.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import org.quaterel.mainbusiness.R

/**
 * ImageView whose picture is clipped to rounded corners of the styleable radius.
 */
class RoundAngleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val radius: Float
    private val clipPath = Path()
    private val bounds = RectF()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView).run {
            // Defaults to 0, and then onDraw clips nothing.
            radius = getDimension(R.styleable.RoundAngleImageView_radius, 0f)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (radius > 0f) {
            // The path is rebuilt on every draw, so a change of size is followed; reusing the same
            // objects avoids allocating inside onDraw.
            bounds.set(0f, 0f, width.toFloat(), height.toFloat())
            clipPath.reset()
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW)
            canvas.clipPath(clipPath)
        }
        super.onDraw(canvas)
    }
}
