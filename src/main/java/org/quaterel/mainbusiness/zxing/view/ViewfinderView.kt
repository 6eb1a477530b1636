/*
 * Reads colours, label text and label size from the ViewfinderView attributes once, and works out
 * the scan frame from the current size at every draw. Each onDraw paints the mask, the frame
 * stroke, the corner bars, the laser line and the label, all with one reused Paint, so each step
 * sets the style and colour it needs. It then asks for a redraw 20 ms later, and laserOffset, the
 * only state kept between draws, moves the laser on each time.
 */
package org.quaterel.mainbusiness.zxing.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import org.quaterel.mainbusiness.R

/**
 * Darkens the camera preview around a centred square scan box, marks the box with a frame and
 * corners, runs a laser line through it and writes the label below it.
 */
class ViewfinderView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maskColor: Int
    private val frameColor: Int
    private val cornerColor: Int
    private val laserColor: Int
    private val labelText: String?
    private val labelTextColor: Int
    private val labelTextSize: Float
    private val frame = Rect()
    /**
     * Pixels from the frame's top to the laser; it grows each draw and wraps at the frame's side.
     */
    private var laserOffset = 0

    init {
        val density = resources.displayMetrics.density
        context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView).apply {
            maskColor = getColor(R.styleable.ViewfinderView_mask_color, ContextCompat.getColor(context, R.color.viewfinder_mask))
            frameColor = getColor(R.styleable.ViewfinderView_frame_color, 0x80FFFFFF.toInt())
            cornerColor = getColor(R.styleable.ViewfinderView_corner_color, ContextCompat.getColor(context, R.color.viewfinder_laser))
            laserColor = getColor(R.styleable.ViewfinderView_laser_color, ContextCompat.getColor(context, R.color.viewfinder_laser))
            labelText = getString(R.styleable.ViewfinderView_label_text)
            labelTextColor = getColor(R.styleable.ViewfinderView_label_text_color, 0xFFFFFFFF.toInt())
            labelTextSize = getDimension(R.styleable.ViewfinderView_label_text_size, 14 * density)
            recycle()
        }
    }

    /** Redraws the box; the laser keeps moving while the view is shown. */
    fun drawViewfinder() {
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // A square of 5/8 of the shorter side, centred.
        val side = minOf(width, height) * 5 / 8
        // On a 1080 × 1920 view: side 675, left 202, top 622.
        val left = (width - side) / 2
        val top = (height - side) / 2
        frame.set(left, top, left + side, top + side)

        paint.style = Paint.Style.FILL
        paint.color = maskColor
        // Four rectangles cover everything outside the frame: a full-width band above and one
        // below, and two strips at the frame's height on either side.
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(frame.right.toFloat(), frame.top.toFloat(), width.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(0f, frame.bottom.toFloat(), width.toFloat(), height.toFloat(), paint)

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        paint.color = frameColor
        canvas.drawRect(frame, paint)

        // Corner marks: two short bars at each corner.
        paint.style = Paint.Style.FILL
        paint.color = cornerColor
        // A corner bar is a twelfth of the side long, 56.25 px for side 675, and 4 dp thick.
        val length = side / 12f
        val thickness = resources.displayMetrics.density * 4
        for ((x, y) in listOf(frame.left to frame.top, frame.right to frame.top, frame.left to frame.bottom, frame.right to frame.bottom)) {
            // The directions point inward; min and max put the two edges in order, so drawRect
            // gets left < right and top < bottom.
            val xDirection = if (x == frame.left) 1 else -1
            val yDirection = if (y == frame.top) 1 else -1
            canvas.drawRect(minOf(x.toFloat(), x + xDirection * length), minOf(y.toFloat(), y + yDirection * thickness),
                maxOf(x.toFloat(), x + xDirection * length), maxOf(y.toFloat(), y + yDirection * thickness), paint)
            canvas.drawRect(minOf(x.toFloat(), x + xDirection * thickness), minOf(y.toFloat(), y + yDirection * length),
                maxOf(x.toFloat(), x + xDirection * thickness), maxOf(y.toFloat(), y + yDirection * length), paint)
        }

        paint.color = laserColor
        // For side 675 the laser moves 12 px per draw; the +1 keeps it moving when the side is
        // under 60 px.
        laserOffset = (laserOffset + side / 60 + 1) % side
        // A 2 px line inset by the corner thickness at both ends.
        canvas.drawRect(frame.left + thickness, frame.top + laserOffset.toFloat(), frame.right - thickness, frame.top + laserOffset + 2f, paint)

        labelText?.let {
            paint.color = labelTextColor
            paint.textSize = labelTextSize
            paint.textAlign = Paint.Align.CENTER
            // Centred, with its baseline two text sizes below the frame.
            canvas.drawText(it, width / 2f, frame.bottom + labelTextSize * 2, paint)
        }

        // Only the frame's area is invalidated, so the laser moves on while the mask and label are
        // not asked to repaint.
        postInvalidateDelayed(ANIMATION_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom)
    }

    companion object {
        private const val ANIMATION_DELAY_MS = 20L
    }
}
