/*
 * Parcelable carrying one target's full settings: id, content, flag type, text, icon and
 * background, frequency type, count and chosen-day list, scene, extra description, total days and
 * importance flag. These thirteen fields pass through writeToParcel and the Parcel constructor,
 * which must keep the same order and types. Every other member is a getter or setter for a single
 * field, apart from the no-argument constructor.
 */
package site.obdaza.efficiency.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TargetAllVO implements Parcelable {

    /**
     * 目标设置Id
     */
    private long targetSettingId;

    /**
     * 目标内容
     */
    private String targetContent;

    /**
     * 标志类型
     */
    private int targetFlagType;

    /**
     * 标志文字
     */
    private String targetFlagText;

    /**
     * 标志图标Url
     */
    private String targetFlagSelectedImageUrl;

    /**
     * 标志图标背景色
     */
    private String targetFlagSelectedBg;

    /**
     * 频率类型
     */
    private int targetFrequencyType;

    /**
     * 频率次数
     */
    private int targetFrequencyCount;

    /**
     * 目标频率指定日列表
     */
    private List<String> targetFrequencyWeekList;

    /**
     * 目标场景
     */
    private int targetScene;

    /**
     * 目标补充描述
     */
    private String targetExtraDesc;

    /**
     * 目标总天数
     */
    private int targetTotalDay;

    /**
     * 重要标志
     */
    private int importantFlag;

    public int getImportantFlag() {
        return importantFlag;
    }

    public String getTargetContent() {
        return targetContent;
    }

    public String getTargetExtraDesc() {
        return targetExtraDesc;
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

    public int getTargetFrequencyCount() {
        return targetFrequencyCount;
    }

    public int getTargetFrequencyType() {
        return targetFrequencyType;
    }

    /**
     * Returns the stored list rather than a copy, so a caller's edits change this object; the day
     * strings use whatever format the setter's caller chose.
     */
    public List<String> getTargetFrequencyWeekList() {
        return targetFrequencyWeekList;
    }

    public int getTargetScene() {
        return targetScene;
    }

    public long getTargetSettingId() {
        return targetSettingId;
    }

    public int getTargetTotalDay() {
        return targetTotalDay;
    }

    public void setImportantFlag(int importantFlag) {
        this.importantFlag = importantFlag;
    }

    public void setTargetContent(String targetContent) {
        this.targetContent = targetContent;
    }

    public void setTargetExtraDesc(String targetExtraDesc) {
        this.targetExtraDesc = targetExtraDesc;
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

    public void setTargetFrequencyCount(int targetFrequencyCount) {
        this.targetFrequencyCount = targetFrequencyCount;
    }

    public void setTargetFrequencyType(int targetFrequencyType) {
        this.targetFrequencyType = targetFrequencyType;
    }

    public void setTargetFrequencyWeekList(List<String> targetFrequencyWeekList) {
        this.targetFrequencyWeekList = targetFrequencyWeekList;
    }

    public void setTargetScene(int targetScene) {
        this.targetScene = targetScene;
    }

    public void setTargetSettingId(long targetSettingId) {
        this.targetSettingId = targetSettingId;
    }

    public void setTargetTotalDay(int targetTotalDay) {
        this.targetTotalDay = targetTotalDay;
    }

    /**
     * Public no-argument constructor: numbers start at zero and strings and the day list at null
     * until setters fill them.
     */
    public TargetAllVO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is long, string, int, three strings, two ints, string list, int, string,
        // two ints, and the constructor below reads the same sequence. Adding a field to only one
        // side misaligns everything after it; for example, the frequency count would then be read
        // as the start of the day list.
        dest.writeLong(this.targetSettingId);
        dest.writeString(this.targetContent);
        dest.writeInt(this.targetFlagType);
        dest.writeString(this.targetFlagText);
        dest.writeString(this.targetFlagSelectedImageUrl);
        dest.writeString(this.targetFlagSelectedBg);
        dest.writeInt(this.targetFrequencyType);
        dest.writeInt(this.targetFrequencyCount);
        // writeStringList writes the size, or a marker for null, before the elements, so a list of
        // any length can sit in the middle of the parcel.
        dest.writeStringList(this.targetFrequencyWeekList);
        dest.writeInt(this.targetScene);
        dest.writeString(this.targetExtraDesc);
        dest.writeInt(this.targetTotalDay);
        dest.writeInt(this.importantFlag);
    }

    protected TargetAllVO(Parcel in) {
        this.targetSettingId = in.readLong();
        this.targetContent = in.readString();
        this.targetFlagType = in.readInt();
        this.targetFlagText = in.readString();
        this.targetFlagSelectedImageUrl = in.readString();
        this.targetFlagSelectedBg = in.readString();
        this.targetFrequencyType = in.readInt();
        this.targetFrequencyCount = in.readInt();
        // createStringArrayList gives a new ArrayList, or null when null was written, so an unset
        // day list comes back as null rather than empty.
        this.targetFrequencyWeekList = in.createStringArrayList();
        this.targetScene = in.readInt();
        this.targetExtraDesc = in.readString();
        this.targetTotalDay = in.readInt();
        this.importantFlag = in.readInt();
    }

    /**
     * Android finds this static CREATOR by name when rebuilding from a Parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<TargetAllVO> CREATOR = new Parcelable.Creator<TargetAllVO>() {
        @Override
        public TargetAllVO createFromParcel(Parcel source) {
            return new TargetAllVO(source);
        }

        @Override
        public TargetAllVO[] newArray(int size) {
            return new TargetAllVO[size];
        }
    };
}
