/*
 * Watches the activity's decor view on each global layout, measures the visible window height and
 * tells a listener when it drops or rises by more than 200 pixels, which is treated as the soft
 * keyboard showing or hiding. bind creates the instance and attaches the listener in one step. The
 * layout callback keeps the last accepted height in lastVisibleHeight and moves it only when a
 * change passes the threshold, so small resizes are ignored and do not shift the baseline.
 */
package org.quaterel.mainbusiness.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘引起的窗口可见高度变化
 */
public class SoftKeyBoardListener {
    public View decorView;
    /**
     * Baseline visible height; 0 means nothing has been measured yet, so the first layout pass
     * only records a height and reports nothing.
     */
    public int lastVisibleHeight;
    /**
     * Reused on every layout pass rather than allocating a new Rect each time.
     */
    public Rect visibleFrame = new Rect();
    public OnSoftKeyBoardChangeListener listener;

    /**
     * The new instance is not kept here; it stays reachable through the layout listener it
     * registers on the decor view.
     */
    public static void bind(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    public SoftKeyBoardListener(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(visibleFrame);
                int visibleHeight = visibleFrame.height();
                System.out.println("onGlobalLayout visibleHeight=" + visibleHeight);
                //默认值
                int lastVisibleHeightDefault = 0;
                if (lastVisibleHeight == lastVisibleHeightDefault) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                //相同高度的不做处理
                if (lastVisibleHeight == visibleHeight) return;
                //防抖动
                int height = 200;
                //可见高度变小超过阈值
                if (lastVisibleHeight - visibleHeight > height) {
                    // Example: baseline 1800 and new height 1000 give 800 > 200, so
                    // onKeyboardShown(800) runs and 1000 becomes the baseline; a drop to 1700
                    // instead would be ignored and 1800 kept.
                    if (listener != null) {
                        listener.onKeyboardShown(lastVisibleHeight - visibleHeight);
                    }
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                //可见高度变大超过阈值
                if (visibleHeight - lastVisibleHeight > height) {
                    if (listener != null) {
                        listener.onKeyboardHidden(visibleHeight - lastVisibleHeight);
                    }
                    lastVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /**
     * Private and called only from bind; the listener may be null, which the layout callback
     * checks before each call.
     */
    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
