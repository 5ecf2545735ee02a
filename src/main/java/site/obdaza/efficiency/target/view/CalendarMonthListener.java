/*
 * When the calendar moves to another month, updates the target detail activity's calendar and
 * statistics headings and asks its presenter for that month's statistics.
 */
package site.obdaza.efficiency.target.view;

import com.haibin.calendarview.CalendarView;

import site.obdaza.efficiency.R;

class CalendarMonthListener implements CalendarView.OnMonthChangeListener {
    final TargetDetailActivity activity;

    CalendarMonthListener(TargetDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMonthChange(int year, int month) {
        activity.mTvCalendarDate.setText(activity.getString(R.string.clockin_calendar, year, month));
        activity.mTvStatDate.setText(activity.getString(R.string.clockin_stat, year, month));
        // Year and month are joined with a slash and no zero padding, so month 3 is sent as "/3"
        // after the year.
        activity.presenter.loadStatistics(activity.targetSettingId, year + "/" + month);
    }
}
