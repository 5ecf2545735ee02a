/*
 * Represents one row of a target log list: the history entry fields plus display data such as a
 * view-type code, an index date, a last-in-content flag and a mark colour. As a Parcelable,
 * writeToParcel and the Parcel constructor must keep the same seven-field order, and CREATOR uses
 * that constructor to rebuild instances. A public no-argument constructor lets callers build rows
 * through the setters.
 */
package site.obdaza.efficiency.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TargetLog implements Parcelable {
    private long targetHistoryId;// 目标历史日志id
    private String targetHistoryDate;// 目标历史日期
    private String targetHistoryDesc;// 目标历史日志内容
    /**
     * Holds a plain int code with no values defined in this class, so it has to match whatever
     * list code sets and reads it.
     */
    private int targetLogViewType;// 列表item分类类型
    private String indexDate;// 以日期为索引类型时使用
    private boolean isLastContent;// true,该日志为内容中的最后一条内容
    private String markColor;// 目标卡牌标注图标颜色

    public String getIndexDate() {
        return indexDate;
    }

    public String getMarkColor() {
        return markColor;
    }

    public String getTargetHistoryDate() {
        return targetHistoryDate;
    }

    public String getTargetHistoryDesc() {
        return targetHistoryDesc;
    }

    public long getTargetHistoryId() {
        return targetHistoryId;
    }

    public int getTargetLogViewType() {
        return targetLogViewType;
    }

    public boolean isLastContent() {
        return isLastContent;
    }

    public void setIndexDate(String indexDate) {
        this.indexDate = indexDate;
    }

    /**
     * The setter drops the "is" prefix, so the boolean property is named lastContent while the
     * field is isLastContent.
     */
    public void setLastContent(boolean lastContent) {
        isLastContent = lastContent;
    }

    public void setMarkColor(String markColor) {
        this.markColor = markColor;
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

    public void setTargetLogViewType(int targetLogViewType) {
        this.targetLogViewType = targetLogViewType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.targetHistoryId);
        dest.writeString(this.targetHistoryDate);
        dest.writeString(this.targetHistoryDesc);
        dest.writeInt(this.targetLogViewType);
        dest.writeString(this.indexDate);
        // Booleans are sent as one byte, 1 for true and 0 for false. Reading treats any non-zero
        // byte as true.
        dest.writeByte(this.isLastContent ? (byte) 1 : (byte) 0);
        dest.writeString(this.markColor);
    }


    public TargetLog() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A new field must go at the same
     * position in both places, or every later field shifts onto the wrong value.
     */
    protected TargetLog(Parcel in) {
        this.targetHistoryId = in.readLong();
        this.targetHistoryDate = in.readString();
        this.targetHistoryDesc = in.readString();
        this.targetLogViewType = in.readInt();
        this.indexDate = in.readString();
        this.isLastContent = in.readByte() != 0;
        this.markColor = in.readString();
    }

    public static final Parcelable.Creator<TargetLog> CREATOR = new Parcelable.Creator<TargetLog>() {
        @Override
        public TargetLog createFromParcel(Parcel source) {
            return new TargetLog(source);
        }

        @Override
        public TargetLog[] newArray(int size) {
            return new TargetLog[size];
        }
    };
}
