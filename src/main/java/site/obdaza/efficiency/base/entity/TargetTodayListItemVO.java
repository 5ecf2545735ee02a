/*
 * Wraps one row of today's target list: an item view-type code, a scene code and its description,
 * and a nested TargetTodayItemVO, which may be null. It is a Parcelable. The nested item is
 * written last with writeParcelable and rebuilt through its own class's CREATOR when read.
 */
package site.obdaza.efficiency.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TargetTodayListItemVO implements Parcelable {
    /**
     * Plain int code with no values declared in this class, so it has to match whatever list code
     * sets and reads it.
     */
    private int itemViewType;// 列表item类型
    private int targetScene;// 目标场景
    private String targetSceneDesc;// 场景描述
    private TargetTodayItemVO targetTodayItemVO;

    public int getItemViewType() {
        return itemViewType;
    }

    public int getTargetScene() {
        return targetScene;
    }

    public String getTargetSceneDesc() {
        return targetSceneDesc;
    }

    public TargetTodayItemVO getTargetTodayItemVO() {
        return targetTodayItemVO;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public void setTargetScene(int targetScene) {
        this.targetScene = targetScene;
    }

    public void setTargetSceneDesc(String targetSceneDesc) {
        this.targetSceneDesc = targetSceneDesc;
    }

    public void setTargetTodayItemVO(TargetTodayItemVO targetTodayItemVO) {
        this.targetTodayItemVO = targetTodayItemVO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.itemViewType);
        dest.writeInt(this.targetScene);
        dest.writeString(this.targetSceneDesc);
        // The nested item goes last. writeParcelable records its class name first and writes a
        // null marker when the item is null, so readParcelable below can return null.
        dest.writeParcelable(this.targetTodayItemVO, flags);
    }

    public TargetTodayListItemVO() {
    }

    protected TargetTodayListItemVO(Parcel in) {
        this.itemViewType = in.readInt();
        this.targetScene = in.readInt();
        this.targetSceneDesc = in.readString();
        this.targetTodayItemVO = in.readParcelable(TargetTodayItemVO.class.getClassLoader());
    }

    public static final Parcelable.Creator<TargetTodayListItemVO> CREATOR = new Parcelable.Creator<TargetTodayListItemVO>() {
        @Override
        public TargetTodayListItemVO createFromParcel(Parcel source) {
            return new TargetTodayListItemVO(source);
        }

        @Override
        public TargetTodayListItemVO[] newArray(int size) {
            return new TargetTodayListItemVO[size];
        }
    };
}
