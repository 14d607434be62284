package com.lanlevio.camera.report.viewmodel;

import com.lanlevio.camera.api.result.FaceTransformResult;
import com.lib.common.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * An effect that turns the face to another age. The age goes to the service under getParamKey;
 * age 0 asks for the face as it is.
 */
public abstract class AgeTransformViewModel<T extends FaceTransformResult> extends BaseFaceViewModel<T> {

    public abstract String getParamKey();

    public void requestAge(BaseActivity activity, int age) {
        Map<String, Object> params = new HashMap<>();
        params.put(getParamKey(), age);
        requestFaceEffect(activity, faceDetectInfo, params);
    }
}
