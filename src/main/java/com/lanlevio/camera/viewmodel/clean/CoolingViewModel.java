/*
 * startScan collects, on an io thread, the distinct packages of running processes other than this
 * app and posts them to scanResult. cool then reads that list, asks ActivityManager to stop each
 * package and sets coolEvent. cool works only on a scan result that has already been delivered.
 */
package com.lanlevio.camera.viewmodel.clean;

import android.app.ActivityManager;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lib.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * Cooling: the scan lists the packages of other apps' running processes (they keep the CPU
 * busy), cooling stops them and reports how many were stopped through coolEvent.
 */
public class CoolingViewModel extends ViewModel {
    public final MutableLiveData<List<String>> scanResult = new MutableLiveData<>();
    public final MutableLiveData<Integer> coolEvent = new MutableLiveData<>();

    public void startScan() {
        Schedulers.io().scheduleDirect(() -> {
            Context context = BaseApplication.getInstance();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<String> packages = new ArrayList<>();
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    String pkg = info.pkgList != null && info.pkgList.length > 0 ? info.pkgList[0] : info.processName;
                    // Skips this app and any package already listed, so a package with several
                    // processes is stopped once.
                    if (!context.getPackageName().equals(pkg) && !packages.contains(pkg)) {
                        packages.add(pkg);
                    }
                }
            }
            scanResult.postValue(packages);
        });
    }

    public void cool() {
        List<String> packages = scanResult.getValue();
        int count = 0;
        if (packages != null) {
            ActivityManager am = (ActivityManager) BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
            for (String pkg : packages) {
                am.killBackgroundProcesses(pkg);
                // Counts requests made, not confirmed stops; the list stays in scanResult, so
                // calling cool again repeats the same requests.
                count++;
            }
        }
        // A missing scan result gives 0; setValue must be called on the main thread.
        coolEvent.setValue(count);
    }
}
