/*
 * Converts between dp and px with the system display metrics captured once when the class loads,
 * and exposes the screen width in pixels from that same moment.
 */
package com.lib.common.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and dp/px conversion (rounded to the nearest pixel).
 */
public class DisplayUtils {

    private static final DisplayMetrics sMetrics = Resources.getSystem().getDisplayMetrics();

    public static int screenWidth = sMetrics.widthPixels;
    public static int sScreenWidth = screenWidth;

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 10dp is 27.5
        // + 0.5 = 28px.
        return (int) (dp * sMetrics.density + 0.5F);
    }

    public static int pxToDp(float px) {
        return (int) (px / sMetrics.density + 0.5F);
    }
}
