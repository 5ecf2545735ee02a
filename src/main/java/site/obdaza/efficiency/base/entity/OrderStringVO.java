/*
 * Parcelable pair of an order string and an order id, either of which may be null. writeToParcel
 * writes orderString and then orderId, and the Parcel constructor reads them back in that same
 * order; swapping one side would exchange the two values.
 */
package site.obdaza.efficiency.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderStringVO implements Parcelable {
    private String orderString;
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderString() {
        return orderString;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderString);
        dest.writeString(this.orderId);
    }

    /**
     * Public no-argument constructor that leaves both strings null, for building an instance
     * outside of parcel rebuilding.
     */
    public OrderStringVO() {
    }

    protected OrderStringVO(Parcel in) {
        this.orderString = in.readString();
        this.orderId = in.readString();
    }

    public static final Parcelable.Creator<OrderStringVO> CREATOR = new Parcelable.Creator<OrderStringVO>() {
        @Override
        public OrderStringVO createFromParcel(Parcel source) {
            return new OrderStringVO(source);
        }

        @Override
        public OrderStringVO[] newArray(int size) {
            return new OrderStringVO[size];
        }
    };
}
