package org.quaterel.lib_common.component.calendarview.timessquare

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The weeks of one month, one CalendarRowView each, stacked top to bottom.
 */
class CalendarGridView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
