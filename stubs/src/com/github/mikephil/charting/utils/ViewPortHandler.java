package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served here): the chart's plot area and the value ranges
 * it shows, laid out by the chart on each draw; it turns values and dp into pixels and is handed
 * to value formatters.
 */
public class ViewPortHandler {

    private final RectF contentRect = new RectF();

    private final float density;

    private float xMin, xMax, yMin, yMax;

    public ViewPortHandler(float density) {
        this.density = density;
    }

    public void setContent(RectF rect, float xMin, float xMax, float yMin, float yMax) {
        contentRect.set(rect);
        this.xMin = xMin;
        this.xMax = xMax > xMin ? xMax : xMin + 1;
        this.yMin = yMin;
        this.yMax = yMax > yMin ? yMax : yMin + 1;
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public float pixelX(float x) {
        return contentRect.left + (x - xMin) / (xMax - xMin) * contentRect.width();
    }

    public float pixelY(float y) {
        return contentRect.bottom - (y - yMin) / (yMax - yMin) * contentRect.height();
    }

    public float dp(float dp) {
        return dp * density;
    }
}
