package com.lib.common.utils;

import android.os.SystemClock;

import com.lib.common.base.BaseApplication;

/**
 * Click throttles. A click is "fast" (to be ignored) when it comes later than, but less than the
 * interval after, the last accepted click; only accepted clicks restart the interval. Click times
 * belong to the running application: a new application starts with none.
 */
public class ClickUtils {

    private static final long FAST_CLICK_INTERVAL = 500L;
    private static final long DOUBLE_CLICK_INTERVAL = 800L;

    private static BaseApplication sApp;
    private static ClickUtils sInstance;
    private static long sLastClickTime = -1L;
    private static long sLastDoubleClickTime = -1L;

    private long lastAllowedTime = -1L;

    static boolean isRepeat(long now, long last, long interval) {
        return last >= 0 && now > last && now - last < interval;
    }

    private static void checkApp() {
        if (sInstance == null || sApp != BaseApplication.getInstance()) {
            sApp = BaseApplication.getInstance();
            sInstance = new ClickUtils();
            sLastClickTime = -1L;
            sLastDoubleClickTime = -1L;
        }
    }

    public static synchronized ClickUtils getInstance() {
        checkApp();
        return sInstance;
    }

    public static synchronized boolean isFastClick() {
        checkApp();
        long now = SystemClock.elapsedRealtime();
        if (isRepeat(now, sLastClickTime, FAST_CLICK_INTERVAL)) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }

    public static synchronized boolean isFastDoubleClick() {
        checkApp();
        long now = SystemClock.elapsedRealtime();
        if (isRepeat(now, sLastDoubleClickTime, DOUBLE_CLICK_INTERVAL)) {
            return true;
        }
        sLastDoubleClickTime = now;
        return false;
    }

    /**
     * True when the click may go on (not within the interval of the last allowed one).
     */
    public synchronized boolean isAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (isRepeat(now, lastAllowedTime, FAST_CLICK_INTERVAL)) {
            return false;
        }
        lastAllowedTime = now;
        return true;
    }

    public boolean isClickable() {
        return isAllowed();
    }
}
