/* Stand-in for the "to" SDK's base log utility (not the real SDK): writes debug lines to logcat. */
package com.to.base.common;

import android.util.Log;

public class ToLog {

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
