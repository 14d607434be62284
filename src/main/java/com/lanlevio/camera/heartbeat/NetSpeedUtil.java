package com.lanlevio.camera.heartbeat;

import android.net.TrafficStats;
import android.os.SystemClock;

/**
 * Download speed in kilobits per second: received bytes over elapsed time between two readings of
 * TrafficStats. The first reading is measured from boot, when both counters were zero.
 */
public class NetSpeedUtil {
    private static final NetSpeedUtil INSTANCE = new NetSpeedUtil();
    private long lastBytes;
    private long lastTime;

    public static NetSpeedUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 0 when the counters are unsupported or no time has passed since the last reading.
     */
    public synchronized long getNetSpeed() {
        long bytes = TrafficStats.getTotalRxBytes();
        long now = SystemClock.elapsedRealtime();
        if (bytes == TrafficStats.UNSUPPORTED) {
            return 0;
        }
        long elapsed = now - lastTime;
        long delta = bytes - lastBytes;
        lastBytes = bytes;
        lastTime = now;
        if (elapsed <= 0 || delta <= 0) {
            return 0;
        }
        return delta * 8 * 1000 / 1024 / elapsed;
    }
}
