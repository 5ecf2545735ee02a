package com.elbbbird.android.socialsdk.model;

/**
 * Stand-in for the share SDK's scene (not served by any registry): what is shared. The share
 * stand-in reads only its title, text and link; the id, app name, type and thumbnail are not kept.
 */
public class SocialShareScene {
    private final String title;
    private final String desc;
    private final String url;

    public SocialShareScene(int id, String appName, int type, String title, String desc, String thumbnail, String url) {
        this.title = title;
        this.desc = desc;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
