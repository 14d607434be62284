package com.lib.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Installed-app facts and a quick-tap check.
 */
public class AppUtils {

    private static final long QUICK_CLICK_INTERVAL = 500L;
    private static long sLastClickTime = -1L;

    public static List<String> getInstalledPackages(Context context) {
        List<String> names = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return names;
    }

    /**
     * The app's label, or the package name itself when no such app is installed.
     */
    public static String getAppName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return String.valueOf(pm.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True when this tap comes less than 500 ms after the previous tap (every tap is recorded).
     */
    public static synchronized boolean isQuickClick() {
        long now = SystemClock.elapsedRealtime();
        boolean quick = sLastClickTime >= 0 && now - sLastClickTime < QUICK_CLICK_INTERVAL;
        sLastClickTime = now;
        return quick;
    }
}
