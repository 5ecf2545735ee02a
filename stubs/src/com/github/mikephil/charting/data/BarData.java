package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served here): a bar chart's data sets and the bars'
 * width in x units.
 */
public class BarData extends ChartData<IBarDataSet> {

    private float barWidth = 0.8f;

    public BarData(IBarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public void setBarWidth(float width) {
        this.barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
