/*
 * Exercises NewCameraActivity and the home album path with native graphics. setUp installs the
 * device cameras and the MediaStore provider. Each test grants permissions, starts the camera
 * through CameraTestSupport, clicks controls past their throttles and waits for the activity to
 * finish or start another. detection then reads the Intent that followed and checks that the saved
 * photo is square both on disk and in the bean; the origin type is asserted as 1 for a capture, 2
 * for the camera's album pick and 3 for the home album pick.
 */
package com.lanlevio.camera.view.activity.camera;

import static com.lanlevio.camera.view.activity.camera.CameraTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.cgfay.picker.MediaPickerFragment;
import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.event.main.OpenAlbumEvent;
import com.lanlevio.camera.view.activity.MainActivity;
import com.lanlevio.camera.view.dialog.CameraFaceGuideDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraFlowTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        setUpDevice();
    }

    /** The detection screen the activity opened, with the square photo it was handed. */
    private static CameraImage detection(android.app.Activity from, int type, int origin) throws Exception {
        // This consumes the started Intent; where an earlier wait only peeked at it, it is still
        // waiting here.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(SingleDetectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("func_type", 0));
        assertEquals(origin, next.getIntExtra("origin_type", 0));
        CameraImage image = (CameraImage) next.getSerializableExtra("camera_image");
        assertTrue(new File(image.getPath()).exists());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decoding reads only the image's width and height without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(image.getPath())) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // The file's real dimensions must be square, not just the size recorded in the bean.
        assertEquals(options.outWidth, options.outHeight);
        assertEquals(image.getWidth(), image.getHeight());
        return image;
    }

    @Test
    public void captureSavesCroppedPhotoAndOpensDetection() throws Exception {
        // The permission is granted before the camera starts, so the activity opens the camera
        // instead of asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        NewCameraActivity camera = startCamera(104);
        // The face guide dialog appears on the first start of type 104.
        assertNotNull(find(camera.getSupportFragmentManager(), CameraFaceGuideDialogFragment.class));

        click(camera.findViewById(R.id.camera_capture_btn));
        // Taking a photo finishes the camera once the cropped file is saved and detection is
        // started.
        waitFor(camera::isFinishing);

        CameraImage image = detection(camera, 104, 1);
        assertEquals(720, image.getWidth());
        // The face guide shows only the first time.
        NewCameraActivity again = startCamera(104);
        // The first start recorded that the guide was shown, so a new activity with the same type
        // opens without it.
        assertNull(find(again.getSupportFragmentManager(), CameraFaceGuideDialogFragment.class));
    }

    @Test
    public void flashWorksOnlyOnACameraWithFlashAndCloseLeaves() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The flash feature is declared, but the front camera, which opens first, still turns the
        // button grey.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        NewCameraActivity camera = startCamera(102);
        ImageView flash = camera.findViewById(R.id.camera_flash_btn);

        click(flash); // the front camera, opened first, has no flash
        // The icon's top-left pixel shows which drawable is set: grey after the click on the front
        // camera, yellow after switching to the back camera.
        assertEquals(Color.rgb(110, 110, 110), ((BitmapDrawable) flash.getDrawable()).getBitmap().getPixel(0, 0));
        click(camera.findViewById(R.id.camera_switch_btn));
        click(flash);
        assertEquals(Color.rgb(255, 200, 0), ((BitmapDrawable) flash.getDrawable()).getBitmap().getPixel(0, 0));

        click(camera.findViewById(R.id.camera_close_btn));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void aDeviceWithOneCameraOpensIt() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // With only the back camera declared, the activity opens that camera and does not finish.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, false);
        assertFalse(startCamera(102).isFinishing());
    }

    @Test
    public void albumButtonPickGoesThroughTheCameraHandler() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A 200 x 100 image is cropped to the shorter side, so the detection photo is 100 wide.
        addImage(gradient(200, 100));
        NewCameraActivity camera = startCamera(101);

        click(camera.findViewById(R.id.camera_album_btn));
        // The picker fragment is added asynchronously, so it is polled for before the first row is
        // chosen.
        waitFor(() -> find(camera.getSupportFragmentManager(), MediaPickerFragment.class) != null);
        pickFirst(find(camera.getSupportFragmentManager(), MediaPickerFragment.class));
        waitFor(camera::isFinishing);

        assertEquals(100, detection(camera, 101, 2).getWidth());
    }

    @Test
    public void openAlbumEventOnHomePicksCropsAndOpensDetection() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A 100 x 160 image crops to a 100 x 100 square.
        addImage(gradient(100, 160));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Posting the event makes MainActivity open the media picker, which the next line waits
        // for.
        EventBus.getDefault().post(new OpenAlbumEvent());
        waitFor(() -> find(main.getSupportFragmentManager(), MediaPickerFragment.class) != null);
        pickFirst(find(main.getSupportFragmentManager(), MediaPickerFragment.class));
        // Peeking leaves the Intent in place, so detection can still consume it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        assertEquals(100, detection(main, 102, 3).getWidth());
    }

    private static void pickFirst(MediaPickerFragment picker) {
        // Position 0 is the first row the picker lists; MediaProvider returns its rows newest
        // first.
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        dialog.getListView().performItemClick(null, 0, 0);
    }
}
