/*
 * Shows the cartoon report for func type 106, reloading the effect image each time the model posts
 * a new report.
 */
package com.lanlevio.camera.view.fragment.camera;

import android.view.View;

import com.lanlevio.camera.R;

/**
 * Cartoon report: the effect image.
 */
public class CartoonReportFragment extends BaseCameraReportFragment {

    public CartoonReportFragment() {
        super(106);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_report;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // Relies on the view model that super.onViewCreated sets first.
        observeReports();
    }
}
