package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served here): a text drawn at the chart's bottom right.
 */
public class Description extends ComponentBase {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public void draw(Canvas canvas, ViewPortHandler viewPort, float right, float bottom) {
        if (enabled && text != null && !text.isEmpty()) {
            canvas.drawText(text, right, bottom, textPaint(viewPort, Paint.Align.RIGHT));
        }
    }
}
