/*
 * Image view that pans with one finger and pinch-zooms with two. It edits a Matrix and applies it
 * as the image matrix after every touch event. Each gesture starts from savedMatrix, a snapshot
 * taken on touch-down or when the second finger lands. Every move rebuilds matrix from that
 * snapshot plus the total offset or scale since then, so errors do not build up across move
 * events, and mode decides which of the two is applied.
 */
package org.quaterel.mainbusiness.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ScaleImageView extends ImageView {
    //变换矩阵，以后所有的参数都是与当期相应得到，而不是与原图
    public Matrix matrix = new Matrix();//保存当前矩阵
    public Matrix savedMatrix = new Matrix();//保存之前的矩阵

    //操作模式
    public int mode = NONE;
    private static final int NONE = 0;//空闲
    private static final int DRAG = 1;//拖动
    private static final int ZOOM = 2;//缩放
    public PointF startPoint = new PointF();//开始位置
    public PointF midPoint = new PointF(); // 中心点
    /**
     * Finger spacing when the zoom began; it is the divisor for the zoom ratio.
     */
    public float oldDist = 1.0f;//两触摸点距离


    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //计算两个触摸点的中心点
    public final void setMidPoint(PointF point, MotionEvent event) {
        // Reads pointer indices 0 and 1, so it needs an event with at least two pointers; the
        // result is their average position.
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);

    }

    //获取两个触摸点的距离
    public final float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);//手指第1点的X坐标 - 手指第2点的X坐标
        float y = event.getY(0) - event.getY(1);//手指第1点的Y坐标 - 手指第2点的Y坐标
        // Example: fingers at (0,0) and (30,40) are 50 pixels apart.
        return (float) Math.sqrt(x * x + y * y);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // 手指压下屏幕
            case MotionEvent.ACTION_DOWN:
                mode = DRAG;
                //记录ImageView当前的移动位置
                matrix.set(getImageMatrix());
                savedMatrix.set(matrix);
                startPoint.set(event.getX(), event.getY());//开始点
                break;
            // 另一根手指压下屏幕
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // Fingers closer than 10 pixels are not treated as a pinch, which also keeps
                // oldDist well away from zero as a divisor.
                if (oldDist > 10) {
                    savedMatrix.set(matrix);
                    setMidPoint(midPoint, event);//获取中心点
                    mode = ZOOM;
                }
                break;
            // 手指在屏幕上移动，该事件会被不断触发
            case MotionEvent.ACTION_MOVE:
                //拖动时需要减去原本的移动位置
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    // The offset is measured from the first touch, not the previous move, because
                    // matrix is reset to savedMatrix on each move.
                    matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);//在没有进行缩放的前提下移动图片
                } else if (mode == ZOOM) {
                    float newDist = spacing(event);
                    if (newDist > 10) {
                        matrix.set(savedMatrix);
                        // Example: fingers 100 pixels apart at the start and 150 now give scale
                        // 1.5 around the midpoint.
                        float scale = newDist / oldDist;
                        matrix.postScale(scale, scale, midPoint.x, midPoint.y);//根据比例以中心点缩放
                    }
                }
                break;
            // 手指离开屏幕
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of several fingers stops both panning and zooming; moving the
                // remaining finger does nothing until a new ACTION_DOWN.
                mode = NONE;
                break;

        }
        // 显示图片
        setImageMatrix(matrix);
        // Claiming every event, including the first down, keeps the following move events coming
        // to this view.
        return true; // indicate event was handled
    }

}
