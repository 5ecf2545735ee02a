package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served here): a horizontal line at a value of its axis,
 * with its label above the line's right end.
 */
public class LimitLine extends ComponentBase {

    private final float limit;

    private final String label;

    private float lineWidth = 2f;

    private int lineColor = Color.RED;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    /**
     * Width is kept as given in this stub, unlike MPAndroidChart, which clamps it to between 0.2
     * and 12 dp.
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public void setLineColor(int color) {
        this.lineColor = color;
    }

    void draw(Canvas canvas, ViewPortHandler viewPort) {
        if (!enabled) return;
        RectF rect = viewPort.getContentRect();
        float y = viewPort.pixelY(limit);
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setColor(lineColor);
        line.setStrokeWidth(viewPort.dp(lineWidth));
        canvas.drawLine(rect.left, y, rect.right, y, line);
        if (label != null) canvas.drawText(label, rect.right, y - viewPort.dp(4), textPaint(viewPort, Paint.Align.RIGHT));
    }
}
