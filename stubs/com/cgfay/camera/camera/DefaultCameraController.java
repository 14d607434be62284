/* Stand-in for CainCamera's camera controller (not the real library): a plain device camera that opens the
 * back or front camera the device declares by its id, and whose capture hands back the current frame as a Bitmap. */
package com.cgfay.camera.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;

public class DefaultCameraController implements CameraController {
    private static final int PREVIEW_WIDTH = 1280;
    private static final int PREVIEW_HEIGHT = 720;

    private final Context context;
    private TextureListener textureListener;
    private RenderListener renderListener;
    private ZoomListener zoomListener;
    private SurfaceTexture outputTexture;
    private boolean opened;
    private int facing;
    private boolean flashOn;

    public DefaultCameraController(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void setTextureListener(TextureListener listener) {
        textureListener = listener;
    }

    @Override
    public void setRenderListener(RenderListener listener) {
        renderListener = listener;
    }

    @Override
    public void setZoomListener(ZoomListener listener) {
        zoomListener = listener;
    }

    /**
     * As on a device, ids number the declared cameras from 0, the back camera first: with only a
     * front camera, id 0 is that one. Returns 0 for back, 1 for front, -1 for no such camera.
     */
    private int facingOf(int id) {
        PackageManager pm = context.getPackageManager();
        boolean back = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
        boolean front = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
        if (id == 0 && back) {
            return 0;
        }
        return front && id == (back ? 1 : 0) ? 1 : -1;
    }

    /**
     * This stub opens no device camera. It only checks the camera features the device declares,
     * then calls the listeners at once with a new texture and zoom 1.
     */
    @Override
    public boolean openCamera() {
        CameraConfig config = CameraConfig.getInstance();
        int found = facingOf(config.cameraId);
        if (found < 0) {
            return false;
        }
        facing = found;
        opened = true;
        config.supportFlash = facing == 0
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        flashOn = flashOn && config.supportFlash;
        if (outputTexture == null) {
            outputTexture = new SurfaceTexture(false);
        }
        if (textureListener != null) {
            textureListener.onSurfaceTextureAvailable(outputTexture);
        }
        if (zoomListener != null) {
            zoomListener.onZoomChanged(1f);
        }
        if (renderListener != null) {
            renderListener.onFrameAvailable(outputTexture);
        }
        return true;
    }

    @Override
    public void closeCamera() {
        opened = false;
    }

    @Override
    public void switchCamera() {
        int other = CameraConfig.getInstance().cameraId == 1 ? 0 : 1;
        if (facingOf(other) < 0) {
            return;
        }
        CameraConfig.getInstance().cameraId = other;
        closeCamera();
        openCamera();
    }

    @Override
    public void setFlashEnabled(boolean enabled) {
        flashOn = enabled && CameraConfig.getInstance().supportFlash;
    }

    /** Hands the current frame, upright, to the config's frame listener. */
    @Override
    public void takePicture() {
        // No camera image is read here. The stub paints a fixed scene (white when the flash is on)
        // at the upright preview size and hands it to the frame listener.
        CameraConfig config = CameraConfig.getInstance();
        if (!opened || config.frameListener == null) {
            return;
        }
        boolean rotated = getOrientation() == 90 || getOrientation() == 270;
        int width = rotated ? getHeight() : getWidth();
        int height = rotated ? getWidth() : getHeight();
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(flashOn ? Color.WHITE : Color.rgb(96, 110, 128));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(232, 190, 160));
        canvas.drawOval(width * 0.25f, height * 0.25f, width * 0.75f, height * 0.6f, paint);
        config.frameListener.onCapture(frame);
    }

    @Override
    public int getOrientation() {
        return facing == 1 ? 270 : 90;
    }

    @Override
    public int getWidth() {
        return PREVIEW_WIDTH;
    }

    @Override
    public int getHeight() {
        return PREVIEW_HEIGHT;
    }
}
