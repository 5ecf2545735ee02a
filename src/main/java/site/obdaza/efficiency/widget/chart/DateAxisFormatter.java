/*
 * Turns an x value on the focus trend chart into the date of the matching history entry, shown as
 * 今天 when its month and day equal the device's current ones.
 */
package site.obdaza.efficiency.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Calendar;
import java.util.List;

import site.obdaza.efficiency.base.entity.ClockUserFocusHistoryVO;

class DateAxisFormatter implements IAxisValueFormatter {
    final FocusTrendChart owner;

    List<ClockUserFocusHistoryVO> histories;

    DateAxisFormatter(FocusTrendChart owner, List<ClockUserFocusHistoryVO> histories) {
        this.owner = owner;
        this.histories = histories;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The value is truncated and wrapped by the list size, so x 5 over three entries reads
        // entry 2. An empty list makes the modulo throw.
        ClockUserFocusHistoryVO vo = this.histories.get((int) value % this.histories.size());
        String createTime = vo.getCreateTime();
        // Expects createTime to hold year-month-day, a space, then a time. Dropping the first five
        // characters and everything from the last space leaves month-day.
        String yAndMd = createTime.substring(5, createTime.lastIndexOf(" ")).trim();
        String[] md = yAndMd.split("-");
        int month = Integer.parseInt(md[0]);
        int day = Integer.parseInt(md[1]);
        Calendar calendar = Calendar.getInstance();
        int curMonth = calendar.get(Calendar.MONTH) + 1;
        int curDay = calendar.get(Calendar.DATE);
        if (curMonth == month && curDay == day) {
            return "今天";
        } else {
            return month + "." + day;
        }
    }
}
