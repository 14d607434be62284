/* Stand-in for CainCamera's camera controller interface (not the real library): opens, switches and closes a camera and takes a picture. */
package com.cgfay.camera.camera;

public interface CameraController {
    void setTextureListener(TextureListener listener);

    void setRenderListener(RenderListener listener);

    void setZoomListener(ZoomListener listener);

    boolean openCamera();

    void closeCamera();

    void switchCamera();

    void setFlashEnabled(boolean enabled);

    void takePicture();

    int getOrientation();

    int getWidth();

    int getHeight();
}
