/*
 * Carries a target's calendar statistics: completion percent, frequency type and count, planned,
 * kept and missed day counts, and the list of kept dates as strings. Callers set the values;
 * nothing here computes them or checks them against each other. As a Parcelable it writes six ints
 * and then the date list, and the Parcel constructor reached through CREATOR reads them back in
 * the same order.
 */
package site.obdaza.efficiency.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TargetStatisticsCalendarVO implements Parcelable {
    /**
     * Stored as a whole int; nothing here limits it to the range 0 to 100.
     */
    private int targetStatisticsPercent;// 完成率
    private int targetFrequencyType;// 任务频次类型
    private int targetFrequencyCount;// 任务频次次数
    private int targetPlanDay; // 目标坚持计划天数
    private int targetDay;// 目标已坚持天数
    private int targetMissDay;// 目标未坚持天数
    private List<String> targetDayList;// 目标已坚持日期集合
    /**
     * writeToParcel leaves this list out, so an instance rebuilt from a Parcel has it null, and a
     * receiver must set it again before reading it.
     */
    private List<Integer> targetFrequencyWeekList;// 目标频次周集合（不写入Parcel）

    public int getTargetDay() {
        return targetDay;
    }

    public List<String> getTargetDayList() {
        return targetDayList;
    }

    public int getTargetFrequencyCount() {
        return targetFrequencyCount;
    }

    public int getTargetFrequencyType() {
        return targetFrequencyType;
    }

    public List<Integer> getTargetFrequencyWeekList() {
        return targetFrequencyWeekList;
    }

    public int getTargetMissDay() {
        return targetMissDay;
    }

    public int getTargetPlanDay() {
        return targetPlanDay;
    }

    public int getTargetStatisticsPercent() {
        return targetStatisticsPercent;
    }

    public void setTargetDay(int targetDay) {
        this.targetDay = targetDay;
    }

    public void setTargetDayList(List<String> targetDayList) {
        this.targetDayList = targetDayList;
    }

    public void setTargetFrequencyCount(int targetFrequencyCount) {
        this.targetFrequencyCount = targetFrequencyCount;
    }

    public void setTargetFrequencyType(int targetFrequencyType) {
        this.targetFrequencyType = targetFrequencyType;
    }

    public void setTargetFrequencyWeekList(List<Integer> targetFrequencyWeekList) {
        this.targetFrequencyWeekList = targetFrequencyWeekList;
    }

    public void setTargetMissDay(int targetMissDay) {
        this.targetMissDay = targetMissDay;
    }

    public void setTargetPlanDay(int targetPlanDay) {
        this.targetPlanDay = targetPlanDay;
    }

    public void setTargetStatisticsPercent(int targetStatisticsPercent) {
        this.targetStatisticsPercent = targetStatisticsPercent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six int counters are written before the list, in the order the Parcel constructor
        // reads them. Swapping any two ints would silently exchange their values rather than fail.
        dest.writeInt(this.targetStatisticsPercent);
        dest.writeInt(this.targetFrequencyType);
        dest.writeInt(this.targetFrequencyCount);
        dest.writeInt(this.targetPlanDay);
        dest.writeInt(this.targetDay);
        dest.writeInt(this.targetMissDay);
        // A null list is written as a null marker, so createStringArrayList gives null back rather
        // than an empty list.
        dest.writeStringList(this.targetDayList);
    }

    /**
     * Lets callers build an empty instance and fill it through the setters; all counters start at
     * 0 and both lists at null.
     */
    public TargetStatisticsCalendarVO() {
    }

    protected TargetStatisticsCalendarVO(Parcel in) {
        this.targetStatisticsPercent = in.readInt();
        this.targetFrequencyType = in.readInt();
        this.targetFrequencyCount = in.readInt();
        this.targetPlanDay = in.readInt();
        this.targetDay = in.readInt();
        this.targetMissDay = in.readInt();
        this.targetDayList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<TargetStatisticsCalendarVO> CREATOR = new Parcelable.Creator<TargetStatisticsCalendarVO>() {
        @Override
        public TargetStatisticsCalendarVO createFromParcel(Parcel source) {
            return new TargetStatisticsCalendarVO(source);
        }

        @Override
        public TargetStatisticsCalendarVO[] newArray(int size) {
            return new TargetStatisticsCalendarVO[size];
        }
    };
}
