package photo.capture.core.callback;

import android.opengl.EGLContext;

/**
 * Told by the renderer when its GL context is ready to be shared.
 */
public interface CameraEventListener {
    void onBindSharedContext(EGLContext eglContext);
}
