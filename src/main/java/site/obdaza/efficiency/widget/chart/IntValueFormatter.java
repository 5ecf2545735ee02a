/*
 * Formats each point's value text in FocusTrendChart as a whole number by cutting the fraction, so
 * a focus time of 25.8 is drawn as "25".
 */
package site.obdaza.efficiency.widget.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

class IntValueFormatter implements IValueFormatter {
    final FocusTrendChart owner;

    IntValueFormatter(FocusTrendChart owner) {
        this.owner = owner;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return String.valueOf((int) value);
    }
}
