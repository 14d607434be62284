/*
 * Old-age variant of the age-transform view model, created for view type 102. It sends type key
 * "old", names "addAge" as its parameter key, and supplies its own report fragment and title.
 */
package com.lanlevio.camera.report.viewmodel;

import com.lanlevio.camera.R;
import com.lanlevio.camera.api.result.FaceTransformResult;
import com.lanlevio.camera.view.fragment.camera.OldAgeReportFragment;
import com.lanlevio.camera.view.fragment.camera.ReportFragment;

public class OldAgeViewModel extends AgeTransformViewModel<FaceTransformResult> {
    @Override
    public ReportFragment createFragment() {
        return new OldAgeReportFragment();
    }

    @Override
    public String getTypeKey() {
        return "old";
    }

    @Override
    public String getParamKey() {
        return "addAge";
    }

    @Override
    public int getTitleRes() {
        return R.string.title_old;
    }
}
