/*
 * Builds a horizontal week row in which every child is re-added with width 0 and weight 1, so the
 * seven cells share the width equally. The caller's layout params are dropped.
 */
package org.quaterel.lib_common.component.calendarview.timessquare

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * One week: seven cells of equal width.
 */
class CalendarRowView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    }
}
