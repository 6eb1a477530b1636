// Stands in for com.ms.banner's Transformer (not served on Maven Central): page transition animations.
package com.ms.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class Transformer {

    /** Pages shrink as they move away from the centre. */
    public static final ViewPager.PageTransformer Scale = (page, position) -> {
        float scale = position < -1 || position > 1 ? 0.85f : 1 - 0.15f * Math.abs(position);
        page.setScaleX(scale);
        page.setScaleY(scale);
    };

    private Transformer() {
    }
}
