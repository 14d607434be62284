/*
 * Speed-up scan page that only chooses the title string and the process scan for the shared
 * scan-then-clean flow. It decides whether cleaning starts by itself once the scan reports. Guide
 * launches go through the source-id overload, which always turns that on.
 */
package com.lanlevio.camera.view.activity.clean;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanlevio.camera.R;
import com.lanlevio.camera.logic.guide.GuideIntentUtils;
import com.lanlevio.camera.view.activity.outside.SuperGuideManager;
import com.lanlevio.camera.viewmodel.clean.CleanViewModel;

/**
 * Phone speed-up: scans the running processes of other apps and stops them. With auto
 * optimize (guide launches) the clean starts as soon as the scan is done.
 */
public class AccelerateActivity extends BaseCleanScanActivity {

    /**
     * The caller chooses whether the clean runs on its own after the scan or waits for the clean
     * button.
     */
    public static void start(Activity activity, boolean autoOptimize) {
        Intent intent = new Intent(activity, AccelerateActivity.class);
        intent.putExtra("intent_key_auto_opt", autoOptimize);
        activity.startActivity(intent);
    }

    /**
     * Always starts with auto optimize on, and stores the source id in the intent so onInit can
     * record which entry showed the page.
     */
    public static void start(Activity activity, int sourceId) {
        Intent intent = new Intent(activity, AccelerateActivity.class);
        intent.putExtra("intent_key_auto_opt", true);
        GuideIntentUtils.putSourceId(intent, sourceId);
        activity.startActivity(intent);
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        // Set before super.onInit because the base class starts the scan there, and its result
        // observer reads this flag.
        autoOptimize = getIntent().getBooleanExtra("intent_key_auto_opt", false);
        SuperGuideManager.recordShowPage(GuideIntentUtils.getSourceId(getIntent()));
        super.onInit(savedInstanceState);
    }

    @Override
    protected int getTitleRes() {
        return R.string.clean_title_accelerate;
    }

    @Override
    protected void scan(CleanViewModel viewModel) {
        viewModel.scanProcesses();
    }
}
