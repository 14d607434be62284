package com.lanlevio.camera.bean.wallpaper;

import com.lanlevio.camera.view.widget.ScrollTabLayout;

/**
 * A wallpaper category from the wallpaper service; its name is the tab title.
 */
public class WallpaperCategory implements ScrollTabLayout.TabItem {

    public int id;
    public String name;

    @Override
    public String getTabTitle() {
        return name;
    }
}
