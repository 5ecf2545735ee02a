/*
 * Collects device facts that the request builder sends as headers, such as screen metrics, Android
 * ID, IMEI, MAC and IP addresses, ABI list and a manufacturer, brand and model string. Every
 * method is static, and isX86 goes through getSupportedAbis while isEmulator goes through
 * getDeviceModel. The ABI list and a non-empty IMEI are kept in static fields, so later calls
 * reuse them instead of querying the system again.
 */
package com.github.lanvitec.network.http.support;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * Device info (IMEI、WIFI IP address、Screen height/width)
 */
public class DeviceInfo {

    /**
     * Counts as cached only when non-empty; storing an empty value leaves getImei free to query
     * again on its next call.
     */
    private static String imeiCache;
    /**
     * Caches the ABI list. Only getSupportedAbis fills it, and isX86 reads it.
     */
    private static String[] abiCache;

    /**
     * 获取androidID
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // From API 17 the real metrics cover the whole display, including areas that system bars
        // occupy; earlier levels only offer getMetrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealMetrics(dm);
        } else {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }

    public static String getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Uses getMetrics on every API level, so the numbers can be smaller than those of
        // getScreenHeight and getScreenWidth; height comes first, as in 1920*1080.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels + "*" + dm.widthPixels;
    }

    /**
     * get device ip address
     */
    public static String getIpAddress() {
        String ip = "";
        try {
            Enumeration<NetworkInterface> enumIp = NetworkInterface.getNetworkInterfaces();
            // The labelled break leaves both loops at the first non-loopback IPv4 address, so the
            // result follows interface enumeration order; with no match, or on SocketException,
            // the empty string is returned.
            LOOP:
            while (enumIp.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = enumIp.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        ip = inetAddress.getHostAddress();
                        break LOOP;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ip;
    }

    /**
     * Is android 6.0 and above
     */
    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * get Mac address, android6.0 and above unable to get mac address
     */
    public static String getMacAddress(Context context) {
        // Below API 23 the address comes from the current Wi-Fi connection info; from API 23 on
        // the method returns the empty string without asking.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            return wifiInfo.getMacAddress();
        }
        return "";
    }

    public static boolean isX86() {
        String[] supportedABIs = getSupportedAbis();
        // getSupportedAbis on the line above fills abiCache, which the test then reads; only the
        // first entry counts and it must equal "x86" exactly, so {"x86_64", "x86"} gives false.
        if (supportedABIs != null && abiCache.length > 0) {
            if ("x86".equals(abiCache[0])) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否已安装应用
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            // getPackageInfo throws when the package is unknown, and any exception is mapped to
            // false; the lookup holds the given context's monitor while it runs.
            synchronized (context) {
                packageManager.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * get imei
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        if (imeiCache != null && !imeiCache.isEmpty())
            return imeiCache;

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String imei = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // below 6.0 a granted device id is returned without caching it
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                return telephonyManager.getDeviceId();
            }
        } else {
            // Without the permission imei stays empty and is cached as such, so a later call
            // repeats the check.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                imei = telephonyManager.getDeviceId();
            }
        }
        // getDeviceId may return null here; the next line turns null or empty into the empty
        // string.
        imeiCache = imei;
        return TextUtils.isEmpty(imei) ? "" : imei;
    }

    public static boolean is64Bit() {
        // An architecture string such as aarch64 or x86_64 gives true, and armv7l gives false.
        return System.getProperty("os.arch").toLowerCase().contains("64");
    }

    /**
     * Whether the manufacturer, brand and model string mentions an emulator.
     */
    public static boolean isEmulator() {
        String brandAndModel = getDeviceModel();
        return !TextUtils.isEmpty(brandAndModel) && brandAndModel.toLowerCase().contains("emulator");
    }

    public static String[] getSupportedAbis() {
        if (abiCache != null) {
            return abiCache;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            abiCache = Build.SUPPORTED_ABIS;
        } else {
            // Before API 21 only the primary and secondary ABI fields exist, so the array always
            // has two entries here.
            abiCache = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }
        return abiCache;
    }

    public static String getDeviceModel() {
        // Joined with single spaces, so Acme, acme and X1 give "Acme acme X1"; isEmulator searches
        // this text and the request builder sends it as deviceBrand.
        return Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL;
    }

    /**
     * 分辨率宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealMetrics(dm);
        } else {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }
}
