/*
 * Item decoration that reserves dividerHeight pixels below every child with an adapter position
 * and, in onDraw, paints a bar of that height under each attached child, starting at the list's
 * left edge and dividerWidth pixels long. The defaults give a white bar 16 dp long and 0.7 dp
 * thick.
 */
package org.quaterel.lib_common.component

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.quaterel.lib_common.AppContextWrapper
import app.util.dpIntToPx
import app.util.dpToPx

/**
 * <p>简单的间隔分割线。</p>
 */
class SimpleDecoration(
    private val dividerWidth: Int = dpIntToPx(AppContextWrapper.instance, 16),
    dividerColor: Int = Color.WHITE,
    private val dividerHeight: Int = dpToPx(AppContextWrapper.instance, 0.7F)
) : RecyclerView.ItemDecoration() {
    private val dividerPaint = Paint().apply { color = dividerColor }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPosition = parent.getChildAdapterPosition(view)
        // A negative position means the view has no adapter position, so no space is added.
        if (adapterPosition < 0) {
            return
        }
        outRect.bottom = dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // A zero or negative width skips drawing, but the space from getItemOffsets is still
        // reserved.
        if (dividerWidth>0) {
            for (childNumber in 0 until parent.childCount) {
                val child = parent.getChildAt(childNumber)
                c.drawRect(
                    0f,
                    child.bottom.toFloat(),
                    dividerWidth.toFloat(),
                    (child.bottom + dividerHeight).toFloat(),
                    dividerPaint
                )
            }
        }

    }

}
