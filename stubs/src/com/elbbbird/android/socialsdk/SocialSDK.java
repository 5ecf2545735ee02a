package com.elbbbird.android.socialsdk;

import android.content.Context;
import android.content.Intent;

import com.elbbbird.android.socialsdk.model.SocialShareScene;

/**
 * Stand-in for the social share SDK (not served by any registry; its QQ and WeChat services can't
 * be had). Each share call hands the scene to the system as a plain text share intent for the
 * named app's package (QQ and QZone: QQ; WeChat and its timeline: WeChat): subject = title,
 * text = text and link, so that what was shared can be seen.
 */
public class SocialSDK {
    static final String QQ = "com.tencent.mobileqq", WECHAT = "com.tencent.mm";

    public static void shareToQQ(Context context, String appId, SocialShareScene scene) {
        share(context, QQ, scene);
    }

    public static void shareToQZone(Context context, String appId, SocialShareScene scene) {
        share(context, QQ, scene);
    }

    public static void shareToWeChat(Context context, String appId, SocialShareScene scene) {
        share(context, WECHAT, scene);
    }

    public static void shareToWeChatTimeline(Context context, String appId, SocialShareScene scene) {
        share(context, WECHAT, scene);
    }

    private static void share(Context context, String app, SocialShareScene scene) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(app)
                .putExtra(Intent.EXTRA_SUBJECT, scene.getTitle())
                .putExtra(Intent.EXTRA_TEXT, scene.getDesc() + "\n" + scene.getUrl())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
