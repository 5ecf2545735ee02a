package site.obdaza.efficiency.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.utils.AppInfo;
import com.google.gson.Gson;
import site.obdaza.efficiency.base.entity.ClockSettingVO;

/**
 * The clock settings on this device, kept in preferences as JSON. A save marks them updated, so
 * the next upload sends them.
 */
public class ClockSettingStore {
    private static final String PREFS = "clock_setting";
    private static final String KEY_SETTING = "setting";
    private static final Gson gson = new Gson();

    private static SharedPreferences prefs() {
        return AppInfo.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored settings, or new ones; never null. */
    public static ClockSettingVO load() {
        ClockSettingVO setting = gson.fromJson(prefs().getString(KEY_SETTING, null), ClockSettingVO.class);
        return setting == null ? new ClockSettingVO() : setting;
    }

    public static void save(ClockSettingVO setting) {
        setting.setHasUpdated(true);
        prefs().edit().putString(KEY_SETTING, gson.toJson(setting)).apply();
    }
}
