package com.lanlevio.camera.bean.camera;

import java.io.Serializable;

/**
 * Result of detection: the local image, the URL it was uploaded to and the face found on it.
 */
public class FaceDetectInfo implements Serializable {
    public CameraImage cameraImage;
    public String uploadImgUrl;
    private FaceInfo faceInfo;

    public FaceDetectInfo(CameraImage cameraImage, String uploadImgUrl, FaceInfo faceInfo) {
        this.cameraImage = cameraImage;
        this.uploadImgUrl = uploadImgUrl;
        this.faceInfo = faceInfo;
    }

    public FaceInfo getFaceInfo() {
        return faceInfo;
    }

    public String getOriginalImgUrl() {
        return uploadImgUrl;
    }
}
