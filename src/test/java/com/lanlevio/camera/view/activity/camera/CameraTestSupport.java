/*
 * Static helpers shared by the camera tests. setUpDevice declares front and back cameras, clears
 * the static MEDIA list and registers MediaProvider under the MediaStore authority; addImage then
 * fills that list through insert and the provider's query reads it back, so setUpDevice must run
 * first. startCamera, click and waitFor drive the main looper, find walks nested fragment
 * managers, and gradient builds images whose pixel colours encode their coordinates.
 */
package com.lanlevio.camera.view.activity.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared set-up for the Camera* tests: device cameras, MediaStore rows, waiting, finding fragments. */
public final class CameraTestSupport {
    /**
     * MEDIA is static, so it outlives each test and is emptied only by setUpDevice; its index
     * order is insertion order.
     */
    static final List<String> MEDIA = new ArrayList<>();

    /** Answers MediaStore queries with the paths in MEDIA, newest first. */
    public static class MediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The projection, selection and sort are ignored, so every query returns the same three
         * columns.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
            // Only image URIs get rows; any other query gets an empty cursor.
            if (uri.toString().contains("/images/")) {
                // Walking backwards lists the newest path first, and the _ID is the list index
                // plus one, so IDs start at 1.
                for (int i = MEDIA.size() - 1; i >= 0; i--) cursor.addRow(new Object[]{i + 1, MEDIA.get(i), "Camera"});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Insert only records the DATA path and hands back the URI it was given.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { MEDIA.add(values.getAsString(MediaStore.Images.Media.DATA)); return uri; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    public static void setUpDevice() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        MEDIA.clear();
        // Registering under MediaStore.AUTHORITY routes ContentResolver calls on MediaStore URIs
        // to MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    /** Saves a bitmap as a PNG and adds it to MediaStore. */
    public static String addImage(Bitmap bitmap) throws Exception {
        // The name comes from MEDIA's current size, giving img0.png, img1.png and so on, each
        // distinct because every insert grows the list.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img" + MEDIA.size() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        // The insert reaches MediaProvider.insert, which appends the path, so the next query lists
        // this image first.
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getAbsolutePath();
    }

    /** Starts the camera the way the app does, from an activity. */
    public static NewCameraActivity startCamera(int type) {
        // A plain FragmentActivity acts as the launcher, so NewCameraActivity.start builds the
        // same Intent it builds in the app.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewCameraActivity.start(home, type, false);
        Intent intent = shadowOf(home).getNextStartedActivity();
        NewCameraActivity camera = Robolectric.buildActivity(NewCameraActivity.class, intent).setup().get();
        // Runs the work the camera posted during setup, so dialogs and camera state are in place
        // when the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
        return camera;
    }

    /** Clicks past the click throttles. */
    public static void click(android.view.View view) {
        // Moving the system clock forward one second makes each click count as new for views that
        // ignore taps too close together.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (background Rx work runs on real threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The wait gives up after 10 seconds without failing; the caller's next assertion reports
        // the timeout.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle delivers anything posted by the work that just made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first fragment of the class anywhere under the manager, or null. */
    public static <T> T find(FragmentManager fm, Class<T> cls) {
        // The search is depth-first, and a fragment is checked before its own children.
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T child = find(f.getChildFragmentManager(), cls);
            if (child != null) return child;
        }
        return null;
    }

    /** A bitmap whose pixel (x, y) is rgb(x, y, 0), so a crop shows where it was taken from. */
    public static Bitmap gradient(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // x goes into the red byte and y into the green byte, so each coordinate must stay
                // below 256; the tests use at most 240.
                bitmap.setPixel(x, y, 0xFF000000 | (x << 16) | (y << 8));
            }
        }
        return bitmap;
    }
}
