package com.lanlevio.camera.heartbeat;

import android.app.Activity;
import android.graphics.Bitmap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Turns a bitmap into its blurred cover off the main thread and hands it back on the main thread,
 * unless the activity is finishing by then.
 */
public class BitmapSaveHelper {

    public interface SaveCallback {
        void onSaved(Bitmap bitmap);
    }

    @SuppressWarnings("CheckResult")
    public static void saveBitmap(Activity activity, Bitmap bitmap, SaveCallback callback) {
        Observable.fromCallable(() -> BlurHelper.blur(bitmap, BlurHelper.DEFAULT_RADIUS))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(blurred -> {
                    if (!activity.isFinishing() && callback != null) {
                        callback.onSaved(blurred);
                    }
                }, throwable -> {
                });
    }
}
