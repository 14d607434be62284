/* Stand-in for CainCamera's album item (not the real library): an album's cover image, read from a MediaStore row. */
package com.cgfay.picker.model;

import android.database.Cursor;
import android.provider.MediaStore;

public class AlbumData {
    private final String coverPath;

    private AlbumData(String coverPath) {
        this.coverPath = coverPath;
    }

    /** Reads the album at the cursor's row; off the rows (no images) it is an album without a cover. */
    public static AlbumData valueOf(Cursor cursor) {
        if (cursor.isBeforeFirst() || cursor.isAfterLast()) {
            return new AlbumData(null);
        }
        return new AlbumData(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
    }

    /** The cover image's path. */
    public String getCoverPath() {
        return coverPath;
    }
}
