package com.elbbbird.android.socialsdk.model;

/**
 * Stand-in for ESSocialSDK's signed-in QQ/WeChat account (see SocialSDK): its openid, name,
 * avatar address and gender.
 */
public class SocialUser {
    private final String openId;
    private final String name;
    private final String avatar;
    private final int gender;

    public SocialUser(String openId, String name, String avatar, int gender) {
        this.openId = openId;
        this.name = name;
        this.avatar = avatar;
        this.gender = gender;
    }

    public String getOpenId() {
        return openId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }
}
