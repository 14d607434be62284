package com.lib.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import com.lanlevio.camera.config.ShareConfig;

import java.io.File;

/**
 * Draws views into bitmaps and saves bitmaps as JPEG files in the picture folder
 * ({@link ShareConfig#SAVE_DIR} on external storage).
 */
public class ImageUtils {

    public static Bitmap toBitmap(View view) {
        return captureView(view, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap captureView(View view) {
        return captureView(view, Bitmap.Config.ARGB_8888);
    }

    /**
     * The view drawn at its laid-out size, or null if it has no size yet.
     */
    public static Bitmap captureView(View view, Bitmap.Config config) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap as {@code fileName} in the picture folder; returns the file path, or null
     * when nothing was saved.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), ShareConfig.SAVE_DIR);
        String path = new File(dir, fileName).getAbsolutePath();
        return FileUtils.saveBitmap(bitmap, path, 90, Bitmap.CompressFormat.JPEG) ? path : null;
    }

    public static String saveBitmapToFile(Context context, Bitmap bitmap, String fileName) {
        return saveBitmap(context, bitmap, fileName);
    }
}
