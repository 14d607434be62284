/*
 * Shows a short toast with the application context, building it at once when called on the main
 * thread and otherwise posting the same work through one shared main-looper handler; the resource
 * overload resolves its string first and then takes this same path.
 */
package com.lib.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lib.common.base.BaseApplication;

/**
 * Short toasts from any thread (shown on the main thread).
 */
public class ToastUtil {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void show(int resId) {
        show(BaseApplication.getInstance().getString(resId));
    }

    public static void show(final CharSequence text) {
        // Comparing loopers decides the branch: a background thread has no looper or a different
        // one, so its toast is handed to the main thread instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
