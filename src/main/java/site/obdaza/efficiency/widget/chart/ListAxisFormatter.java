/*
 * Picks the label at the truncated x value modulo the list size, so 7.0 over five labels gives
 * index 2. Values of -1 or less give a negative index, which get rejects.
 */
package site.obdaza.efficiency.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

class ListAxisFormatter implements IAxisValueFormatter {
    final FocusTrendChart owner;

    List<String> labels;

    ListAxisFormatter(FocusTrendChart owner, List<String> labels) {
        this.owner = owner;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return this.labels.get((int) value % this.labels.size());
    }
}
