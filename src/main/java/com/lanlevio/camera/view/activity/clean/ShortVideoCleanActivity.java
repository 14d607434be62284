package com.lanlevio.camera.view.activity.clean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.fragment.clean.result.CleanFinishFragment;
import com.lanlevio.camera.viewmodel.clean.CleanViewModel;
import com.lib.common.base.BaseActivity;
import com.lib.common.utils.FileSizeFormatter;

/**
 * Video clean: short videos from MediaStore. The scan shows the size found; the clean button hands over to CleanFinishFragment.
 */
public class ShortVideoCleanActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShortVideoCleanActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_scan;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tvCleanTitle)).setText(R.string.clean_title_short_video);
        TextView tvScanResult = findViewById(R.id.tvScanResult);
        View btnClean = findViewById(R.id.btnClean);
        CleanViewModel viewModel = new ViewModelProvider(this).get(CleanViewModel.class);
        viewModel.junkLiveData.observe(this, categories -> {
            tvScanResult.setText(getString(R.string.clean_scan_result, FileSizeFormatter.format(viewModel.getJunkSize(false))));
            btnClean.setEnabled(true);
        });
        btnClean.setOnClickListener(v -> {
            v.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flCleanContainer, CleanFinishFragment.newInstance(false)).commit();
        });
        viewModel.scanShortVideos();
    }
}
