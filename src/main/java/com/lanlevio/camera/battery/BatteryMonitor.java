/*
 * Polls the battery percentage and, when it falls below 20, 15, 10 or 5 since the previous check,
 * asks BatteryNotifyActivity to schedule an alert for that threshold. The single shared instance
 * keeps only the last level seen. The level comes from BatteryManager on API 21+ and from the
 * sticky battery broadcast otherwise.
 */
package com.lanlevio.camera.battery;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import com.lanlevio.camera.view.activity.notify.BatteryNotifyActivity;
import com.lib.common.base.BaseApplication;

import external.scene.rule.install.InstallChecker;

/**
 * 监听电池电量变化，跨越 20/15/10/5 阈值时发出通知
 */
public class BatteryMonitor {

    private static final BatteryMonitor INSTANCE = new BatteryMonitor();
    private static final int[] LEVEL_THRESHOLDS = {20, 15, 10, 5};

    /**
     * Starts at 0, so the first check only records a level and never alerts.
     */
    private int lastLevel = 0;

    private BatteryMonitor() {
    }

    public static BatteryMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * 检查当前电量，相对上次电量跨越阈值且 InstallChecker 放行时发出通知，并更新 lastLevel。
     */
    public void checkBatteryLevel() {
        int currentLevel = getBatteryLevel();
        int crossedThreshold = 0;
        for (int threshold : LEVEL_THRESHOLDS) {
            // Thresholds are tested highest first and the loop stops at the first hit, so a drop
            // from 22 to 8 reports 20.
            if (lastLevel >= threshold && currentLevel < threshold) {
                crossedThreshold = threshold;
                break;
            }
        }
        if (crossedThreshold > 0) {
            // Returning here leaves lastLevel unchanged, so the same crossing is detected again on
            // the next check.
            if (!InstallChecker.isPassed()) {
                return;
            }
            BatteryNotifyActivity.scheduleBatteryAlert(
                    BaseApplication.getInstance(), crossedThreshold);
        }
        lastLevel = currentLevel;
    }

    /**
     * 获取当前电池电量百分比
     */
    public int getBatteryLevel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BatteryManager bm = (BatteryManager) BaseApplication.getInstance()
                    .getSystemService(Context.BATTERY_SERVICE);
            int level = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            // A capacity of 0 counts as unavailable and falls through to the broadcast.
            if (level != 0) {
                return level;
            }
        }
        return readBatteryLevelSticky();
    }

    /** 通过粘性电量广播读取电量百分比 */
    public int readBatteryLevelSticky() {
        Intent batteryIntent = new ContextWrapper(BaseApplication.getInstance())
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryIntent == null) {
            return 0;
        }
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level * 100 / scale;
    }
}
