/* Stand-in for CainCamera's album loader (not the real library): loads the device's
 * MediaStore images, newest first, so the first row gives the latest album cover. */
package com.cgfay.picker.loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

public class AlbumLoader {

    public static Loader<Cursor> newInstance(Context context) {
        return new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
    }
}
