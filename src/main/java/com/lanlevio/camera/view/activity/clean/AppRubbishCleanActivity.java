/*
 * File-junk page that only provides the title string and the app rubbish scan to the shared
 * scan-then-clean flow.
 */
package com.lanlevio.camera.view.activity.clean;

import android.content.Context;
import android.content.Intent;

import com.lanlevio.camera.R;
import com.lanlevio.camera.viewmodel.clean.CleanViewModel;

/**
 * File clean: cache, installers, logs and uninstall residue.
 */
public class AppRubbishCleanActivity extends BaseCleanScanActivity {

    /**
     * Takes any Context, so non-activity callers work too.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AppRubbishCleanActivity.class));
    }

    @Override
    protected int getTitleRes() {
        return R.string.clean_title_app_rubbish;
    }

    @Override
    protected void scan(CleanViewModel viewModel) {
        // Results arrive through junkLiveData, which the base class observes.
        viewModel.scanAppRubbish();
    }
}
