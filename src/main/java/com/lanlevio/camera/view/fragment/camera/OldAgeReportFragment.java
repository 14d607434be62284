/*
 * Shows the old age report for func type 102 in the same layout as the child report. It has an
 * OldAgeAdapter listing the ages to pick and shows the effect image of each new report.
 */
package com.lanlevio.camera.view.fragment.camera;

import android.view.View;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.adapter.OldAgeAdapter;

/**
 * Old age transform report: the effect image and the ages to pick.
 */
public class OldAgeReportFragment extends BaseCameraReportFragment {

    public OldAgeReportFragment() {
        super(102);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_age_report;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // getFaceAge gives 0 when the model holds no face info. It needs the view model, which
        // exists only after super.onViewCreated.
        setupAgeList(new OldAgeAdapter(requireContext(), getFaceAge()));
        observeReports();
    }
}
