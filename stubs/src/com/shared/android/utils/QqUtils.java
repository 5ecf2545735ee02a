package com.shared.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the QQ helper of a library that no registry serves: tells whether the QQ app is
 * installed, by asking the package manager for its package.
 */
public class QqUtils {

    public static boolean isQqInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
