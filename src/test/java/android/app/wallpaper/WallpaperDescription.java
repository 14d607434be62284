/* Test-only stand-in for android.app.wallpaper.WallpaperDescription (API 36, absent from the SDK 35 android-all jar): Robolectric 4.18.1's ShadowWallpaperManager names this class, so WallpaperManager cannot load under sdk=35 without it. */
package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

public final class WallpaperDescription {

    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
