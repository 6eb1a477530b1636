/*
 * Draws a page indicator over a RecyclerView, such as the one inside ViewPager2. It consists of a
 * centered row of dots near the bottom and a rounded badge in the top-right corner holding the
 * page counter. The active page is found again on every draw, and disabled skips all drawing.
 */
package org.quaterel.mainbusiness.view.banner

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView
import app.util.dp

class DotIndicatorDecoration(
    var bottomMargin: Int = 30.dp,
    var activeDotWidth: Int = 7.dp,
    var dotSize: Int = 7.dp,
    var activeColor: Int = Color.parseColor("#EFC025"),
    var inactiveColor: Int = Color.parseColor("#D9D9D9"),
    var dotSpacing: Int = 6.dp,
    var disabled: Boolean,
) :
    RecyclerView.ItemDecoration() {
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)


    init {
        textPaint.color = Color.WHITE
        textPaint.textSize = 10.dp.toFloat()
        backgroundPaint.color = Color.BLACK
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (disabled) return
        // The parent must have a layout manager.
        val layoutManager = parent.layoutManager!!
        val parentWidth = parent.measuredWidth
        val parentHeight = parent.measuredHeight
        val itemCount = layoutManager.itemCount
        val chrildCount = layoutManager.childCount
        val centerX = parentWidth / 2
        val centerY = parentHeight / 2
        var activePosition = 0
        val rect = Rect()
        // The active page is the first laid-out child whose decorated bounds contain the parent's
        // center, or 0 if none does.
        for (i in 0 until chrildCount) {
            val child = layoutManager.getChildAt(i)!!
            layoutManager.getDecoratedBoundsWithMargins(child, rect)
            if (rect.contains(centerX, centerY)) {
                activePosition = layoutManager.getPosition(child)
                break
            }
        }
        // Row width with the active dot widened. Three items with 7dp dots, 6dp spacing and a 7dp
        // active width give 21 + 12 + 0 = 33dp, which startX then centers.
        val totalDotWidth =
            (dotSize * itemCount + (itemCount - 1) * dotSpacing + activeDotWidth - dotSize)
        val startX = (parentWidth - totalDotWidth) / 2
        val startY = (parentHeight - bottomMargin)
        // The badge spans from 42dp to 8dp left of the right edge and from 10dp to 32dp below the
        // top. It has 9dp corners and is drawn even when there are no items.
        val backgroundRect = RectF(
            parentWidth - 42.dp.toFloat(),
            10.dp.toFloat(),
            (parentWidth - 8.dp).toFloat(),
            32.dp.toFloat()
        )
        c.drawRoundRect(backgroundRect, 9.dp.toFloat(), 9.dp.toFloat(), backgroundPaint)
        for (i in 0 until itemCount) {
            var width = dotSize
            if (activePosition == i) {
                dotPaint.color = activeColor
                width = activeDotWidth

                val fontMetrics = textPaint.fontMetrics
                // Puts the baseline where the font's top-to-bottom box is vertically centered in
                // the badge.
                val baseLineY =
                    (backgroundRect.bottom + backgroundRect.top - fontMetrics.bottom - fontMetrics.top) / 2 // 计算文字基线位置；
                // The counter is 1-based, for example "2/5" on the second of five pages.
                c.drawText(
                    "${activePosition + 1}/$itemCount",
                    backgroundRect.centerX()-7.dp,  // 文字的左下角 start 位置
                    baseLineY,
                    textPaint
                )

            } else {
                dotPaint.color = inactiveColor
            }

            // Dot centers step by dotSize plus dotSpacing from startX and sit 10dp plus half a dot
            // below parentHeight minus bottomMargin.
            val left = startX + (dotSize + dotSpacing) * i + (dotSize / 2)
            val top = startY + (dotSize / 2) + 10.dp

            // The radius is half the width, so activeDotWidth acts as the active dot's diameter.
            c.drawCircle(left.toFloat(), top.toFloat(), width / 2F, dotPaint)
        }
    }
}
