/*
 * Text view that paints a rounded rectangle behind its text, either filled or outlined, using one
 * shared Paint whose colour, style and stroke width the property setters update before redrawing.
 */
package org.quaterel.lib_common.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import org.quaterel.lib_common.R

/**
 * 带底色的TextView
 */
class BackgroundTextView : AppCompatTextView {
    var backColor: Int = 0
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }
    /**
     * 0 gives a filled shape; any other value draws an outline.
     */
    var mode: Int = 0
        set(value) {
            field = value
            if (value == 0) {
                paint.style = Paint.Style.FILL
            } else {
                paint.style = Paint.Style.STROKE
            }
            invalidate()
        }
    var radius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    var strokeWidth: Float = 1f
        set(value) {
            field = value
            paint.strokeWidth = value
            invalidate()
        }
    /**
     * Initialised before any constructor body runs, so the setter calls in the XML constructor can
     * already use it.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = backColor
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.BackgroundTextView).apply {
            backColor =
                getColor(R.styleable.BackgroundTextView_background_color, 0)
            mode =
                getColor(R.styleable.BackgroundTextView_mode, 0)
            // Stroke width is read only for outline mode; fill mode keeps the default of 1.
            if (mode == 1) {
                strokeWidth = getDimension(R.styleable.BackgroundTextView_strokeWidth, 0f)
            }
            radius = getDimension(R.styleable.BackgroundTextView_radius, 0f)
            recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {

        // The top and left edges are inset by half the stroke width so an outline is not clipped;
        // e.g. width 100 and stroke 4 gives left 2 and right 96.
        canvas.drawRoundRect(
            RectF(
                strokeWidth / 2,
                strokeWidth / 2,
                width.toFloat() - strokeWidth,
                height.toFloat() - strokeWidth
            ),
            radius, radius, paint
        )
        // Called after the shape so the text is drawn on top of it.
        super.onDraw(canvas)
    }
}
