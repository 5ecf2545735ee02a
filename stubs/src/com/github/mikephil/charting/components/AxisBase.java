package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served here): an axis keeps its range (unset ends follow
 * the data), label count, granularity, label formatter, grid and axis line; XAxis and YAxis draw
 * it.
 */
public abstract class AxisBase extends ComponentBase {

    private Float axisMinimum;

    private Float axisMaximum;

    protected int labelCount = 6;

    protected float granularity;

    private IAxisValueFormatter valueFormatter;

    protected boolean drawGridLines = true;

    protected boolean drawAxisLine = true;

    private float axisLineWidth = 1f;

    private int axisLineColor = Color.GRAY;

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    /**
     * The stand-in always draws the given number of labels (granularity permitting), whatever
     * force says.
     */
    public void setLabelCount(int count, boolean force) {
        // The count is stored as given, whereas MPAndroidChart clamps it to between 2 and 25; here
        // only YAxis raises it to at least 2.
        this.labelCount = count;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public void setAxisLineWidth(float width) {
        this.axisLineWidth = width;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public float minimum(float dataMin) {
        return axisMinimum != null ? axisMinimum : dataMin;
    }

    public float maximum(float dataMax) {
        return axisMaximum != null ? axisMaximum : dataMax;
    }

    protected String label(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value, this);
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    protected Paint linePaint(ViewPortHandler viewPort, int color, float widthDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(viewPort.dp(widthDp));
        return paint;
    }

    protected Paint axisLinePaint(ViewPortHandler viewPort) {
        return linePaint(viewPort, axisLineColor, axisLineWidth);
    }
}
