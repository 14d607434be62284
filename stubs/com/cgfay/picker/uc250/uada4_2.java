/* Stand-in for CainCamera's album loader (not the real library; called name kept): loads the device's
 * MediaStore images, newest first, so the first row gives the latest album cover. */
package com.cgfay.picker.uc250;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

public class uada4_2 {

    public static Loader<Cursor> 뒈(Context context) {
        return new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
    }
}
