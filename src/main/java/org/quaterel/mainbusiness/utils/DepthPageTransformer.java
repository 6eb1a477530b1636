/*
 * Animates ViewPager pages as they scroll: a page at or left of centre (position -1 to 0) is shown
 * unchanged, while a page entering from the right fades in, grows from 0.75 to full size and is
 * shifted back by its own scroll offset so it appears in place behind the current page.
 */
package org.quaterel.mainbusiness.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position < -1) { // [-Infinity,-1)
            // 结束
            view.setAlpha(0f);
        } else if (position <= 0) { // [-1,0]
            //使用默认效果
            view.setAlpha(1f);
            // Resets translation and scale that the (0,1] branch may have left on this view when
            // it was last the page on the right.
            view.setTranslationX(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);

        } else if (position <= 1) { // (0,1]
            // 淡出效果,防止重叠
            view.setAlpha(1 - position);
            // 跟随效果
            view.setTranslationX(pageWidth * -position);
            // 缩放效果 : 最小缩放比例为0.75，根据绝对值来设置不同的缩放比例
            float scaleFactor = 0.75f + (1 - Math.abs(position)) * (1 - 0.75f);
            // Scale runs linearly from 1 at position 0 to 0.75 at position 1; at position 0.5 it
            // is 0.75 + 0.5 × 0.25 = 0.875.
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else { // (1,+Infinity]
            // 结束
            view.setAlpha(0f);
        }
    }
}
