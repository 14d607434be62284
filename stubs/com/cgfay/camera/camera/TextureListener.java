/* Stand-in for CainCamera's texture callback (not the real library): told when the camera's output texture is ready. */
package com.cgfay.camera.camera;

import android.graphics.SurfaceTexture;

import androidx.annotation.NonNull;

public interface TextureListener {
    void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture);
}
