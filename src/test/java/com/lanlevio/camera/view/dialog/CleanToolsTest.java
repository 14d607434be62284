/*
 * Runs each clean tool of MainActivity's tools menu against files created under the external
 * storage directory. It checks the title of the result screen and which files are gone. FakeMedia
 * answers media queries from its static image and video arrays and is registered under the media
 * authority before the menu opens. runTool drives one tool: it clicks the menu entry, builds the
 * started tool activity, waits for the clean button to be enabled, clicks it, and waits for
 * CommonCleanResultActivity to be started. idle and waitUntil pace the looper and real time while
 * background work runs.
 */
package com.lanlevio.camera.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.activity.MainActivity;
import com.lanlevio.camera.view.activity.clean.AccelerateActivity;
import com.lanlevio.camera.view.activity.clean.AppRubbishCleanActivity;
import com.lanlevio.camera.view.activity.clean.CommonCleanResultActivity;
import com.lanlevio.camera.view.activity.clean.ShortVideoCleanActivity;
import com.lanlevio.camera.view.activity.clean.SimilarPicCleanActivity;
import com.lib.common.utils.FileSizeFormatter;
import com.lib.common.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** Each tool of the tools menu (shortcut 4) cleans what it found and shows the size. */
@RunWith(RobolectricTestRunner.class)
public class CleanToolsTest {
    /** MediaStore stand-in for the test: every query lists the files in the test's rows. */
    public static class FakeMedia extends ContentProvider {
        /**
         * Static, so the test can set the rows before Robolectric creates the provider.
         */
        static File[] images = new File[0];
        static File[] videos = new File[0];

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Each row holds the path and then the length. MatrixCursor needs the row length to
            // equal the column count, so callers must ask for exactly two columns. A URI whose
            // path contains video gets the videos; any other URI gets the images.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File f : uri.getPath().contains("video") ? videos : images) {
                cursor.addRow(new Object[]{f.getAbsolutePath(), f.length()});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void eachToolCleansWhatItFoundAndShowsTheSize() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Both pictures are identical one-colour 64x64 PNGs. The photo tool is expected to keep
        // a.png and remove b.png.
        File kept = picture("DCIM/a.png");
        File copy = picture("DCIM/b.png");
        File video = file("Movies/v.mp4", 3000);
        FakeMedia.images = new File[]{kept, copy};
        FakeMedia.videos = new File[]{video};
        // Registers FakeMedia under the media authority, so the tools' queries there reach it.
        Robolectric.buildContentProvider(FakeMedia.class).create("media");
        File apk = file("Download/old.apk", 4096);
        File log = file("Download/run.log", 100);
        File residue = file("tencent/MicroMsg/cache.dat", 2048);
        // A log inside a residue folder is counted once, with the folder.
        File residueLog = file("tencent/MicroMsg/run.log", 400);
        // The one running process, which the speed tool is expected to send to the background.
        // getBackgroundPackage checks this at the end.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo("com.example.music", 4321, new String[]{"com.example.music"});
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(process));

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.shortcut_tools).performClick();
        idle();
        Dialog menu = ShadowDialog.getLatestDialog();

        // The photo tool's freed size is the removed copy's length.
        assertEquals(result(FileSizeFormatter.format(copy.length())), runTool(menu, R.id.layout_tool_photo_clean, SimilarPicCleanActivity.class));
        assertTrue(kept.exists());
        assertFalse(copy.exists());

        assertEquals(result(FileSizeFormatter.format(3000)), runTool(menu, R.id.layout_tool_video_clean, ShortVideoCleanActivity.class));
        assertFalse(video.exists());

        // The file tool's total is 4096 + 100 + 2048 + 400 = 6644 bytes for the apk, log, residue
        // and residue log. Added to it are whatever the internal and external cache dirs hold at
        // this point.
        long rubbish = 4096 + 100 + 2048 + 400 + FileUtils.getFileSize(app.getCacheDir()) + FileUtils.getFileSize(app.getExternalCacheDir());
        assertEquals(result(FileSizeFormatter.format(rubbish)), runTool(menu, R.id.layout_tool_file_clean, AppRubbishCleanActivity.class));
        assertFalse(apk.exists() || log.exists() || residue.exists() || residueLog.exists());

        // The test does not set up the size the speed tool reports, so only the start of the title
        // is checked.
        assertTrue(runTool(menu, R.id.layout_tool_phone_speed, AccelerateActivity.class).startsWith("已清理"));
        assertEquals("com.example.music", shadowOf(am).getBackgroundPackage());
    }

    private static String result(String size) {
        return "已清理 " + size + " 垃圾";
    }

    /** Opens the tool from the menu, cleans, and returns the title of the result screen. */
    private String runTool(Dialog menu, int entryId, Class<? extends Activity> tool) {
        // Moves the system clock a second on before each tool, so each run happens at a later time
        // than the one before.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        menu.findViewById(entryId).performClick();
        idle();
        // The menu click may start other activities first; nextStarted skips them to reach the
        // tool's intent.
        Activity activity = Robolectric.buildActivity(tool, nextStarted(tool)).setup().get();
        View clean = activity.findViewById(R.id.btnClean);
        waitUntil(clean::isEnabled);
        clean.performClick();
        Intent[] result = new Intent[1];
        // getNextStartedActivity pops the intent, so it is kept through a one-element array while
        // the wait runs. Checking again afterwards would lose it.
        waitUntil(() -> (result[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(CommonCleanResultActivity.class.getName(), result[0].getComponent().getClassName());
        Activity resultActivity = Robolectric.buildActivity(CommonCleanResultActivity.class, result[0]).setup().get();
        return ((TextView) resultActivity.findViewById(R.id.tvResultTitle)).getText().toString();
    }

    private Intent nextStarted(Class<?> cls) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && !cls.getName().equals(intent.getComponent().getClassName()));
        assertTrue(cls.getSimpleName() + " not started", intent != null);
        return intent;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void waitUntil(BooleanSupplier condition) {
        boolean met = false;
        // Up to 1000 rounds, each running 100 ms of looper time and sleeping 20 ms of real time,
        // about 20 s of real time in all. met keeps the last result for the final assert.
        for (int i = 0; i < 1000 && !(met = condition.getAsBoolean()); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", met);
    }

    private static File file(String path, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Creates the parent folders, then writes size zero bytes under the external storage root.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private static File picture(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // A solid fill gives both pictures the same pixels.
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
