package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served here): the horizontal axis, drawn below the plot
 * (BOTTOM, the position the app sets). Labels step by the granularity, widened so that no more
 * than the label count show.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    /**
     * The position argument is ignored and labels always go below the plot, whereas MPAndroidChart
     * can also place them above it or on both sides.
     */
    public void setPosition(XAxisPosition position) {
    }

    public void draw(Canvas canvas, ViewPortHandler viewPort) {
        if (!enabled) return;
        RectF rect = viewPort.getContentRect();
        float min = viewPort.getXMin();
        float max = viewPort.getXMax();
        float step = (max - min) / Math.max(labelCount, 1);
        if (granularity > 0) step = (float) Math.ceil(step / granularity) * granularity;
        Paint text = textPaint(viewPort, Paint.Align.CENTER);
        Paint grid = linePaint(viewPort, Color.LTGRAY, 1f);
        for (int i = (int) Math.ceil(min / step); i * step <= max; i++) {
            float x = viewPort.pixelX(i * step);
            if (drawGridLines) canvas.drawLine(x, rect.top, x, rect.bottom, grid);
            canvas.drawText(label(i * step), x, rect.bottom + text.getTextSize() + viewPort.dp(4), text);
        }
        if (drawAxisLine) canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, axisLinePaint(viewPort));
    }
}
