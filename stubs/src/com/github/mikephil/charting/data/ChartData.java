/*
 * Copies the given list and rescans every entry on each min or max call; unlike MPAndroidChart,
 * where renderers draw, this stub draws its data sets and their legend entries left to right.
 */
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served here): a chart's data sets, their value ranges,
 * and the drawing of their data and legend entries.
 */
public abstract class ChartData<T> {

    private final List<T> dataSets;

    ChartData(List<T> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (T dataSet : dataSets) {
            count += ((DataSet<?>) dataSet).entries.size();
        }
        return count;
    }

    public float getXMin() {
        return extreme(true, false);
    }

    public float getXMax() {
        return extreme(true, true);
    }

    public float getYMin() {
        return extreme(false, false);
    }

    public float getYMax() {
        return extreme(false, true);
    }

    private float extreme(boolean x, boolean max) {
        float result = max ? -Float.MAX_VALUE : Float.MAX_VALUE;
        for (T dataSet : dataSets) {
            for (Entry entry : ((DataSet<?>) dataSet).entries) {
                float value = x ? entry.getX() : entry.getY();
                result = max ? Math.max(result, value) : Math.min(result, value);
            }
        }
        return result;
    }

    /**
     * Draws every data set; values only where its set shows them and values is true.
     */
    public void draw(Canvas canvas, ViewPortHandler viewPort, boolean values) {
        for (int i = 0; i < dataSets.size(); i++) {
            ((DataSet<?>) dataSets.get(i)).draw(canvas, viewPort, this, i, values);
        }
    }

    public void drawLegend(Canvas canvas, ViewPortHandler viewPort, float x, float y, Paint text) {
        for (T dataSet : dataSets) {
            x = ((DataSet<?>) dataSet).drawLegendEntry(canvas, viewPort, x, y, text);
        }
    }
}
