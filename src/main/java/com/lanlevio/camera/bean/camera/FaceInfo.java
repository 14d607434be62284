package com.lanlevio.camera.bean.camera;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One face found by the face service: estimated age and landmark points.
 */
public class FaceInfo implements Serializable {
    @SerializedName("age")
    private int age;
    @SerializedName("landmark")
    public LankmarkDTO mLandmark;

    public int getAge() {
        return age;
    }
}
