/* Stand-in for CainCamera's window brightness helper (not the real library): sets the
 * activity window's brightness, 0-255, or the system's for a negative value. */
package com.cgfay.uitls.utils;

import android.app.Activity;
import android.view.WindowManager;

public class BrightnessUtils {

    public static void setWindowBrightness(Activity activity, int brightness) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness < 0
                ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : brightness / 255f;
        activity.getWindow().setAttributes(params);
    }
}
