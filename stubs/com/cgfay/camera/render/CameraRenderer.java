/* Stand-in for CainCamera's GL preview renderer (not the real library): takes the presenter's preview,
 * view and texture calls; it draws nothing itself. */
package com.cgfay.camera.render;

import android.graphics.SurfaceTexture;

import photo.capture.core.callback.CameraEventListener;

public class CameraRenderer {

    public CameraRenderer(CameraEventListener listener) {
    }

    public void init() {
    }

    public void setInputTexture(SurfaceTexture surfaceTexture) {
    }

    public void onTextureAvailable(SurfaceTexture surfaceTexture) {
    }

    public void setPreviewSize(int width, int height) {
    }

    public void setViewSize(int width, int height) {
    }

    public void updatePreview() {
    }

    public void resetFilter() {
    }

    public void onPause() {
    }

    public void onSurfaceDestroyed() {
    }

    public void release() {
    }
}
