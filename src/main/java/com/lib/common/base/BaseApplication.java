/*
 * Keeps the running Application in a static field, set in attachBaseContext before onCreate so
 * that code running during startup can already reach it, then initialises the platform AppContext
 * in onCreate.
 */
package com.lib.common.base;

import android.app.Application;
import android.content.Context;

/**
 * Application base: keeps the process-wide instance reachable through {@link #getInstance()}.
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sInstance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        platform.core.app.AppContext.init(this);
    }
}
