/*
 * Makes a RelativeLayout square by measuring both the layout and its children against its width,
 * so the height from the parent spec is discarded.
 */
package org.quaterel.mainbusiness.view.albumview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class SquareRelativeLayout : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    /**
     * 设置控件保持正方形
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )

        // Passing the width as an EXACTLY spec for both axes makes a 300px-wide layout measure as
        // 300x300.
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
            getMeasuredWidth(),
            MeasureSpec.EXACTLY
        )
        super.onMeasure(childWidthMeasureSpec, childWidthMeasureSpec)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
