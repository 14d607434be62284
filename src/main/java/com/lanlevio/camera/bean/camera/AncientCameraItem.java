/*
 * Adds nothing to CameraItem; it gives the ancient list its own element type.
 */
package com.lanlevio.camera.bean.camera;

public class AncientCameraItem extends CameraItem {
}
