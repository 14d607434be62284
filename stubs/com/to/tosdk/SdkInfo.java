/* Stand-in for the "to" SDK's info class (not the real SDK): debug info about the app, the device and this stand-in. */
package com.to.tosdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

public class SdkInfo {

    public static final String SDK_VERSION = "stand-in 1.0";

    public static String getDebugInfo(Context context) {
        String version = "?";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (Exception ignored) {
        }
        return "sdk: " + SDK_VERSION
                + "\npackage: " + context.getPackageName()
                + "\napp: " + version
                + "\ndevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nandroid: " + Build.VERSION.RELEASE + " (api " + Build.VERSION.SDK_INT + ")";
    }
}
