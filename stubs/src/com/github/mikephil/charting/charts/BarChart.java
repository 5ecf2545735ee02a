package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served here): a chart of bars (see BarLineChartBase).
 * Fitting the bars widens the x range by half a bar on each side; bars cast no shadow and are
 * never highlighted (no touch), so those two setters change nothing.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean fitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
        invalidate();
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    @Override
    float xSpace() {
        return fitBars && getData() != null ? getData().getBarWidth() / 2 : 0;
    }
}
