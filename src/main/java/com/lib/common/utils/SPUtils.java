/*
 * Wraps named SharedPreferences files: getInstance(name) hands out one cached wrapper per file
 * name, and each read or write asks the current BaseApplication for the preferences, so the
 * application must be attached before first use. Writes use apply(), which updates memory at once
 * and saves to disk in the background.
 */
package com.lib.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lib.common.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences by file name. {@link #getInstance()} uses the default file "camera_cache".
 * Missing keys read as "", 0, 0L or the given default.
 */
public class SPUtils {

    private static final String DEFAULT_NAME = "camera_cache";
    /**
     * Cache of wrappers keyed by file name, only touched inside the synchronized getInstance and
     * never emptied.
     */
    private static final Map<String, SPUtils> sInstances = new HashMap<>();

    private final String name;

    private SPUtils(String name) {
        this.name = name;
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    /**
     * Synchronized so two threads asking for the same name get the same wrapper rather than two.
     */
    public static synchronized SPUtils getInstance(String name) {
        SPUtils sp = sInstances.get(name);
        if (sp == null) {
            sp = new SPUtils(name);
            sInstances.put(name, sp);
        }
        return sp;
    }

    /**
     * BaseApplication.getInstance() is null before attachBaseContext runs, so a read or write that
     * early throws NullPointerException.
     */
    private SharedPreferences prefs() {
        // Looked up on each call, so a new Application (e.g. in tests) gets its own prefs.
        return BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key gives "" rather than null.
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() reports no failure; the new value is readable through this file right away, even
        // before it reaches disk.
        prefs().edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
