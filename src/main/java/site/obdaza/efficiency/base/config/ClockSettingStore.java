/*
 * Reads and writes one ClockSettingVO as a Gson JSON string under a single preferences key. When
 * nothing is stored, load returns a default with a 25-minute focus time. save and saveFromServer
 * set the hasUpdated flag on the passed object itself before writing, so the caller's instance
 * changes too.
 */
package site.obdaza.efficiency.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.utils.AppInfo;

import com.google.gson.Gson;

import site.obdaza.efficiency.base.entity.ClockSettingVO;

/**
 * The one local copy of the clock settings, kept in preferences as JSON. A setting saved here is
 * marked as changed (hasUpdated), so the next sync uploads it; a copy from the server is kept
 * unmarked.
 */
public class ClockSettingStore {
    private static final String PREFS = "clock_setting";
    private static final String KEY_SETTING = "setting";
    /** Minutes of a focus period until the user or the server sets another. */
    private static final int DEFAULT_FOCUS_TIME = 25;
    private static final Gson gson = new Gson();

    private static SharedPreferences prefs() {
        return AppInfo.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static ClockSettingVO load() {
        // getString returns null when the key is absent, and Gson turns null input into null,
        // which leads to the default.
        ClockSettingVO setting = gson.fromJson(prefs().getString(KEY_SETTING, null), ClockSettingVO.class);
        if (setting == null) {
            setting = new ClockSettingVO();
            setting.setClockFocusTime(DEFAULT_FOCUS_TIME);
        }
        return setting;
    }

    public static void save(ClockSettingVO setting) {
        setting.setHasUpdated(true);
        // apply writes to disk in the background, while a load right afterwards already sees the
        // new value in the in-memory preferences.
        prefs().edit().putString(KEY_SETTING, gson.toJson(setting)).apply();
    }

    public static void saveFromServer(ClockSettingVO setting) {
        setting.setHasUpdated(false);
        prefs().edit().putString(KEY_SETTING, gson.toJson(setting)).apply();
    }
}
