/*
 * Holds a user's account data: mobile number, openid, nickname, login type code, avatar, gender
 * code, member flag and token. It moves between components as a Parcelable whose writeToParcel and
 * Parcel constructor share one eight-field order, with CREATOR calling the constructor. A
 * no-argument constructor serves callers that fill it with setters.
 */
package site.obdaza.efficiency.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserApp implements Parcelable {
    private String mobile;// 手机号码
    private String openid; // 微信用户授权获得用户openID
    private String nickname; // 昵称
    /**
     * loginType and gender are plain int codes with no values defined in this class, so callers
     * must agree on them.
     */
    private int loginType; // 登录场景
    private String avatar; // 用户头像
    private int gender; // 性别
    /**
     * This is a primitive boolean, so it is false until set and cannot express an unknown state.
     */
    private boolean vip; // 是否是会员
    private String token; // 用户token

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getToken() {
        return token;
    }

    public boolean isVip() {
        return vip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and ints are written in a fixed pattern that the Parcel constructor reads in the
        // same sequence. The boolean travels as one byte between gender and token.
        dest.writeString(this.mobile);
        dest.writeString(this.openid);
        dest.writeString(this.nickname);
        dest.writeInt(this.loginType);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeByte(this.vip ? (byte) 1 : (byte) 0);
        dest.writeString(this.token);
    }

    public UserApp() {
    }

    protected UserApp(Parcel in) {
        this.mobile = in.readString();
        this.openid = in.readString();
        this.nickname = in.readString();
        this.loginType = in.readInt();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.vip = in.readByte() != 0;
        this.token = in.readString();
    }

    public static final Parcelable.Creator<UserApp> CREATOR = new Parcelable.Creator<UserApp>() {
        @Override
        public UserApp createFromParcel(Parcel source) {
            return new UserApp(source);
        }

        @Override
        public UserApp[] newArray(int size) {
            return new UserApp[size];
        }
    };
}
