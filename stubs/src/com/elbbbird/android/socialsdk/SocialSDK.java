package com.elbbbird.android.socialsdk;

import android.content.Context;
import android.content.Intent;

import com.elbbbird.android.socialsdk.model.SocialShareScene;
import com.elbbbird.android.socialsdk.model.SocialUser;

/**
 * Stand-in for the QQ/WeChat sign-in and share SDK, which is not served; its QQ and WeChat
 * services can't be had.
 * Sign-in: there is no QQ or WeChat app to ask, so a sign-in answers cancelled (a null account)
 * unless a test's own call to signInAs has given it an account; that account answers the next
 * sign-in only.
 * Share: each share call hands the scene to the system as a plain text share intent for the
 * named app's package (QQ and QZone: QQ; WeChat and its timeline: WeChat): subject = title,
 * text = text and link, so that what was shared can be seen.
 */
public class SocialSDK {
    static final String QQ = "com.tencent.mobileqq", WECHAT = "com.tencent.mm";

    /** Hears the end of a sign-in: the account, or null when it was cancelled. */
    public interface OAuthListener {
        void onOAuth(SocialUser user);
    }

    private static SocialUser account;

    public static void signInAs(SocialUser user) {
        account = user;
    }

    public static void oauthWeChat(Context context, OAuthListener listener) {
        answer(listener);
    }

    public static void oauthQQ(Context context, OAuthListener listener) {
        answer(listener);
    }

    /**
     * The listener is called at once on the caller's thread, before oauthWeChat or oauthQQ
     * returns, whereas the SDK answers later, once the QQ or WeChat app has replied.
     */
    private static void answer(OAuthListener listener) {
        SocialUser user = account;
        account = null;
        listener.onOAuth(user);
    }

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
