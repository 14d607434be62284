/* Stand-in for CainCamera's camera settings (not the real library): one shared set of camera options,
 * the capture listeners and the handler that takes saved and cropped photos. */
package com.cgfay.camera.camera;

import android.graphics.Bitmap;

import photo.capture.core.callback.CameraEventListener;
import photo.capture.core.callback.CaptureListener;

public class CameraConfig {
    private static final CameraConfig INSTANCE = new CameraConfig();

    public static CameraConfig getInstance() {
        return INSTANCE;
    }

    /** The camera's id, from 0 for the device's first camera (the back one where there is one); -1 for none chosen. */
    public int cameraId = -1;
    /** Whether the open camera has a flash. */
    public boolean supportFlash;
    /** Whether the screen is lit at full brightness while previewing. */
    public boolean fullBrightness;
    /** Screen brightness 0-255 while previewing, -1 for the system's. */
    public int brightness = -1;
    /** Whether a saved photo goes on to be cropped. */
    public boolean autoCrop;
    /** Receives the frame of each capture. */
    public CaptureListener frameListener;
    public CameraEventListener surfaceListener;
    /** Receives saved and cropped photos. */
    public PhotoHandler photoHandler;

    public interface PhotoHandler {
        void onPhotoSaved(String path, int type);

        void onPhotoCropped(String path, Bitmap bitmap, int type);
    }
}
