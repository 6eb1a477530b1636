/*
 * Builds a single-choice filter grid inside a GridLayout. addItems turns each GridItem into a
 * styled, clickable TextView, places it row by row and tags it with the item's code, then binds
 * one click listener to every TextView child. A click clears the selected state on all TextView
 * children and marks the clicked one, so the selector drawable and color list show it. It then
 * hands that view's Int tag, or null, to the onSelected callback.
 */
package app.crop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import display.DisplayUtils
import org.quaterel.mainbusiness.R

class FilterGridBuilder(private val context: Context) {
    companion object {
        private fun onItemSelected(
            gridLayout: GridLayout, onSelected: (Int?) -> Unit, selectedView: View
        ) {
            val childCount = gridLayout.childCount

            for (i in 0..<childCount) {
                // Children that are not TextViews are skipped and keep their own selected state.
                var textChild: TextView? = null
                val child = gridLayout.getChildAt(i)
                if (child is TextView) {
                    textChild = child
                }

                textChild?.isSelected = false
            }

            selectedView.isSelected = true
            val value = selectedView.tag
            // Items built from a GridItem with a null code carry a null tag, so the callback
            // receives null for them.
            onSelected(if (value is Int) value else null)
        }
    }

    fun addItems(
        items: List<GridItem>,
        gridLayout: GridLayout,
        columnCount: Int,
        onSelected: (Int?) -> Unit
    ) {
        for (i in items.indices) {
            val item = items[i]
            val textView = TextView(this.context)
            textView.text = item.text
            // The code is stored as the view tag so onItemSelected can read it back on click.
            textView.tag = item.code

            val params = GridLayout.LayoutParams()
            // With columnCount 3, item index 4 lands at row 1, column 1; a columnCount of 0 throws
            // ArithmeticException here.
            val row = i / columnCount
            val col = i % columnCount
            params.rowSpec = GridLayout.spec(row)
            // A width of 0 combined with column weight 1f makes the columns share the grid width
            // equally.
            params.columnSpec = GridLayout.spec(col, 1f)
            params.width = 0
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT

            val margin = DisplayUtils.dp(5)
            params.setMargins(margin, margin, margin, margin)

            textView.layoutParams = params
            textView.setBackgroundResource(R.drawable.topic_filter_choose_selector)
            textView.setTextColor(textView.context.getColorStateList(R.color.topic_filter_choose_selected_color))
            textView.setTextSize(12f)
            textView.setMinHeight(DisplayUtils.dp(26))
            textView.gravity = Gravity.CENTER

            textView.isClickable = true
            textView.isFocusable = true
            gridLayout.addView(textView)
        }

        // This walks every child of the layout, including views added by earlier calls, so those
        // views are rebound to this call's callback.
        bindClickListeners(gridLayout, onSelected)
    }

    private fun bindClickListeners(layout: GridLayout, callback: (Int?) -> Unit) {
        val childCount = layout.childCount
        for (i in 0..<childCount) {
            val childView = layout.getChildAt(i)
            if (childView is TextView) {
                childView.setOnClickListener { view ->
                    onItemSelected(
                        layout,
                        callback,
                        view
                    )
                }
            }
        }
    }
}
