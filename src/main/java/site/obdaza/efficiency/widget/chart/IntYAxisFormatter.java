/*
 * Formats FocusTrendChart's left y-axis labels as whole numbers. The fraction is cut, not rounded,
 * so 7.6 shows as "7".
 */
package site.obdaza.efficiency.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class IntYAxisFormatter implements IAxisValueFormatter {
    final FocusTrendChart owner;

    IntYAxisFormatter(FocusTrendChart owner) {
        this.owner = owner;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return String.valueOf((int) value);
    }
}
