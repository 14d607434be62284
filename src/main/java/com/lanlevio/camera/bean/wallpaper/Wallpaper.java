package com.lanlevio.camera.bean.wallpaper;

import java.io.Serializable;

/**
 * One wallpaper of a category: a thumbnail for the list and the full image.
 */
public class Wallpaper implements Serializable {

    public long id;
    public int categoryId;
    public String thumbUrl;
    public String url;
}
