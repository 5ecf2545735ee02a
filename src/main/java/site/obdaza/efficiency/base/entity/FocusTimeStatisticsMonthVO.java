/*
 * Serializable pair of a month number and that month's total focus time as a long; nothing checks
 * the range of the month value.
 */
package site.obdaza.efficiency.base.entity;

import java.io.Serializable;

public class FocusTimeStatisticsMonthVO implements Serializable {
    /**
     * 月份
     */
    private int month;

    /**
     * 专注总时间统计
     */
    private long totalFocusTime;

    public int getMonth() {
        return month;
    }

    public long getTotalFocusTime() {
        return totalFocusTime;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setTotalFocusTime(long totalFocusTime) {
        this.totalFocusTime = totalFocusTime;
    }
}
