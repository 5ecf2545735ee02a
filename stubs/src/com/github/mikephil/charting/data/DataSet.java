/*
 * Holds what line and bar data sets share, and draws their value texts and legend entries itself,
 * which MPAndroidChart leaves to its renderers.
 */
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served here): what line and bar data sets share: the
 * entries, the label, the colour, the value texts (shown or not, colour, size in dp, formatter)
 * and the legend form's sizes. Each kind draws itself.
 */
public abstract class DataSet<T extends Entry> {

    final List<T> entries;

    private final String label;

    int color = Color.DKGRAY;

    private boolean drawValues = true;

    private int valueTextColor = Color.BLACK;

    private float valueTextSize = 10f;

    private IValueFormatter valueFormatter;

    private float formLineWidth = 1f;

    private float formSize = 8f;

    DataSet(List<T> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setFormLineWidth(float width) {
        this.formLineWidth = width;
    }

    public void setFormSize(float size) {
        this.formSize = size;
    }

    abstract void draw(Canvas canvas, ViewPortHandler viewPort, ChartData<?> data, int index, boolean values);

    void drawValue(Canvas canvas, ViewPortHandler viewPort, Entry entry, int index, float x, float y) {
        if (!drawValues) return;
        float value = entry.getY();
        // With no formatter set, this stub prints whole values without decimals and other values
        // through String.valueOf, whereas MPAndroidChart falls back to its own default formatter.
        String text = valueFormatter != null ? valueFormatter.getFormattedValue(value, entry, index, viewPort)
                : value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(valueTextColor);
        paint.setTextSize(viewPort.dp(valueTextSize));
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y - viewPort.dp(4), paint);
    }

    /**
     * Draws the legend entry at x on the baseline y and answers the x after it.
     */
    float drawLegendEntry(Canvas canvas, ViewPortHandler viewPort, float x, float y, Paint text) {
        Paint form = new Paint(Paint.ANTI_ALIAS_FLAG);
        form.setColor(color);
        form.setStrokeWidth(viewPort.dp(formLineWidth));
        float middle = y - text.getTextSize() / 3;
        canvas.drawLine(x, middle, x + viewPort.dp(formSize), middle, form);
        x += viewPort.dp(formSize + 4);
        String name = label != null ? label : "";
        canvas.drawText(name, x, y, text);
        return x + text.measureText(name) + viewPort.dp(12);
    }
}
