/*
 * Text view whose marquee can scroll without real focus. It reports itself as focused and passes
 * the marqueeEnabled flag in place of actual focus and window-focus changes, since TextView starts
 * a marquee only for a focused or selected view. setMarqueeEnable switches between a single-line
 * marquee and end ellipsizing, then replays the window-focus callback so the change takes effect
 * at once.
 */
package org.quaterel.mainbusiness.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    /**
     * Defaults to true, so a new view acts as focused; ellipsize and single-line still come from
     * its attributes until setMarqueeEnable changes the flag.
     */
    public boolean marqueeEnabled = true;

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        return marqueeEnabled;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(marqueeEnabled, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(marqueeEnabled);
    }

    public void setMarqueeEnable(boolean marqueeEnable) {
        // Only a change of value does anything; passing the current value leaves ellipsize and
        // focus untouched.
        if (marqueeEnabled != marqueeEnable) {
            marqueeEnabled = marqueeEnable;
            if (marqueeEnable) {
                setEllipsize(TextUtils.TruncateAt.MARQUEE);
                setSingleLine();
            } else {
                setEllipsize(TextUtils.TruncateAt.END);
            }
            onWindowFocusChanged(marqueeEnable);
        }
    }
}
