/*
 * Parcelable carrying a VIP type, its expiry time as a string and a list of GoodsVO items. The
 * Parcel constructor reads the int, then the string, then a typed list built through
 * GoodsVO.CREATOR, matching the order of writeToParcel. The only constructor is protected, so
 * instances come from a Parcel or from code in this package or a subclass.
 */
package site.obdaza.efficiency.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品详情列表VO
 * 包含VIP信息
 */

public class GoodsListVO implements Parcelable {
    /**
     * vip类型
     */
    private int vipType;

    /**
     * 有效期时间
     */
    private String expiredTime;

    /**
     * 商品列表
     */
    private List<GoodsVO> goodsList;

    protected GoodsListVO(Parcel in) {
        this.vipType = in.readInt();
        this.expiredTime = in.readString();
        // createTypedArrayList returns null when writeTypedList wrote a null list, so an unset
        // goods list stays null; each element is rebuilt with GoodsVO's own parcel layout.
        this.goodsList = in.createTypedArrayList(GoodsVO.CREATOR);
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public List<GoodsVO> getGoodsList() {
        return goodsList;
    }

    public int getVipType() {
        return vipType;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setGoodsList(List<GoodsVO> goodsList) {
        this.goodsList = goodsList;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.vipType);
        dest.writeString(this.expiredTime);
        // Each GoodsVO is written through its own writeToParcel, so changing GoodsVO's layout also
        // changes what this parcel contains.
        dest.writeTypedList(this.goodsList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsListVO> CREATOR = new Creator<GoodsListVO>() {
        @Override
        public GoodsListVO createFromParcel(Parcel source) {
            return new GoodsListVO(source);
        }

        @Override
        public GoodsListVO[] newArray(int size) {
            return new GoodsListVO[size];
        }
    };
}
