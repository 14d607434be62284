/*
 * Shows the child age report for func type 101. Picking from its age list requests that age's
 * effect, and each new report's effect image is loaded.
 */
package com.lanlevio.camera.view.fragment.camera;

import android.view.View;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.adapter.ChildAgeAdapter;

/**
 * Child age transform report: the effect image and the ages to pick.
 */
public class BabyReportFragment extends BaseCameraReportFragment {

    public BabyReportFragment() {
        super(101);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_age_report;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // Runs after super.onViewCreated, which sets the view model that getFaceAge reads. With no
        // face info, the adapter gets age 0.
        setupAgeList(new ChildAgeAdapter(requireContext(), getFaceAge()));
        observeReports();
    }
}
