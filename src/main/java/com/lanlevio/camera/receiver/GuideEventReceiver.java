/*
 * Turns system events into out-of-app guide requests. register adds one runtime receiver for
 * unlock, close-system-dialogs, connectivity and power plug events. onReceive maps each accepted
 * action to a guide source value and hands that value to SuperGuideActivity.scheduleGuide.
 */
package com.lanlevio.camera.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import com.lanlevio.camera.view.activity.outside.SuperGuideActivity;

/**
 * 解锁、Home 键、网络切换、充电、拔电时安排应用外引导弹窗。
 */
public class GuideEventReceiver extends BroadcastReceiver {

    /** Android 8+ delivers these implicit broadcasts only to receivers registered at runtime. */
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // From API 33 the exported flag is passed explicitly; older releases use the two-argument
        // call.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(new GuideEventReceiver(), filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(new GuideEventReceiver(), filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unlock gives 7, the home key 6, a network change 8, power connected 9 and power
        // disconnected 13. Any other action returns without scheduling a guide.
        String action = intent.getAction();
        int guideFrom;
        if (Intent.ACTION_USER_PRESENT.equals(action)) {
            guideFrom = 7;
        } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
            // Close-system-dialogs arrives for several reasons; only the reason extra "homekey"
            // leads to a guide, and every other dialog close is dropped.
            if (!"homekey".equals(intent.getStringExtra("reason"))) {
                return;
            }
            guideFrom = 6;
        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            // The sticky state delivered on registration is no switch.
            if (isInitialStickyBroadcast()) {
                return;
            }
            guideFrom = 8;
        } else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            guideFrom = 9;
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            guideFrom = 13;
        } else {
            return;
        }
        SuperGuideActivity.scheduleGuide(context, guideFrom);
    }
}
