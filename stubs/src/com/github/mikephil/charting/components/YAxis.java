package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served here): a vertical axis with its zero line and
 * limit lines. The labels are spread evenly over the plotted range (the left axis's, which the
 * data is drawn against), on the left or the right of the plot.
 */
public class YAxis extends AxisBase {

    private final List<LimitLine> limitLines = new ArrayList<>();

    private boolean drawZeroLine;

    private int zeroLineColor = Color.GRAY;

    private float zeroLineWidth = 1f;

    public void addLimitLine(LimitLine limitLine) {
        limitLines.add(limitLine);
    }

    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }

    public void setZeroLineColor(int color) {
        this.zeroLineColor = color;
    }

    public void setZeroLineWidth(float width) {
        this.zeroLineWidth = width;
    }

    public void draw(Canvas canvas, ViewPortHandler viewPort, boolean right) {
        if (!enabled) return;
        RectF rect = viewPort.getContentRect();
        float min = viewPort.getYMin();
        float max = viewPort.getYMax();
        float axisX = right ? rect.right : rect.left;
        Paint text = textPaint(viewPort, right ? Paint.Align.LEFT : Paint.Align.RIGHT);
        Paint grid = linePaint(viewPort, Color.LTGRAY, 1f);
        int count = Math.max(labelCount, 2);
        for (int i = 0; i < count; i++) {
            float value = min + i * (max - min) / (count - 1);
            float y = viewPort.pixelY(value);
            if (drawGridLines) canvas.drawLine(rect.left, y, rect.right, y, grid);
            canvas.drawText(label(value), axisX + viewPort.dp(right ? 4 : -4), y + text.getTextSize() / 3, text);
        }
        if (drawZeroLine && min <= 0 && max >= 0) {
            float y = viewPort.pixelY(0);
            canvas.drawLine(rect.left, y, rect.right, y, linePaint(viewPort, zeroLineColor, zeroLineWidth));
        }
        if (drawAxisLine) canvas.drawLine(axisX, rect.top, axisX, rect.bottom, axisLinePaint(viewPort));
        for (LimitLine limitLine : limitLines) {
            limitLine.draw(canvas, viewPort);
        }
    }
}
