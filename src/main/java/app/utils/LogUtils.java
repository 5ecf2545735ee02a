/*
 * Writes info and error messages to logcat under one shared tag, so they can all be filtered
 * together.
 */
package app.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "efficiency";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
