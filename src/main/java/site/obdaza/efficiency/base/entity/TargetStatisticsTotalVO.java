/*
 * Groups a target's overall statistics: its latest history entry, total kept days, creation time
 * text and days since creation. It nests a TargetHistoryVO, written with writeParcelable and read
 * back with readParcelable, so that class's CREATOR rebuilds the inner entry. Field order in
 * writeToParcel and the Parcel constructor must match.
 */
package site.obdaza.efficiency.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TargetStatisticsTotalVO implements Parcelable {
    private TargetHistoryVO targetHistoryLatest;// 目标最新历史日志
    private int targetTotalDay;// 目标总坚持天数
    private String createTime;// 目标创建时间
    private int joinDay; // 目标到今天为止已创建天数

    public String getCreateTime() {
        return createTime;
    }

    public int getJoinDay() {
        return joinDay;
    }

    public TargetHistoryVO getTargetHistoryLatest() {
        return targetHistoryLatest;
    }

    public int getTargetTotalDay() {
        return targetTotalDay;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setJoinDay(int joinDay) {
        this.joinDay = joinDay;
    }

    public void setTargetHistoryLatest(TargetHistoryVO targetHistoryLatest) {
        this.targetHistoryLatest = targetHistoryLatest;
    }

    public void setTargetTotalDay(int targetTotalDay) {
        this.targetTotalDay = targetTotalDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the class name of the nested entry. A null entry is written
        // as a null marker and reads back as null.
        dest.writeParcelable(this.targetHistoryLatest, flags);
        dest.writeInt(this.targetTotalDay);
        dest.writeString(this.createTime);
        dest.writeInt(this.joinDay);
    }

    public TargetStatisticsTotalVO() {
    }

    protected TargetStatisticsTotalVO(Parcel in) {
        // TargetHistoryVO's class loader is passed so that the nested class named in the Parcel
        // can be found when the object is rebuilt.
        this.targetHistoryLatest = in.readParcelable(TargetHistoryVO.class.getClassLoader());
        this.targetTotalDay = in.readInt();
        this.createTime = in.readString();
        this.joinDay = in.readInt();
    }

    public static final Parcelable.Creator<TargetStatisticsTotalVO> CREATOR = new Parcelable.Creator<TargetStatisticsTotalVO>() {
        @Override
        public TargetStatisticsTotalVO createFromParcel(Parcel source) {
            return new TargetStatisticsTotalVO(source);
        }

        @Override
        public TargetStatisticsTotalVO[] newArray(int size) {
            return new TargetStatisticsTotalVO[size];
        }
    };
}
