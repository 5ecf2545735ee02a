/*
 * Holds two string lists, one of flag icon addresses and one of flag background colours, and
 * passes them between Android components as a Parcelable. getTargetFlagVOImage turns the icon list
 * into TargetFlagVO items for display. writeToParcel and the Parcel constructor must handle the
 * two lists in the same order.
 */
package site.obdaza.efficiency.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AppConfigVO implements Parcelable {

    /**
     * 目标支持的标志小图标地址
     */
    private List<String> targetFlagImage;

    /**
     * 目标支持的标志小图标背景色
     */
    private List<String> targetFlagBgColor;

    public List<String> getTargetFlagBgColor() {
        return targetFlagBgColor;
    }

    public List<String> getTargetFlagImage() {
        return targetFlagImage;
    }

    /**
     * Builds a new list with one TargetFlagVO per icon address, in the same order, each left
     * unselected because selected starts false; a list of three URLs gives three items. The
     * background colour list is not read here, and a never-set icon list makes the loop throw
     * NullPointerException.
     */
    public List<TargetFlagVO> getTargetFlagVOImage() {
        List<TargetFlagVO> targetFlagVOS = new ArrayList<>();
        List<String> targetFlagImages = getTargetFlagImage();
        for (String targetFlagImage : targetFlagImages) {
            TargetFlagVO targetFlagVO = new TargetFlagVO();
            targetFlagVO.setImageUrl(targetFlagImage);
            targetFlagVOS.add(targetFlagVO);
        }
        return targetFlagVOS;
    }

    public void setTargetFlagBgColor(List<String> targetFlagBgColor) {
        this.targetFlagBgColor = targetFlagBgColor;
    }

    public void setTargetFlagImage(List<String> targetFlagImage) {
        this.targetFlagImage = targetFlagImage;
    }

    public AppConfigVO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The image list goes first and the background colours second; the Parcel constructor
        // reads them back in this exact order, so both sides must change together.
        dest.writeStringList(this.targetFlagImage);
        dest.writeStringList(this.targetFlagBgColor);
    }

    protected AppConfigVO(Parcel in) {
        // createStringArrayList returns null when a null list was written, so a list left unset
        // before parcelling stays null afterwards.
        this.targetFlagImage = in.createStringArrayList();
        this.targetFlagBgColor = in.createStringArrayList();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<AppConfigVO> CREATOR = new Parcelable.Creator<AppConfigVO>() {
        @Override
        public AppConfigVO createFromParcel(Parcel source) {
            return new AppConfigVO(source);
        }

        @Override
        public AppConfigVO[] newArray(int size) {
            return new AppConfigVO[size];
        }
    };
}
