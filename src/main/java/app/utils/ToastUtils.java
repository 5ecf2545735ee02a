/*
 * Shows a short toast through the application context from AppInfo, so AppInfo.init must have run
 * first.
 */
package app.utils;

import android.widget.Toast;

public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(AppInfo.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }
}
