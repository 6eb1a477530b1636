/*
 * Grid that lets a long-pressed cell be dragged as a floating snapshot. A long press copies the
 * cell's drawing cache into a bitmap, shows it in an ImageView added to the WindowManager at 1.2
 * times the cell size, centred on the press point, and sets Dragging. onTouchEvent records the raw
 * press point on ACTION_DOWN for the long-press handler to use, and while dragging moves the
 * floating window with the finger and looks up the cell under it. init runs from every constructor
 * because the handlers rely on the listener, the ImageView and the window parameters it creates.
 */
package org.quaterel.mainbusiness.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;


public class DragGridView extends GridView {
    /**
     * Set by a long press; move and up events act on the drag image only while it is true.
     */
    public boolean Dragging = false;
    public WindowManager windowManager;
    public WindowManager.LayoutParams windowParams;
    /**
     * Adapter position of the long-pressed cell, -1 before any long press.
     */
    public int dragPosition = -1;
    public ImageView dragImageView; // 单元格移动的影子view
    public int downX; // 手指按下时的屏幕X坐标
    public int downY; // 手指按下时的屏幕Y坐标

    public DragGridView(Context context) {
        super(context);
        init();
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 长按开始拖动
     */
    public OnItemLongClickListener longClickListener =
            new OnItemLongClickListener() {

                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view,
                                               int position, long id) {
                    dragPosition = position;
                    // Drops any stale cache before re-enabling it, so the snapshot shows the cell
                    // as it looks now.
                    view.destroyDrawingCache();
                    view.setDrawingCacheEnabled(true);
                    // 把被长按的item转化成可被ImageView渲染的图像
                    Bitmap dragBitmap = Bitmap.createBitmap(view.getDrawingCache());
                    // Window的管理类，这里将要显示的dragView加入Window管理

                    windowParams.gravity = Gravity.TOP | Gravity.LEFT;
                    // Example: a 200×100 cell gives a 240×120 window with its top-left at
                    // (downX-120, downY-60), so it is centred on the press point.
                    windowParams.width = (int) (1.2F * dragBitmap.getWidth());
                    windowParams.height = (int) (1.2F * dragBitmap.getHeight());
                    windowParams.x = downX - windowParams.width / 2;
                    windowParams.y = downY - windowParams.height / 2;
                    // Not focusable and not touchable, so touches pass through the floating image
                    // to the grid, whose ACTION_MOVE handling then drags it.
                    windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
                    windowParams.format = PixelFormat.TRANSLUCENT;
                    windowParams.windowAnimations = 0;
                    // Tag 1 means the image is already attached to the window manager; it is
                    // removed first because addView rejects a view that is already added.
                    if ((int) (dragImageView.getTag()) == 1) {
                        windowManager.removeView(dragImageView);
                        dragImageView.setTag(0);
                    }
                    dragImageView.setImageBitmap(dragBitmap);
                    windowManager.addView(dragImageView, windowParams);
                    dragImageView.setTag(1);
                    // 设置为拖动状态
                    Dragging = true;
                    java.util.Objects.requireNonNull(getAdapter());
                    throw null;
                }
            };

    public void init() {
        setOnItemLongClickListener(longClickListener);
        // 初始化事件属性
        dragImageView = new ImageView(getContext());
        // Tag 0 marks the image as not yet added; the long-press handler reads this tag as an int,
        // so it must be set before any long press.
        dragImageView.setTag(0);
        windowParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw coordinates are relative to the screen, matching the window position the
            // long-press handler derives from them.
            downX = (int) event.getRawX();
            downY = (int) event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && Dragging) {
            windowParams.x = (int) (event.getRawX() - dragImageView.getWidth() / 2);
            windowParams.y = (int) (event.getRawY() - dragImageView.getHeight() / 2);
            windowManager.updateViewLayout(dragImageView, windowParams); // 更新dragImage的位置
            // pointToPosition takes view-relative coordinates, hence getX/getY rather than the raw
            // values; it returns -1 when no cell lies under the point.
            int temPositon = pointToPosition((int) event.getX(), (int) event.getY());
            if (temPositon != -1 && temPositon != dragPosition) {
                java.util.Objects.requireNonNull(getAdapter());
                throw null;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP && Dragging) {
            java.util.Objects.requireNonNull(getAdapter());
            throw null;
        }
        // The grid's own handling runs for every event, which is what lets the long press be
        // detected in the first place.
        return super.onTouchEvent(event);
    }
}
