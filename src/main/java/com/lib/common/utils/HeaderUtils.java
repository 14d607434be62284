package com.lib.common.utils;

import android.app.Activity;
import android.view.View;

/**
 * Header helpers: places a page header below the status bar.
 */
public class HeaderUtils {

    public static void fitStatusBar(Activity activity, View headerView) {
        StatusBarUtils.fitStatusBar(activity, headerView);
    }
}
