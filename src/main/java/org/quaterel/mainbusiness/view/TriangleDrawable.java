/*
 * Draws a filled triangle in one colour that spans the drawable's bounds, oriented by an int
 * direction code. buildPath reads the current bounds on each draw, so the shape follows any
 * setBounds call. It chooses one of four point orders from direction, and any code other than the
 * three named constants gives the triangle whose apex is at the middle of the right edge.
 */
package org.quaterel.mainbusiness.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TriangleDrawable extends Drawable {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ARROWDIRECTION {

    }

    /**
     * Compared with ARROW_DOWN (12), ARROW_UP (13) and ARROW_LEFT (14); any other value selects
     * the fourth shape.
     */
    public int direction;
    public int color;

    public TriangleDrawable(@ARROWDIRECTION int direction, int color) {
        this.direction = direction;
        this.color = color;
    }

    public final Path buildPath() {
        // Right and bottom are used as width and height, so the triangle matches the bounds only
        // when they start at (0,0).
        Rect rect = getBounds();

        Path path = new Path();
        // Vertical mirror flip
        if (direction == ARROW_DOWN) {
            //(rect.right / 2, 0)-->(0, rect.bottom)-->(rect.right, rect.bottom)
            path.moveTo(rect.right / 2, 0);
            // For 20×10 bounds the points are (10,0), (0,10), (20,10), so the apex is at the top;
            // rect.right / 2 is integer division, so a width of 21 also puts the apex at x 10.
            path.lineTo(0, rect.bottom);
            path.lineTo(rect.right, rect.bottom);
            path.close();
        } else if (direction == ARROW_UP) {
            //(rect.right / 2, rect.bottom)-->(0, 0)-->(rect.right, 0)
            path.moveTo(rect.right / 2, rect.bottom);
            path.lineTo(0, 0);
            path.lineTo(rect.right, 0);
            path.close();
        } else if (direction == ARROW_LEFT) {
            //(0, rect.bottom / 2)-->(rect.right, 0)-->(rect.right, rect.bottom)
            path.moveTo(0, rect.bottom / 2);
            path.lineTo(rect.right, 0);
            path.lineTo(rect.right,
                    rect.bottom);
            path.close();
        } else {
            //(rect.right, rect.bottom / 2)-->(0, 0)-->(0, rect.bottom)
            path.moveTo(rect.right, rect.bottom / 2);
            // Reached for every direction value not matched above.
            path.lineTo(0, 0);
            path.lineTo(0, rect.bottom);
            path.close();
        }
        return path;
    }

    private final static int ARROW_DOWN = 12;
    private final static int ARROW_UP = 13;
    private final static int ARROW_LEFT = 14;

    @Override
    public void draw(Canvas canvas) {
        // A new Paint is built on each draw from the current color field, so a changed color shows
        // on the next draw.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        // 画出三角形
        canvas.drawPath(buildPath(), paint);
    }


    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Translucent tells the framework the drawable may leave pixels uncovered, as it does
        // outside the triangle.
        return PixelFormat.TRANSLUCENT;
    }


}
