/*
 * Shows the gender switching report for func type 105, loading each new report's image into
 * result_img_iv of the shared image layout.
 */
package com.lanlevio.camera.view.fragment.camera;

import android.view.View;

import com.lanlevio.camera.R;

/**
 * Gender switching report: the effect image.
 */
public class GenderSwitchingReportFragment extends BaseCameraReportFragment {

    public GenderSwitchingReportFragment() {
        super(105);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_report;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // Observing must follow super.onViewCreated, which creates the view model.
        observeReports();
    }
}
