package com.lib.common.utils;

import android.os.SystemClock;

import com.lib.common.base.BaseApplication;

/**
 * Lets one click through per second: {@link #canClick()} is false for a click later than, but
 * within 1 s of, the last click it let through. One guard per running application.
 */
public class ClickGuard {

    private static final long INTERVAL = 1000L;
    private static ClickGuard sInstance;

    private final BaseApplication app = BaseApplication.getInstance();
    private long lastClickTime = -1L;

    public static synchronized ClickGuard getInstance() {
        if (sInstance == null || sInstance.app != BaseApplication.getInstance()) {
            sInstance = new ClickGuard();
        }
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
