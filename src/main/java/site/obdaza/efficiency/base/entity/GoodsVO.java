/*
 * Parcelable product entry: an id, a name, sale and origin prices as ints, and a nullable Integer
 * discount flag. writeToParcel and the Parcel constructor must agree field by field. The nullable
 * discount is written as a presence byte, followed by the value only when one exists.
 */
package site.obdaza.efficiency.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsVO implements Parcelable {
    private long id;
    private String goodsName;
    private int goodsSalePrice;
    private int goodsOriginPrice;

    /**
     * 是否可以享受优惠
     */
    private Integer enableDiscount;

    public Integer getEnableDiscount() {
        return enableDiscount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsOriginPrice() {
        return goodsOriginPrice;
    }

    public int getGoodsSalePrice() {
        return goodsSalePrice;
    }

    public long getId() {
        return id;
    }

    public void setEnableDiscount(Integer enableDiscount) {
        this.enableDiscount = enableDiscount;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsOriginPrice(int goodsOriginPrice) {
        this.goodsOriginPrice = goodsOriginPrice;
    }

    public void setGoodsSalePrice(int goodsSalePrice) {
        this.goodsSalePrice = goodsSalePrice;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.goodsName);
        dest.writeInt(this.goodsSalePrice);
        dest.writeInt(this.goodsOriginPrice);
        // A null Integer cannot be passed to writeInt, so a 0 byte marks it as absent and a 1 byte
        // is followed by the value. For example, null writes just 0, while 1 writes the byte 1 and
        // then the int 1.
        if (this.enableDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.enableDiscount);
        }
    }

    protected GoodsVO(Parcel in) {
        this.id = in.readLong();
        this.goodsName = in.readString();
        this.goodsSalePrice = in.readInt();
        this.goodsOriginPrice = in.readInt();
        // The presence byte is checked first; reading an int without that check would consume data
        // never written for a null value and misalign the rest of the parcel.
        if (in.readByte() == 0) {
            this.enableDiscount = null;
        } else {
            this.enableDiscount = in.readInt();
        }
    }

    /**
     * Android looks up this CREATOR, and GoodsListVO passes it to createTypedArrayList to rebuild
     * each list element; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<GoodsVO> CREATOR = new Parcelable.Creator<GoodsVO>() {
        @Override
        public GoodsVO createFromParcel(Parcel source) {
            return new GoodsVO(source);
        }

        @Override
        public GoodsVO[] newArray(int size) {
            return new GoodsVO[size];
        }
    };
}
