/*
 * Starts the face-service, upload and wallpaper servers on port 0, so each picks a free port, and
 * writes their base URLs into preferences before MainActivity is built, so the app reads them as
 * it starts. Native graphics mode makes drawing the decor view produce real pixels for the saved
 * PNGs. The finally block stops all three servers even when an assertion fails.
 */
package com.lanlevio.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lanlevio.camera.api.FaceApi;
import com.lanlevio.camera.view.activity.MainActivity;
import com.lanlevio.faceservice.FaceServiceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import shared.core.remote.api.RemoteConfig;
import shared.core.remote.api.UploadServer;
import shared.core.remote.api.WallpaperServer;

/**
 * The app's own start (the README's start command). Brings up the face-service, upload and
 * wallpaper stand-ins on free ports with the settings pointed at them, launches the launcher
 * MainActivity, finds the camera tab's function grid on screen and writes it to
 * target/main-screen.png, then opens the wallpaper tab, which loads its categories from the
 * stand-in, and writes it to target/wallpaper-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest {

    @Test
    public void launcherShowsCameraTabWithFunctionGrid() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // Port 0 lets the system pick a free port; baseUrl() then reports the address actually
        // bound.
        UploadServer upload = new UploadServer(0).start();
        // Three category names are served; the tab count asserted later must match them.
        WallpaperServer wallpapers = new WallpaperServer(0, 6, "风景", "动漫", "萌宠").start();
        try {
            // commit() writes synchronously, so the URL is stored before the activity is built and
            // reads it.
            app.getSharedPreferences(FaceApi.PREFS, Context.MODE_PRIVATE).edit()
                    .putString(FaceApi.KEY_BASE_URL, FaceServiceServer.start(0)).commit();
            app.getSharedPreferences(RemoteConfig.STORE, Context.MODE_PRIVATE).edit()
                    .putString(RemoteConfig.KEY_UPLOAD_URL, upload.baseUrl())
                    .putString(RemoteConfig.KEY_WALLPAPER_URL, wallpapers.baseUrl()).commit();

            // Building the activity only after both stores are written makes its first requests go
            // to the local servers.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs the work the activity posted during setup, so the grid is laid out and
            // populated before it is checked.
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(activity.getApplication() instanceof CameraApplication);
            RecyclerView grid = activity.findViewById(R.id.recycler_view);
            assertTrue(grid.isShown());
            assertTrue(grid.getAdapter().getItemCount() > 0);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tab_wallpaper).getVisibility());
            // The "screen.png" system property can move the first image; the wallpaper image
            // always goes to its fixed path.
            writeScreen(activity, System.getProperty("screen.png", "target/main-screen.png"));

            // The wallpaper tab shows the stand-in's categories and the first one's wallpapers.
            activity.findViewById(R.id.tab_wallpaper).performClick();
            // The categories and images arrive over HTTP on other threads, so the main looper is
            // idled in a loop to deliver them: up to 500 rounds of 20 ms, about 10 seconds.
            for (int i = 0; i < 500 && !wallpapersShown(activity); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The tab layout's first child holds one view per tab, so 3 matches the three category
            // names served.
            assertEquals(3, ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(0)).getChildCount());
            assertTrue(wallpapersShown(activity));
            writeScreen(activity, "target/wallpaper-screen.png");
        } finally {
            // Stopping in finally frees the ports even when an assertion or the wait fails.
            FaceServiceServer.stop();
            upload.stop();
            wallpapers.stop();
        }
    }

    private static boolean wallpapersShown(MainActivity activity) {
        // The list is null until the wallpaper page is inflated, and it counts as shown only once
        // its first item has a drawable.
        RecyclerView list = activity.findViewById(R.id.wp_recycler);
        return list != null && list.getChildCount() > 0
                && ((ImageView) list.getChildAt(0).findViewById(R.id.iv_wallpaper)).getDrawable() != null;
    }

    private static void writeScreen(MainActivity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap is as large as the decor view, which must already be laid out with a non-zero
        // size, since Bitmap.createBitmap rejects a zero dimension.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(path);
        // getAbsoluteFile gives a relative path such as "target/..." a parent to create.
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // compress returns false when encoding fails, which fails the test instead of leaving
            // a bad file.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
    }
}
