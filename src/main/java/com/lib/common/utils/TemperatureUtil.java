package com.lib.common.utils;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.lib.common.base.BaseApplication;

/**
 * Phone temperature in degrees Celsius, read from the battery's sticky broadcast (tenths of a
 * degree). Returns 0 when there is no reading; callers then use 35.
 */
public class TemperatureUtil {

    public static float getTemperature() {
        Intent battery = BaseApplication.getInstance()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return 0f;
        }
        return battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }
}
