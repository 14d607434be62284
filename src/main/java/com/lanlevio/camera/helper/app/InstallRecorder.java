/*
 * Keeps an installed app's label in private preferences keyed by package name, and its icon as a
 * PNG under app_icons in the app's files dir, so both outlast removal of the package. record has
 * to run while the package is still installed; displayName and iconPath read the saved copies
 * back.
 */
package com.lanlevio.camera.helper.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.lib.common.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 记录安装的应用名与图标，卸载后仍可显示。
 */
public class InstallRecorder {

    private static final String PREFS_NAME = "install_recorder";

    /** Saves the label and the icon of an installed package; a removed package keeps its record. */
    public static void record(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info;
        try {
            // Returns without recording when the package is not installed, leaving any earlier
            // record untouched.
            info = pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // apply writes asynchronously; a later record of the same package overwrites its label.
        prefs(context).edit().putString(packageName, String.valueOf(pm.getApplicationLabel(info))).apply();
        Drawable icon = pm.getApplicationIcon(info);
        // Drawables without an intrinsic size report -1; clamping to 1 keeps createBitmap from
        // rejecting a zero or negative size.
        int width = Math.max(icon.getIntrinsicWidth(), 1);
        int height = Math.max(icon.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, width, height);
        icon.draw(new Canvas(bitmap));
        // The path comes from the application's files dir, whatever context was passed in.
        File file = new File(iconPath(packageName));
        file.getParentFile().mkdirs();
        // A write failure leaves no icon file but keeps the label saved above.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException ignored) {
        }
    }

    /** The recorded label, or the package name when none was recorded. */
    public static String displayName(String packageName) {
        // Falls back to the package name itself when nothing was recorded.
        return prefs(BaseApplication.getInstance()).getString(packageName, packageName);
    }

    public static String iconPath(String packageName) {
        return new File(BaseApplication.getInstance().getFilesDir(), "app_icons/" + packageName + ".png").getPath();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
