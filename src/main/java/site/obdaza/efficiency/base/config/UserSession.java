package site.obdaza.efficiency.base.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.utils.AppInfo;

import com.google.gson.Gson;

import site.obdaza.efficiency.base.entity.AppConfigVO;
import site.obdaza.efficiency.base.entity.UserApp;

/**
 * The logged-in user (with its token) and the app config, kept in preferences as JSON.
 */
public class UserSession {
    private static final String PREFS = "user_session";
    private static final String KEY_USER = "user";
    private static final String KEY_APP_CONFIG = "app_config";
    private static final Gson gson = new Gson();

    private static SharedPreferences prefs() {
        return AppInfo.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveUser(UserApp user) {
        prefs().edit().putString(KEY_USER, gson.toJson(user)).apply();
    }

    public static UserApp getUser() {
        UserApp user = gson.fromJson(prefs().getString(KEY_USER, null), UserApp.class);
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
        prefs().edit().putString(KEY_APP_CONFIG, gson.toJson(config)).apply();
    }

    public static AppConfigVO getAppConfig() {
        return gson.fromJson(prefs().getString(KEY_APP_CONFIG, null), AppConfigVO.class);
    }
}
