/*
 * Keeps the user and the app config as Gson JSON in preferences through PrefsUtils; every getter
 * re-reads and re-parses, so nothing is cached. getUser never returns null and falls back to an
 * empty UserApp. getToken turns a null token into an empty string, which isLoggedIn treats as
 * logged out.
 */
package site.obdaza.efficiency.base.config;

import android.text.TextUtils;

import app.utils.AppInfo;
import app.utils.PrefsUtils;

import com.google.gson.Gson;

import site.obdaza.efficiency.base.entity.AppConfigVO;
import site.obdaza.efficiency.base.entity.UserApp;

/**
 * The logged-in user (with its token) and the app config, kept in preferences as JSON.
 */
public class UserSession {
    private static final String KEY_USER = "user";
    private static final String KEY_APP_CONFIG = "app_config";
    private static final Gson gson = new Gson();

    public static void saveUser(UserApp user) {
        PrefsUtils.putString(AppInfo.getApplication(), KEY_USER, gson.toJson(user));
    }

    public static UserApp getUser() {
        UserApp user = gson.fromJson(PrefsUtils.getString(AppInfo.getApplication(), KEY_USER, null), UserApp.class);
        return user == null ? new UserApp() : user;
    }

    public static String getToken() {
        String token = getUser().getToken();
        return token == null ? "" : token;
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    public static void saveAppConfig(AppConfigVO config) {
        PrefsUtils.putString(AppInfo.getApplication(), KEY_APP_CONFIG, gson.toJson(config));
    }

    public static AppConfigVO getAppConfig() {
        // Unlike getUser, this returns null when no config has been saved.
        return gson.fromJson(PrefsUtils.getString(AppInfo.getApplication(), KEY_APP_CONFIG, null), AppConfigVO.class);
    }
}
