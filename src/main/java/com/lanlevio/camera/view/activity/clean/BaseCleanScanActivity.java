/*
 * A cleaning tool's scan page. Subclasses supply only the title and the scan call. This class
 * observes the view model's junk list, shows the found size, enables the clean button, and swaps
 * in the finish fragment exactly once.
 */
package com.lanlevio.camera.view.activity.clean;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.fragment.clean.result.CleanFinishFragment;
import com.lanlevio.camera.viewmodel.clean.CleanViewModel;
import com.lib.common.base.BaseActivity;
import com.lib.common.utils.FileSizeFormatter;

/**
 * A cleaning tool's scan page: the scan shows the size found; the clean button (or, with auto
 * optimize, the end of the scan) hands over to CleanFinishFragment.
 */
public abstract class BaseCleanScanActivity extends BaseActivity {
    /**
     * Subclasses must set this before super.onInit, since the scan result observer decides from it
     * whether to clean without a tap.
     */
    protected boolean autoOptimize;
    /**
     * Guards against a second clean, whether from an extra emission, an auto clean followed by a
     * tap, or a double tap.
     */
    private boolean cleaning;

    @StringRes
    protected abstract int getTitleRes();

    protected abstract void scan(CleanViewModel viewModel);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_scan;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tvCleanTitle)).setText(getTitleRes());
        TextView tvScanResult = findViewById(R.id.tvScanResult);
        View btnClean = findViewById(R.id.btnClean);
        CleanViewModel viewModel = new ViewModelProvider(this).get(CleanViewModel.class);
        // Runs on every emission. With autoOptimize true, the first emission calls clean, which
        // hides the button and shows CleanFinishFragment.newInstance(true); later emissions only
        // update the text.
        viewModel.junkLiveData.observe(this, categories -> {
            tvScanResult.setText(getString(R.string.clean_scan_result, FileSizeFormatter.format(viewModel.getJunkSize(false))));
            btnClean.setEnabled(true);
            if (autoOptimize) {
                clean(btnClean);
            }
        });
        btnClean.setOnClickListener(this::clean);
        // Started after the observer and click listener are attached, so no result is missed.
        scan(viewModel);
    }

    private void clean(View btnClean) {
        if (cleaning) {
            return;
        }
        // Set before the transaction so that any re-entry returns at the guard above.
        cleaning = true;
        btnClean.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flCleanContainer, CleanFinishFragment.newInstance(autoOptimize)).commit();
    }
}
