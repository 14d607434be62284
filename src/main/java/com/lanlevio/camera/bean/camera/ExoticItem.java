package com.lanlevio.camera.bean.camera;

/**
 * A foreign-look style. Built-in entries carry a local icon; entries from the data file a URL.
 */
public class ExoticItem extends CameraItem {
    public int iconRes;
    public boolean localIcon;
    public String gender;

    public ExoticItem(int iconRes, String title, String name, String gender) {
        this.iconRes = iconRes;
        this.localIcon = true;
        this.title = title;
        this.name = name;
        this.gender = gender;
    }
}
