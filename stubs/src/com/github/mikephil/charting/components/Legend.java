package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served here): one entry per data set (its colour as a
 * line, then its label), in a row at the bottom left, below the plot or inside it. The enums hold
 * the one value each that the app sets.
 */
public class Legend extends ComponentBase {

    public enum LegendForm { LINE }

    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendHorizontalAlignment { LEFT }

    public enum LegendOrientation { HORIZONTAL }

    private boolean drawInside;

    /**
     * The form, alignment and orientation setters ignore their argument; MPAndroidChart stores
     * each one and lays out the legend by it.
     */
    public void setForm(LegendForm form) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    /**
     * The room the legend takes below the plot.
     */
    public float height(ViewPortHandler viewPort) {
        return enabled && !drawInside ? viewPort.dp(textSize + 8) : 0;
    }

    public void draw(Canvas canvas, ViewPortHandler viewPort, ChartData<?> data, float viewBottom) {
        if (!enabled) return;
        RectF rect = viewPort.getContentRect();
        float y = (drawInside ? rect.bottom : viewBottom) - viewPort.dp(4);
        data.drawLegend(canvas, viewPort, rect.left, y, textPaint(viewPort, Paint.Align.LEFT));
    }
}
