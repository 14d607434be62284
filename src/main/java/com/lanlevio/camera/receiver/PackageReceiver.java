/*
 * Watches app installs and removals. register adds a runtime receiver for the package added and
 * removed broadcasts. onReceive skips replacements; for an install it records the package and
 * schedules the install notice, and for a removal it schedules only the uninstall notice.
 */
package com.lanlevio.camera.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import com.lanlevio.camera.helper.app.InstallRecorder;
import com.lanlevio.camera.view.activity.notify.InstallNotifyActivity;
import com.lanlevio.camera.view.activity.notify.UninstallNotifyActivity;

/**
 * 应用安装/卸载：记录应用并安排安装/卸载通知页。
 */
public class PackageReceiver extends BroadcastReceiver {

    /** Android 8+ delivers package broadcasts only to receivers registered at runtime. */
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // These broadcasts carry a package: URI as their data, so without this scheme the filter
        // would match none of them.
        filter.addDataScheme("package");
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(new PackageReceiver(), filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(new PackageReceiver(), filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // An update sends removed + added with EXTRA_REPLACING; neither is a real install/uninstall.
        if (data == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        // For the data package:com.example.app, the scheme-specific part is com.example.app.
        String packageName = data.getSchemeSpecificPart();
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            InstallRecorder.record(context, packageName);
            InstallNotifyActivity.scheduleInstallNotify(context, packageName);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            UninstallNotifyActivity.scheduleUninstallNotify(context, packageName);
        }
    }
}
