/*
 * Keeps the Application in a static field for code that has no context, and reads the app's
 * version code from the package manager.
 */
package app.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfo {
    /**
     * Null until init is called, so getApplication, and ToastUtils.show through it, need init to
     * have run first.
     */
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 is returned for a package that cannot be found.
            return 0;
        }
    }
}
