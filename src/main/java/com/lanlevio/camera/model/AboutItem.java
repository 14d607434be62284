package com.lanlevio.camera.model;

/**
 * One entry of the about list: an icon and a title, both resource ids.
 */
public class AboutItem {

    public final int iconRes;
    public final int titleRes;

    public AboutItem(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
