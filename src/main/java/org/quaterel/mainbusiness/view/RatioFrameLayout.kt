/*
 * A FrameLayout whose height follows its width through ratio. XML sets ratio as ratioWidth divided
 * by ratioHeight, and code can change it, which triggers a new layout.
 */
package org.quaterel.mainbusiness.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import org.quaterel.mainbusiness.R

/**
 * 可设置宽高比的framelayout
 */
class RatioFrameLayout : FrameLayout {

    var ratio: Float = 0.0f
        set(value) {
            field = value
            requestLayout()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout).run {
            ratio = getFloat(R.styleable.RatioFrameLayout_ratioWidth, 0f) / getFloat(
                R.styleable.RatioFrameLayout_ratioHeight,
                1f
            )
            recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Zero, the default, means plain FrameLayout measuring. Otherwise the height is forced to
        // exactly width divided by ratio, so 16:9 with a width of 1080 gives 1080 / 1.778 = 607.
        if (ratio == 0f)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        else {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(widthMeasureSpec) / ratio).toInt(), MeasureSpec.EXACTLY)
            )
        }
    }

}
