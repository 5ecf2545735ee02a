/*
 * Fills its whole area with a rounded rectangle whose corner radius is 8 dp, converted to pixels
 * from the display density on each draw.
 */
package com.github.lanvitec.circle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rectangle with rounded corners filled with one colour, white until setColor.
 */
public class ERoundRectView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ERoundRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setColor(String color) {
        // parseColor accepts "#RRGGBB", "#AARRGGBB" or a colour name and throws
        // IllegalArgumentException on anything else; invalidate makes the new colour show.
        paint.setColor(Color.parseColor(color));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 8 * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
