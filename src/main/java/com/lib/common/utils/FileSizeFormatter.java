package com.lib.common.utils;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

/**
 * Byte counts as text: below 1 KB in B, then KB, MB, GB (1024 steps) with one decimal,
 * e.g. 1536 → "1.5KB".
 */
public class FileSizeFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String format(long size) {
        if (size < 1024) {
            return Math.max(size, 0) + "B";
        }
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, UNITS[unit]);
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
