/* Stand-in for CainCamera's GL preview renderer (not the real library): keeps the preview, view and texture
 * state the presenter hands it; it draws nothing itself. */
package com.cgfay.camera.render;

import android.graphics.SurfaceTexture;

import photo.capture.core.callback.CameraEventListener;

public class CameraRenderer {
    private CameraEventListener listener;
    private SurfaceTexture inputTexture;
    private SurfaceTexture cameraTexture;
    private int previewWidth, previewHeight, viewWidth, viewHeight;
    private boolean running;
    private long frameCount;

    public CameraRenderer(CameraEventListener listener) {
        this.listener = listener;
    }

    public void init() {
        running = true;
    }

    public void setInputTexture(SurfaceTexture surfaceTexture) {
        inputTexture = surfaceTexture;
    }

    public void onTextureAvailable(SurfaceTexture surfaceTexture) {
        cameraTexture = surfaceTexture;
        running = true;
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public void updatePreview() {
        if (running && inputTexture != null && cameraTexture != null) {
            frameCount++;
        }
    }

    public void resetFilter() {
        frameCount = 0;
    }

    public void onPause() {
        running = false;
    }

    public void onSurfaceDestroyed() {
        inputTexture = null;
    }

    public void release() {
        running = false;
        inputTexture = null;
        cameraTexture = null;
        listener = null;
    }
}
