/* Stand-in for CainCamera's preview callback (not the real library): told of each preview frame. */
package com.cgfay.camera.camera;

import android.graphics.SurfaceTexture;

public interface RenderListener {
    void onFrameAvailable(SurfaceTexture surfaceTexture);

    void onPreviewData(byte[] data);
}
