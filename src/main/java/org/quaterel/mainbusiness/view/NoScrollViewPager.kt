/*
 * A ViewPager that ignores swipes. It never intercepts touches, so its children still receive
 * them, and it consumes its own touch events without passing them to ViewPager.
 */
package org.quaterel.mainbusiness.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * @description: 禁止滑动的ViewPager
 */
class NoScrollViewPager : ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
