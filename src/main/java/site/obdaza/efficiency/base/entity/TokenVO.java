/*
 * Holds an int status code and an upload token string from a response, and passes them between
 * components as a Parcelable that writes the code and then the token and reads them back in that
 * order.
 */
package site.obdaza.efficiency.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TokenVO implements Parcelable {
    /**
     * Kept as a raw int; this class does not check or interpret the value.
     */
    private int code;//状态(响应状态码)
    private String qiniuToken;//上传文件token

    public int getCode() {
        return code;
    }

    public String getQiniuToken() {
        return qiniuToken;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setQiniuToken(String qiniuToken) {
        this.qiniuToken = qiniuToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.qiniuToken);
    }

    public TokenVO() {
    }

    protected TokenVO(Parcel in) {
        this.code = in.readInt();
        this.qiniuToken = in.readString();
    }

    public static final Parcelable.Creator<TokenVO> CREATOR = new Parcelable.Creator<TokenVO>() {
        @Override
        public TokenVO createFromParcel(Parcel source) {
            return new TokenVO(source);
        }

        @Override
        public TokenVO[] newArray(int size) {
            return new TokenVO[size];
        }
    };
}
