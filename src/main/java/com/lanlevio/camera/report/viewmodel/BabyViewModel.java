/*
 * Baby variant of the age-transform view model, created for view type 101. It sends type key
 * "baby", names "targetAge" as its parameter key and supplies its own report fragment and title.
 */
package com.lanlevio.camera.report.viewmodel;

import com.lanlevio.camera.R;
import com.lanlevio.camera.api.result.FaceTransformResult;
import com.lanlevio.camera.view.fragment.camera.BabyReportFragment;
import com.lanlevio.camera.view.fragment.camera.ReportFragment;

public class BabyViewModel extends AgeTransformViewModel<FaceTransformResult> {
    @Override
    public ReportFragment createFragment() {
        return new BabyReportFragment();
    }

    @Override
    public String getTypeKey() {
        return "baby";
    }

    @Override
    public String getParamKey() {
        return "targetAge";
    }

    @Override
    public int getTitleRes() {
        return R.string.title_baby;
    }
}
