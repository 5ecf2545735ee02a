/*
 * Describes one target in today's list: the ids of the target and its log entry, the target and
 * log text, the flag type, text, image address and background, a signed description, and whether
 * the target is signed today and finished. It is a Parcelable whose eleven fields are written in a
 * fixed order and read back in that same order by the Parcel constructor that CREATOR calls.
 * TargetTodayVO and TargetTodayListItemVO carry instances of it inside their own Parcels, so a
 * change to this layout affects those classes too.
 */
package site.obdaza.efficiency.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TargetTodayItemVO implements Parcelable {
    /**
     * Both ids are longs and travel first in the Parcel. An id of 0 is only the default when none
     * was set; nothing here treats it specially.
     */
    private long targetSettingId;// 目标id
    private long targetHistoryId;// 目标日志id
    private String targetHistoryDesc;// 目标日志内容
    private String targetContent;// 目标内容
    private int targetFlagType;// 目标标注类型
    private String targetFlagText;// 目標标注文本
    private String targetFlagSelectedImageUrl;// 目標中签成功标注云图片地址
    private String targetFlagSelectedBg;// 目標中签成功标注背景颜色
    private String targetSignedDesc; // 目标标注描述
    /**
     * Both flags default to false on a new instance and are each sent as a single byte, 1 or 0.
     */
    private boolean todaySigned;// true，今天已签
    private boolean finished; // true，已完成

    public String getTargetContent() {
        return targetContent;
    }

    public String getTargetFlagSelectedBg() {
        return targetFlagSelectedBg;
    }

    public String getTargetFlagSelectedImageUrl() {
        return targetFlagSelectedImageUrl;
    }

    public String getTargetFlagText() {
        return targetFlagText;
    }

    public int getTargetFlagType() {
        return targetFlagType;
    }

    public String getTargetHistoryDesc() {
        return targetHistoryDesc;
    }

    public long getTargetHistoryId() {
        return targetHistoryId;
    }

    public long getTargetSettingId() {
        return targetSettingId;
    }

    public String getTargetSignedDesc() {
        return targetSignedDesc;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isTodaySigned() {
        return todaySigned;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setTargetContent(String targetContent) {
        this.targetContent = targetContent;
    }

    public void setTargetFlagSelectedBg(String targetFlagSelectedBg) {
        this.targetFlagSelectedBg = targetFlagSelectedBg;
    }

    public void setTargetFlagSelectedImageUrl(String targetFlagSelectedImageUrl) {
        this.targetFlagSelectedImageUrl = targetFlagSelectedImageUrl;
    }

    public void setTargetFlagText(String targetFlagText) {
        this.targetFlagText = targetFlagText;
    }

    public void setTargetFlagType(int targetFlagType) {
        this.targetFlagType = targetFlagType;
    }

    public void setTargetHistoryDesc(String targetHistoryDesc) {
        this.targetHistoryDesc = targetHistoryDesc;
    }

    public void setTargetHistoryId(long targetHistoryId) {
        this.targetHistoryId = targetHistoryId;
    }

    public void setTargetSettingId(long targetSettingId) {
        this.targetSettingId = targetSettingId;
    }

    public void setTargetSignedDesc(String targetSignedDesc) {
        this.targetSignedDesc = targetSignedDesc;
    }

    public void setTodaySigned(boolean todaySigned) {
        this.todaySigned = todaySigned;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is two longs, two strings, an int, four strings and two bytes. The
        // constructor below mirrors this exact sequence, and any mismatch makes every later read
        // take bytes meant for another field.
        dest.writeLong(this.targetSettingId);
        dest.writeLong(this.targetHistoryId);
        dest.writeString(this.targetHistoryDesc);
        dest.writeString(this.targetContent);
        dest.writeInt(this.targetFlagType);
        dest.writeString(this.targetFlagText);
        dest.writeString(this.targetFlagSelectedImageUrl);
        dest.writeString(this.targetFlagSelectedBg);
        dest.writeString(this.targetSignedDesc);
        dest.writeByte(this.todaySigned ? (byte) 1 : (byte) 0);
        dest.writeByte(this.finished ? (byte) 1 : (byte) 0);
    }

    /**
     * Used by callers that fill the item through setters; every field starts at its Java default
     * (0, null or false).
     */
    public TargetTodayItemVO() {
    }

    protected TargetTodayItemVO(Parcel in) {
        this.targetSettingId = in.readLong();
        this.targetHistoryId = in.readLong();
        this.targetHistoryDesc = in.readString();
        this.targetContent = in.readString();
        this.targetFlagType = in.readInt();
        this.targetFlagText = in.readString();
        this.targetFlagSelectedImageUrl = in.readString();
        this.targetFlagSelectedBg = in.readString();
        this.targetSignedDesc = in.readString();
        // Any non-zero byte reads as true, so only the 0 written for false gives false.
        this.todaySigned = in.readByte() != 0;
        this.finished = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TargetTodayItemVO> CREATOR = new Parcelable.Creator<TargetTodayItemVO>() {
        @Override
        public TargetTodayItemVO createFromParcel(Parcel source) {
            return new TargetTodayItemVO(source);
        }

        @Override
        public TargetTodayItemVO[] newArray(int size) {
            return new TargetTodayItemVO[size];
        }
    };
}
