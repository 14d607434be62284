/*
 * Reads the scan result from the activity-scoped CoolingViewModel and shows the number of packages
 * found, updating each time the scan posts. Cooling runs through viewModel.cool, either from the
 * button or, when args_auto_cooling is set, after the delay.
 */
package com.lanlevio.camera.view.fragment.clean.cooling;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lanlevio.camera.R;
import com.lanlevio.camera.viewmodel.clean.CoolingViewModel;
import com.lib.common.base.BaseFragment;

/**
 * Shows how many running apps the cooling scan found. Its button cools; with args_auto_cooling it
 * cools by itself a moment after showing.
 */
public class CoolingScanResultFragment extends BaseFragment {
    /**
     * In milliseconds, the unit postDelayed takes.
     */
    private static final long AUTO_COOL_DELAY = 1500;
    private CoolingViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cooling_scan_result;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Scoped to the activity, so this screen shares one model instance with the activity's
        // other fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(CoolingViewModel.class);
        TextView tvScanCount = rootView.findViewById(R.id.tvScanCount);
        viewModel.scanResult.observe(getViewLifecycleOwner(), packages ->
                tvScanCount.setText(getString(R.string.cooling_scan_count, packages.size())));
        View btnCool = rootView.findViewById(R.id.btnCool);
        btnCool.setOnClickListener(v -> cool());
        if (getArguments() != null && getArguments().getBoolean("args_auto_cooling")) {
            // Posted on the button's view, so the call runs on the main thread after the delay.
            btnCool.postDelayed(this::cool, AUTO_COOL_DELAY);
        }
    }

    private void cool() {
        // The delayed call can run after the fragment is detached; isAdded skips cooling in that
        // case.
        if (isAdded()) {
            viewModel.cool();
        }
    }
}
