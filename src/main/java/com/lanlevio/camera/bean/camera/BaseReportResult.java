package com.lanlevio.camera.bean.camera;

import com.lanlevio.camera.api.result.FaceTransformResult;

/**
 * One effect answer with the request it belongs to: the source image and its face.
 */
public class BaseReportResult<T extends FaceTransformResult> {
    private final CameraImage cameraImage;
    private final FaceInfo faceInfo;
    private final T result;

    public BaseReportResult(CameraImage cameraImage, String imgUrl, FaceInfo faceInfo, T result) {
        this.cameraImage = cameraImage;
        this.faceInfo = faceInfo;
        this.result = result;
    }

    public CameraImage getCameraImage() {
        return cameraImage;
    }

    public FaceInfo getFaceInfo() {
        return faceInfo;
    }

    /**
     * The effect image the service returned.
     */
    public String getResultImage() {
        return result.imgUrl;
    }
}
