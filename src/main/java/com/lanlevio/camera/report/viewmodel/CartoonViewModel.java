/*
 * Cartoon face view model, created for view type 106. requestFaceEffect sends type key "cartoon",
 * results take the base path into reportResult, and the report uses its own fragment and title.
 */
package com.lanlevio.camera.report.viewmodel;

import com.lanlevio.camera.R;
import com.lanlevio.camera.api.result.FaceTransformResult;
import com.lanlevio.camera.view.fragment.camera.CartoonReportFragment;
import com.lanlevio.camera.view.fragment.camera.ReportFragment;

public class CartoonViewModel extends BaseFaceViewModel<FaceTransformResult> {

    @Override
    public ReportFragment createFragment() {
        return new CartoonReportFragment();
    }

    @Override
    public String getTypeKey() {
        return "cartoon";
    }

    @Override
    public int getTitleRes() {
        return R.string.title_cartoon;
    }
}
