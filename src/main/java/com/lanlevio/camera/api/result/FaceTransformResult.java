package com.lanlevio.camera.api.result;

/**
 * Answer of a face effect request: the URL of the transformed image.
 */
public class FaceTransformResult {
    public String imgUrl;
}
