/*
 * Provides a device identifier, preferring the system ANDROID_ID and otherwise generating one and
 * keeping it in the default SPUtils file. Also reports whether an active network is connected.
 */
package com.lib.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device facts: a stable device id and network availability.
 */
public class MachineUtils {

    private static final String KEY_UNIQUE_ID = "machine_unique_id";

    /**
     * ANDROID_ID, or (when the device has none) a random id kept in preferences.
     */
    public static String getUniqueId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Any non-empty system value wins, so the stored id is used only on devices that return
        // none.
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SPUtils sp = SPUtils.getInstance();
        id = sp.getString(KEY_UNIQUE_ID);
        if (TextUtils.isEmpty(id)) {
            // A random UUID with its hyphens removed leaves 32 hex characters; later calls read it
            // back until the preferences are cleared.
            id = UUID.randomUUID().toString().replace("-", "");
            sp.putString(KEY_UNIQUE_ID, id);
        }
        return id;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network and one that is not yet connected both count as unavailable.
        return info != null && info.isConnected();
    }
}
