/*
 * Gson target for the landmark object of a detected face. Each SerializedName maps one point name
 * from the service onto a field, and unlisted keys are ignored. A point missing from the answer
 * leaves its field null.
 */
package com.lanlevio.camera.bean.camera;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Face landmark points, in pixels of the source image, as the face service names them.
 */
public class LankmarkDTO implements Serializable {
    @SerializedName("contour_left1")
    public Point mContourLeft1;
    @SerializedName("contour_right1")
    public Point mContourRight1;
    @SerializedName("contour_left9")
    public Point mContourLeft9;
    @SerializedName("contour_right9")
    public Point mContourRight9;
    @SerializedName("left_eyebrow_upper_right_quarter")
    public Point mLeftEyebrowUpperRightQuarter;
    @SerializedName("right_eyebrow_upper_left_quarter")
    public Point mRightEyebrowUpperLeftQuarter;

    /**
     * x and y stay 0 when the answer omits them.
     */
    public static class Point implements Serializable {
        public int x;
        public int y;
    }
}
