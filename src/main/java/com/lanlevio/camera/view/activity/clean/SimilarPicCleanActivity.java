package com.lanlevio.camera.view.activity.clean;

import android.content.Context;
import android.content.Intent;

import com.lanlevio.camera.R;
import com.lanlevio.camera.viewmodel.clean.CleanViewModel;

/**
 * Photo clean: similar pictures from MediaStore, all but the first of each set.
 */
public class SimilarPicCleanActivity extends BaseCleanScanActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SimilarPicCleanActivity.class));
    }

    @Override
    protected int getTitleRes() {
        return R.string.clean_title_similar_pic;
    }

    @Override
    protected void scan(CleanViewModel viewModel) {
        viewModel.scanSimilarPictures();
    }
}
