package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served here): bars of the data's bar width, centred on
 * each entry's x, from 0 up to its y, with the values above them.
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    void draw(Canvas canvas, ViewPortHandler viewPort, ChartData<?> data, int index, boolean values) {
        float half = ((BarData) data).getBarWidth() / 2;
        Paint bar = new Paint();
        bar.setColor(color);
        for (BarEntry entry : entries) {
            float top = viewPort.pixelY(Math.max(entry.getY(), 0));
            canvas.drawRect(viewPort.pixelX(entry.getX() - half), top,
                    viewPort.pixelX(entry.getX() + half), viewPort.pixelY(Math.min(entry.getY(), 0)), bar);
            if (values) drawValue(canvas, viewPort, entry, index, viewPort.pixelX(entry.getX()), top);
        }
    }
}
