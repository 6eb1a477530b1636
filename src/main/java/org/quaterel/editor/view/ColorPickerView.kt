/*
 * Paints a gradient strip through eight fixed colours and moves an indicator line to the touched
 * spot. onSizeChanged rebuilds the gradient along the strip's orientation, and onDraw fills the
 * whole view with it. onTouchEvent turns the touch position into fraction and redraws, and onDraw
 * places the indicator from fraction.
 */
package org.quaterel.editor.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import org.quaterel.editor.R

/**
 * A colour strip (horizontal or vertical, attr orientation) that the user picks from by touch.
 * The picked spot is marked by an indicator line in indicatorColor when indicatorEnable is set.
 */
class ColorPickerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * LinearGradient gets null positions, so it spreads these colours evenly and each of the 7
     * gaps spans 1/7 of the strip.
     */
    private val colors = intArrayOf(
        Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE
    )
    private val stripPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorEnable: Boolean
    private val vertical: Boolean

    /** Position of the indicator along the strip, from 0 to 1. */
    private var fraction = 0f

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ColorPickerView)
        indicatorPaint.color = array.getColor(R.styleable.ColorPickerView_indicatorColor, Color.WHITE)
        indicatorEnable = array.getBoolean(R.styleable.ColorPickerView_indicatorEnable, true)
        // Only value 1 means vertical; any other value gives a horizontal strip.
        vertical = array.getInt(R.styleable.ColorPickerView_orientation, 0) == 1
        array.recycle()
        indicatorPaint.strokeWidth = 4f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val endX = if (vertical) 0f else w.toFloat()
        val endY = if (vertical) h.toFloat() else 0f
        // The gradient ends at the view's edge, so it must be rebuilt whenever the size changes.
        // CLAMP would extend the end colours past it.
        stripPaint.shader = LinearGradient(0f, 0f, endX, endY, colors, null, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), stripPaint)
        if (!indicatorEnable) return
        if (vertical) {
            // For example, fraction 0.5 on a 300 px tall view puts the line at y 150.
            val y = fraction * height
            canvas.drawLine(0f, y, width.toFloat(), y, indicatorPaint)
        } else {
            val x = fraction * width
            canvas.drawLine(x, 0f, x, height.toFloat(), indicatorPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val length = if (vertical) height else width
        // A view that is not yet laid out has no length, so the touch is not consumed instead of
        // dividing by zero.
        if (length <= 0) return false
        val position = if (vertical) event.y else event.x
        // Drags past the ends are clamped: on a 200 px strip, x -20 gives 0 and x 250 gives 1.
        fraction = (position / length).coerceIn(0f, 1f)
        invalidate()
        // Consuming the down event keeps the view receiving the rest of the gesture's move events.
        return true
    }
}
