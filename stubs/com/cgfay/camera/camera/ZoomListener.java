/* Stand-in for CainCamera's zoom callback (not the real library): told when the camera's zoom changes. */
package com.cgfay.camera.camera;

public interface ZoomListener {
    void onZoomChanged(float zoom);
}
