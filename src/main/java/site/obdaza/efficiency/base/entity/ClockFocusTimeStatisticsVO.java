/*
 * Serializable summary of focus time: long totals for today, this week and all time, a VIP flag,
 * and a list of ClockUserFocusHistoryVO entries for recent days. It has only getters and setters.
 * The units of the totals are whatever the code that fills the object supplies.
 */
package site.obdaza.efficiency.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 时钟专注时长统计相关
 */
public class ClockFocusTimeStatisticsVO implements Serializable {
    /**
     * 当日专注总时间
     */
    private long todayFocusTime;

    /**
     * 当周专注总时间
     */
    private long weekFocusTime;

    /**
     * 累计专注总时间
     */
    private long totalFocusTime;

    /**
     * 用户是否是vip
     */
    private boolean vip;

    /**
     * 最新7日专注时长列表
     */
    private List<ClockUserFocusHistoryVO> latest7DayFocusTimeList;

    /**
     * Returns the stored list itself, so a caller's edits show up in this object; the value is
     * null until set.
     */
    public List<ClockUserFocusHistoryVO> getLatest7DayFocusTimeList() {
        return latest7DayFocusTimeList;
    }

    public long getTodayFocusTime() {
        return todayFocusTime;
    }

    public long getTotalFocusTime() {
        return totalFocusTime;
    }

    public long getWeekFocusTime() {
        return weekFocusTime;
    }

    public boolean isVip() {
        return vip;
    }

    public void setLatest7DayFocusTimeList(List<ClockUserFocusHistoryVO> latest7DayFocusTimeList) {
        this.latest7DayFocusTimeList = latest7DayFocusTimeList;
    }

    public void setTodayFocusTime(long todayFocusTime) {
        this.todayFocusTime = todayFocusTime;
    }

    public void setTotalFocusTime(long totalFocusTime) {
        this.totalFocusTime = totalFocusTime;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setWeekFocusTime(long weekFocusTime) {
        this.weekFocusTime = weekFocusTime;
    }
}
