package com.lib.common.utils;

import android.os.SystemClock;

/**
 * Lets one click through per interval: {@link #canClick()} is false for a click later than, but
 * within 1 s of, the last click it let through.
 */
public class ClickGuard {

    private static final long INTERVAL = 1000L;
    private static final ClickGuard sInstance = new ClickGuard();

    private long lastClickTime = -1L;

    public static ClickGuard getInstance() {
        return sInstance;
    }

    public synchronized boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (ClickUtils.isRepeat(now, lastClickTime, INTERVAL)) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
