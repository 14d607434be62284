/*
 * Exotic face view model, created for view type 103, whose results bypass the base reportResult.
 * postResult builds an ExoticResult from the request params and the transform result's image URL
 * and posts it to resultData, which is what observers of this type must watch; isResultWithImage
 * reports true.
 */
package com.lanlevio.camera.report.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanlevio.camera.R;
import com.lanlevio.camera.api.result.FaceTransformResult;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.bean.camera.FaceInfo;
import com.lanlevio.camera.view.fragment.camera.ExoticReportFragment;
import com.lanlevio.camera.view.fragment.camera.ReportFragment;

import java.util.Map;

public class ExoticViewModel extends BaseFaceViewModel<FaceTransformResult> {
    public static class ExoticResult {
        public String name;
        public String imageUrl;
    }

    public final MutableLiveData<ExoticResult> resultData = new MutableLiveData<>();

    @Override
    protected void postResult(CameraImage cameraImage, String imgUrl, Map<String, Object> params, FaceInfo faceInfo, FaceTransformResult result) {
        ExoticResult data = new ExoticResult();
        // The name is whatever String the caller put under "exoticName" in params; a missing key
        // gives null, and a non-String value throws ClassCastException.
        data.name = (String) params.get("exoticName");
        data.imageUrl = result.imgUrl;
        resultData.postValue(data);
    }

    @Override
    public ReportFragment createFragment() {
        return new ExoticReportFragment();
    }

    @Override
    public String getTypeKey() {
        return "exotic";
    }

    @Override
    public int getTitleRes() {
        return R.string.title_exotic;
    }

    @Override
    public boolean isResultWithImage() {
        return true;
    }
}
