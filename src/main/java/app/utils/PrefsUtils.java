/*
 * Static helpers that read and write string, long and int values in one private SharedPreferences
 * file named after the app's package, so every caller shares the same store. Each getter returns
 * the supplied default when the key is absent.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {

    public static final String SELECTED_ID_KEY = "clock_white_noise_selected_id";

    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences preferences = getPreferences(context);
        return preferences.getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences preferences = getPreferences(context);
        // apply updates the in-memory values at once and writes to disk in the background, so no
        // result reports a failed write.
        preferences.edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences preferences = getPreferences(context);
        return preferences.getLong(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences preferences = getPreferences(context);
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * SharedPreferences throws ClassCastException if the key was stored with a different type, for
     * example written with putLong.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences preferences = getPreferences(context);
        return preferences.getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences preferences = getPreferences(context);
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * The file name comes from the package name and MODE_PRIVATE limits access to this app, so
     * every helper reads and writes the same file.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }


}
