/*
 * Gender-switching face view model, created for view type 105. Requests use type key "gender",
 * results go through the base postResult into reportResult, and the report uses its own fragment
 * and title.
 */
package com.lanlevio.camera.report.viewmodel;

import com.lanlevio.camera.R;
import com.lanlevio.camera.api.result.FaceTransformResult;
import com.lanlevio.camera.view.fragment.camera.GenderSwitchingReportFragment;
import com.lanlevio.camera.view.fragment.camera.ReportFragment;

public class GenderSwitchingViewModel extends BaseFaceViewModel<FaceTransformResult> {
    @Override
    public ReportFragment createFragment() {
        return new GenderSwitchingReportFragment();
    }

    @Override
    public String getTypeKey() {
        return "gender";
    }

    @Override
    public int getTitleRes() {
        return R.string.title_gender_switching;
    }
}
