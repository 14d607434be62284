/* Stand-in for CainCamera's CameraHelper (not the real library): counts the device's declared cameras and picks the default one. */
package com.cgfay.uitls.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class CameraHelper {

    public static int getCameraCount(Context context) {
        PackageManager pm = context.getPackageManager();
        int count = 0;
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            count++;
        }
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            count++;
        }
        return count;
    }

    /** The front camera (1) where there is one, else the back camera (0). */
    public static int getDefaultCameraId(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) ? 1 : 0;
    }
}
