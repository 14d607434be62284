/*
 * Logs any number of values under a tag, d at debug level and log at info level, after join turns
 * them into one space-separated line.
 */
package com.lib.common.utils;

import android.util.Log;

/**
 * Debug log: the message parts are joined with spaces.
 */
public class LogUtil {

    public static void d(String tag, Object... msgs) {
        Log.d(tag, join(msgs));
    }

    public static void log(String tag, Object... msgs) {
        Log.i(tag, join(msgs));
    }

    private static String join(Object... msgs) {
        StringBuilder sb = new StringBuilder();
        if (msgs != null) {
            for (Object msg : msgs) {
                // A space goes in only once text has been written, so an empty first part adds no
                // leading space; null parts print as "null" and a null array gives an empty
                // message.
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(msg);
            }
        }
        return sb.toString();
    }
}
