/*
 * Supplies the base clean-scan screen with the short video title and the scan to run; start opens
 * it from any context without extras.
 */
package com.lanlevio.camera.view.activity.clean;

import android.content.Context;
import android.content.Intent;

import com.lanlevio.camera.R;
import com.lanlevio.camera.viewmodel.clean.CleanViewModel;

/**
 * Video clean: short videos from MediaStore.
 */
public class ShortVideoCleanActivity extends BaseCleanScanActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShortVideoCleanActivity.class));
    }

    @Override
    protected int getTitleRes() {
        return R.string.clean_title_short_video;
    }

    @Override
    protected void scan(CleanViewModel viewModel) {
        // Only this call differs from the similar picture screen; what the scan finds is up to the
        // view model.
        viewModel.scanShortVideos();
    }
}
