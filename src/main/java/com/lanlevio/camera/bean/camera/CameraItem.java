package com.lanlevio.camera.bean.camera;

/**
 * An effect style from the app's data file: key name sent to the service, title and picture.
 */
public class CameraItem {
    public String name;
    public String title;
    public String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
