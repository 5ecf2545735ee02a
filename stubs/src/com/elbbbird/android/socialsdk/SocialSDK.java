package com.elbbbird.android.socialsdk;

import android.content.Context;

import com.elbbbird.android.socialsdk.model.SocialUser;

/**
 * Stand-in for the QQ/WeChat sign-in of ESSocialSDK, which is not served. There is no QQ or
 * WeChat app to ask, so a sign-in answers cancelled (a null account) unless a test's own call to
 * signInAs has given it an account; that account answers the next sign-in only.
 */
public class SocialSDK {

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

    private static void answer(OAuthListener listener) {
        SocialUser user = account;
        account = null;
        listener.onOAuth(user);
    }
}
