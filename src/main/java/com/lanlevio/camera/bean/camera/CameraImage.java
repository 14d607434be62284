package com.lanlevio.camera.bean.camera;

import java.io.Serializable;

/**
 * A photo taken or picked for a face effect: its file path and pixel size.
 */
public class CameraImage implements Serializable {
    private final String path;
    private final int width;
    private final int height;

    public CameraImage(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
