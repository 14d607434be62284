/* Stand-in for CainCamera's picked media item (not the real library): one image or video file on the device. */
package com.cgfay.picker.model;

public class MediaData {
    private final String path;

    public MediaData(String path) {
        this.path = path;
    }

    /** The file's path. */
    public String getPath() {
        return path;
    }
}
