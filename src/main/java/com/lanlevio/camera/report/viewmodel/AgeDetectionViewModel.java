/*
 * Age-detection face view model, created for view type 104. It supplies its own report fragment
 * and title and keeps the base request and result handling, with null as the type key that
 * requestFaceEffect sends.
 */
package com.lanlevio.camera.report.viewmodel;

import com.lanlevio.camera.R;
import com.lanlevio.camera.api.result.FaceTransformResult;
import com.lanlevio.camera.view.fragment.camera.AgeDetectionReportFragment;
import com.lanlevio.camera.view.fragment.camera.ReportFragment;

public class AgeDetectionViewModel extends BaseFaceViewModel<FaceTransformResult> {

    @Override
    public ReportFragment createFragment() {
        return new AgeDetectionReportFragment();
    }

    @Override
    public String getTypeKey() {
        return null;
    }

    @Override
    public int getTitleRes() {
        return R.string.age_detection;
    }
}
