package com.lanlevio.camera.view.activity.clean;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevio.camera.R;
import com.lanlevio.camera.logic.guide.GuideIntentUtils;
import com.lanlevio.camera.view.activity.outside.SuperGuideManager;
import com.lanlevio.camera.view.fragment.clean.result.CleanFinishFragment;
import com.lanlevio.camera.viewmodel.clean.CleanViewModel;
import com.lib.common.base.BaseActivity;
import com.lib.common.utils.FileSizeFormatter;

/**
 * Phone speed-up: scans the running processes of other apps and stops them. With auto
 * optimize (guide launches) the clean starts as soon as the scan is done.
 */
public class AccelerateActivity extends BaseActivity {
    private boolean autoOptimize;
    private boolean cleaning;

    public static void start(Activity activity, boolean autoOptimize) {
        Intent intent = new Intent(activity, AccelerateActivity.class);
        intent.putExtra("intent_key_auto_opt", autoOptimize);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, int sourceId) {
        Intent intent = new Intent(activity, AccelerateActivity.class);
        intent.putExtra("intent_key_auto_opt", true);
        GuideIntentUtils.putSourceId(intent, sourceId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_scan;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        autoOptimize = getIntent().getBooleanExtra("intent_key_auto_opt", false);
        SuperGuideManager.recordShowPage(GuideIntentUtils.getSourceId(getIntent()));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tvCleanTitle)).setText(R.string.clean_title_accelerate);
        TextView tvScanResult = findViewById(R.id.tvScanResult);
        View btnClean = findViewById(R.id.btnClean);
        CleanViewModel viewModel = new ViewModelProvider(this).get(CleanViewModel.class);
        viewModel.junkLiveData.observe(this, categories -> {
            tvScanResult.setText(getString(R.string.clean_scan_result, FileSizeFormatter.format(viewModel.getJunkSize(false))));
            btnClean.setEnabled(true);
            if (autoOptimize) {
                clean(btnClean);
            }
        });
        btnClean.setOnClickListener(this::clean);
        viewModel.scanProcesses();
    }

    private void clean(View btnClean) {
        if (cleaning) {
            return;
        }
        cleaning = true;
        btnClean.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flCleanContainer, CleanFinishFragment.newInstance(autoOptimize)).commit();
    }
}
