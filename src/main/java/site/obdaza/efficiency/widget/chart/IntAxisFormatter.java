/*
 * Formats MonthBarChart's y-axis labels as whole numbers by truncating toward zero, so 12.9 shows
 * as "12" and -0.5 as "0".
 */
package site.obdaza.efficiency.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class IntAxisFormatter implements IAxisValueFormatter {
    final MonthBarChart owner;

    IntAxisFormatter(MonthBarChart owner) {
        this.owner = owner;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return String.valueOf((int) value);
    }
}
