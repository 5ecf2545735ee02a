/*
 * Parcelable holder of one flag icon URL and whether that flag is selected;
 * AppConfigVO.getTargetFlagVOImage creates these with only the URL set, so selected stays false.
 * writeToParcel writes the URL and then a 1/0 byte for selected, and the Parcel constructor reads
 * them in that order, treating any non-zero byte as true.
 */
package site.obdaza.efficiency.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TargetFlagVO implements Parcelable {
    private String imageUrl;

    private boolean selected;

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public TargetFlagVO() {
    }

    protected TargetFlagVO(Parcel in) {
        this.imageUrl = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TargetFlagVO> CREATOR = new Parcelable.Creator<TargetFlagVO>() {
        @Override
        public TargetFlagVO createFromParcel(Parcel source) {
            return new TargetFlagVO(source);
        }

        @Override
        public TargetFlagVO[] newArray(int size) {
            return new TargetFlagVO[size];
        }
    };
}
