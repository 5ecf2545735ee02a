/*
 * Maps a bar chart x value to a month label by truncating the value to an index and wrapping it by
 * the list size.
 */
package site.obdaza.efficiency.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

class LabelListAxisFormatter implements IAxisValueFormatter {
    final MonthBarChart owner;

    List<String> labels;

    LabelListAxisFormatter(MonthBarChart owner, List<String> labels) {
        this.owner = owner;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        // Indexes below zero get an empty label. The -0.3 axis start truncates to 0 and still
        // shows the first label.
        if (index < 0) return "";
        return this.labels.get(index % this.labels.size());
    }
}
