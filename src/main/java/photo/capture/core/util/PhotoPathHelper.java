package photo.capture.core.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where captured photos are saved: the app's own pictures folder, one file per capture.
 */
public class PhotoPathHelper {

    public static String getPhotoPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
