package com.lanlevio.camera.heartbeat;

import android.graphics.Bitmap;

/**
 * Blurs bitmaps in place with a box blur (a horizontal then a vertical pass).
 */
public class BlurHelper {
    public static final int DEFAULT_RADIUS = 12;

    /**
     * Hears of the blurred bitmap.
     */
    public abstract static class BlurCallback implements BitmapSaveHelper.SaveCallback {
        public abstract void onBlurred(Bitmap bitmap);

        @Override
        public void onSaved(Bitmap bitmap) {
            onBlurred(bitmap);
        }
    }

    /**
     * The bitmap must be mutable; it is changed and returned.
     */
    public static Bitmap blur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        boxPass(pixels, tmp, w, h, radius, 1, w);
        boxPass(tmp, pixels, h, w, radius, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages each pixel with its neighbours along one axis. lines lines of len pixels; step is
     * the distance between neighbours, lineStep between lines.
     */
    private static void boxPass(int[] in, int[] out, int len, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                out[base + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
