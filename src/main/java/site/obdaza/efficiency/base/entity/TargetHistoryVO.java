/*
 * Holds one history log entry of a target (its id, date text and description) and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor use the
 * same order: id, date, description. CREATOR calls that constructor, so these three pieces must
 * change together.
 */
package site.obdaza.efficiency.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No no-argument constructor is declared; the only constructor takes a Parcel.
 */
public class TargetHistoryVO implements Parcelable {
    private String targetHistoryDate;// 目标历史日期
    private String targetHistoryDesc;// 目标历史日志内容
    private long targetHistoryId;// 目标历史日志id

    public String getTargetHistoryDate() {
        return targetHistoryDate;
    }

    public String getTargetHistoryDesc() {
        return targetHistoryDesc;
    }

    public long getTargetHistoryId() {
        return targetHistoryId;
    }

    public void setTargetHistoryDate(String targetHistoryDate) {
        this.targetHistoryDate = targetHistoryDate;
    }

    public void setTargetHistoryDesc(String targetHistoryDesc) {
        this.targetHistoryDesc = targetHistoryDesc;
    }

    public void setTargetHistoryId(long targetHistoryId) {
        this.targetHistoryId = targetHistoryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes first as a long, then the two strings. The Parcel constructor must read them
        // back in exactly this order, because a Parcel carries no field names.
        dest.writeLong(this.targetHistoryId);
        dest.writeString(this.targetHistoryDate);
        dest.writeString(this.targetHistoryDesc);
    }

    protected TargetHistoryVO(Parcel in) {
        this.targetHistoryId = in.readLong();
        this.targetHistoryDate = in.readString();
        this.targetHistoryDesc = in.readString();
    }

    public static final Parcelable.Creator<TargetHistoryVO> CREATOR = new Parcelable.Creator<TargetHistoryVO
            >() {
        @Override
        public TargetHistoryVO createFromParcel(Parcel source) {
            return new TargetHistoryVO(source);
        }

        @Override
        public TargetHistoryVO[] newArray(int size) {
            return new TargetHistoryVO[size];
        }
    };
}
