/*
 * Detects the phone maker by matching lowercase name fragments against both Build.MANUFACTURER and
 * Build.BRAND, so a sub-brand found in either field counts for its group.
 */
package com.lib.common.utils;

import android.os.Build;

import java.util.Locale;

/**
 * Phone maker checks from Build.MANUFACTURER / Build.BRAND.
 */
public class RomUtils {

    private static boolean is(String... names) {
        // String.valueOf turns a null field into "null", so matching never throws; Locale.ROOT
        // keeps the lowercasing independent of the device language.
        String manufacturer = String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        String brand = String.valueOf(Build.BRAND).toLowerCase(Locale.ROOT);
        for (String name : names) {
            // Substring match: a brand of "redmi" makes isXiaomi true even when the manufacturer
            // field differs.
            if (manufacturer.contains(name) || brand.contains(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHuawei() {
        return is("huawei", "honor");
    }

    public static boolean isOppo() {
        return is("oppo", "realme", "oneplus");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    public static boolean isXiaomi() {
        return is("xiaomi", "redmi");
    }
}
