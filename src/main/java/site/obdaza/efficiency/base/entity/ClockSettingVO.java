/*
 * Carries a user's clock settings across Android components as a Parcelable: background, flow-text
 * state, title and content, keep-screen flag, focus and rest prompt times, long-rest settings and
 * default mode. writeToParcel and the Parcel constructor form a pair that must list all fourteen
 * fields in the same order with matching types. Every other member is a plain getter or setter.
 */
package site.obdaza.efficiency.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ClockSettingVO implements Parcelable {
    private long id;
    private long userAppId;

    /**
     * 时钟背景样式
     */
    private int clockBgType;

    /**
     * 时钟背景
     */
    private String clockBg;

    /**
     * 心流语启用状态
     */
    private int clockTextEnableState;

    /**
     * 心流语标题
     */
    private String clockTextTitle;

    /**
     * 心流语内容
     */
    private String clockTextContent;

    /**
     * 保持亮屏
     */
    private int keepScreenLight;

    /**
     * 专注时弹框提示时间
     */
    private int clockFocusTime;

    /**
     * 休息时弹框提示时间
     */
    private int clockRestTime;

    /**
     * 长休息时间
     */
    private int clockLongRestTime;

    /**
     * 长休息频率
     */
    private int clockLongRestFrequency;

    /**
     * 默认模式
     */
    private int clockEfficiencyMode;

    /**
     * 是否有更新的数据
     */
    private boolean hasUpdated;

    /**
     * Leaves ints and longs at zero, strings at null and hasUpdated false, so a fresh instance
     * parcels zeros and nulls until setters run.
     */
    public ClockSettingVO() {
    }

    public String getClockBg() {
        return clockBg;
    }

    public int getClockBgType() {
        return clockBgType;
    }

    public int getClockEfficiencyMode() {
        return clockEfficiencyMode;
    }

    public int getClockFocusTime() {
        return clockFocusTime;
    }

    public int getClockLongRestFrequency() {
        return clockLongRestFrequency;
    }

    public int getClockLongRestTime() {
        return clockLongRestTime;
    }

    public int getClockRestTime() {
        return clockRestTime;
    }

    public String getClockTextContent() {
        return clockTextContent;
    }

    public int getClockTextEnableState() {
        return clockTextEnableState;
    }

    public String getClockTextTitle() {
        return clockTextTitle;
    }

    public long getId() {
        return id;
    }

    public int getKeepScreenLight() {
        return keepScreenLight;
    }

    public long getUserAppId() {
        return userAppId;
    }

    public boolean isHasUpdated() {
        return hasUpdated;
    }

    public void setClockBg(String clockBg) {
        this.clockBg = clockBg;
    }

    public void setClockBgType(int clockBgType) {
        this.clockBgType = clockBgType;
    }

    public void setClockEfficiencyMode(int clockEfficiencyMode) {
        this.clockEfficiencyMode = clockEfficiencyMode;
    }

    public void setClockFocusTime(int clockFocusTime) {
        this.clockFocusTime = clockFocusTime;
    }

    public void setClockLongRestFrequency(int clockLongRestFrequency) {
        this.clockLongRestFrequency = clockLongRestFrequency;
    }

    public void setClockLongRestTime(int clockLongRestTime) {
        this.clockLongRestTime = clockLongRestTime;
    }

    public void setClockRestTime(int clockRestTime) {
        this.clockRestTime = clockRestTime;
    }

    public void setClockTextContent(String clockTextContent) {
        this.clockTextContent = clockTextContent;
    }

    public void setClockTextEnableState(int clockTextEnableState) {
        this.clockTextEnableState = clockTextEnableState;
    }

    public void setClockTextTitle(String clockTextTitle) {
        this.clockTextTitle = clockTextTitle;
    }

    public void setHasUpdated(boolean hasUpdated) {
        this.hasUpdated = hasUpdated;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKeepScreenLight(int keepScreenLight) {
        this.keepScreenLight = keepScreenLight;
    }

    public void setUserAppId(long userAppId) {
        this.userAppId = userAppId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id and userAppId, then the background pair, then the text state, title and
        // content, then six ints, then hasUpdated. Reading in another order would shift every
        // later field; for example, swapping clockFocusTime and clockRestTime would silently
        // exchange their values.
        dest.writeLong(this.id);
        dest.writeLong(this.userAppId);
        dest.writeInt(this.clockBgType);
        dest.writeString(this.clockBg);
        dest.writeInt(this.clockTextEnableState);
        dest.writeString(this.clockTextTitle);
        dest.writeString(this.clockTextContent);
        dest.writeInt(this.keepScreenLight);
        dest.writeInt(this.clockFocusTime);
        dest.writeInt(this.clockRestTime);
        dest.writeInt(this.clockLongRestTime);
        dest.writeInt(this.clockLongRestFrequency);
        dest.writeInt(this.clockEfficiencyMode);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.hasUpdated ? (byte) 1 : (byte) 0);
    }

    /**
     * This must read in exactly the order writeToParcel writes. readString returns null for a
     * string written as null, so null background or text fields come through the round trip as
     * null.
     */
    protected ClockSettingVO(Parcel in) {
        this.id = in.readLong();
        this.userAppId = in.readLong();
        this.clockBgType = in.readInt();
        this.clockBg = in.readString();
        this.clockTextEnableState = in.readInt();
        this.clockTextTitle = in.readString();
        this.clockTextContent = in.readString();
        this.keepScreenLight = in.readInt();
        this.clockFocusTime = in.readInt();
        this.clockRestTime = in.readInt();
        this.clockLongRestTime = in.readInt();
        this.clockLongRestFrequency = in.readInt();
        this.clockEfficiencyMode = in.readInt();
        // Any non-zero byte counts as true, which matches the 1/0 encoding used when writing.
        this.hasUpdated = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR by name when rebuilding from a Parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ClockSettingVO> CREATOR = new Parcelable.Creator<ClockSettingVO>() {
        @Override
        public ClockSettingVO createFromParcel(Parcel source) {
            return new ClockSettingVO(source);
        }

        @Override
        public ClockSettingVO[] newArray(int size) {
            return new ClockSettingVO[size];
        }
    };
}
