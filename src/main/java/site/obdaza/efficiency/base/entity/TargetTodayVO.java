/*
 * Groups today's targets under one scene: a scene code, its description and a list of
 * TargetTodayItemVO. As a Parcelable it writes the two scene fields and then the list, and the
 * Parcel constructor reads them back in that order.
 */
package site.obdaza.efficiency.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TargetTodayVO implements Parcelable {
    private int targetScene;// 目标场景
    private String targetSceneDesc;// 场景描述
    private List<TargetTodayItemVO> list;

    public List<TargetTodayItemVO> getList() {
        return list;
    }

    public int getTargetScene() {
        return targetScene;
    }

    public String getTargetSceneDesc() {
        return targetSceneDesc;
    }

    public void setList(List<TargetTodayItemVO> list) {
        this.list = list;
    }

    public void setTargetScene(int targetScene) {
        this.targetScene = targetScene;
    }

    public void setTargetSceneDesc(String targetSceneDesc) {
        this.targetSceneDesc = targetSceneDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.targetScene);
        dest.writeString(this.targetSceneDesc);
        // writeTypedList writes the element count and then each item without its class name, so
        // reading needs TargetTodayItemVO.CREATOR. A null list comes back null, not empty.
        dest.writeTypedList(this.list);
    }

    public TargetTodayVO() {
    }

    protected TargetTodayVO(Parcel in) {
        this.targetScene = in.readInt();
        this.targetSceneDesc = in.readString();
        // Every element is rebuilt through TargetTodayItemVO's own Parcel constructor, so that
        // class's field order governs this list too.
        this.list = in.createTypedArrayList(TargetTodayItemVO.CREATOR);
    }

    public static final Parcelable.Creator<TargetTodayVO> CREATOR = new Parcelable.Creator<TargetTodayVO>() {
        @Override
        public TargetTodayVO createFromParcel(Parcel source) {
            return new TargetTodayVO(source);
        }

        @Override
        public TargetTodayVO[] newArray(int size) {
            return new TargetTodayVO[size];
        }
    };
}
