/*
 * Checks what NewCameraActivity does after the camera permission is refused, using the static
 * helpers from CameraTestSupport. startAndDeny starts the camera and checks that it asked for
 * CAMERA. It then sets whether the rationale should show and passes a denial to
 * onRequestPermissionsResult. With a rationale, the tips dialog's negative button ends the screen.
 * Without one, a settings dialog leads to the app details page, and a grant made there is picked
 * up when its result comes back. When storage is already granted, the album picker opens instead
 * of any alert.
 */
package com.lanlevio.camera.view.fragment.camera;

import static com.lanlevio.camera.view.activity.camera.CameraTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cgfay.picker.MediaPickerFragment;
import com.lanlevio.camera.R;
import com.lanlevio.camera.view.activity.camera.NewCameraActivity;
import com.lanlevio.camera.view.dialog.AlertDialogFragment;
import com.lanlevio.camera.view.dialog.CameraFaceGuideDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** What the camera screen does when the camera permission is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraPermissionTest {

    @Before
    public void setUp() {
        setUpDevice();
    }

    /** Starts the camera and refuses the camera permission it asks for. */
    private NewCameraActivity startAndDeny(boolean rationale) {
        NewCameraActivity camera = startCamera(102);
        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The rationale flag picks what follows the denial: true gives the tips alert, false the
        // settings alert, or the album picker when storage is granted.
        shadowOf(camera.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, rationale);
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Runs the main-thread work the denial posted, so the dialog or picker is attached before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return camera;
    }

    private static AlertDialogFragment alertShowing(NewCameraActivity camera, int tipsRes) {
        AlertDialogFragment alert = find(camera.getSupportFragmentManager(), AlertDialogFragment.class);
        assertNotNull(alert);
        TextView tips = alert.getView().findViewById(R.id.dialog_alert_tips_tv);
        // The tips text tells the two alerts apart, since both are AlertDialogFragment.
        assertEquals(camera.getString(tipsRes), tips.getText().toString());
        return alert;
    }

    @Test
    public void deniedWithRationaleShowsTipsAndNoLeavesTheScreen() {
        NewCameraActivity camera = startAndDeny(true);
        AlertDialogFragment alert = alertShowing(camera, R.string.camera_permission_tips_msg);

        click(alert.getView().findViewById(R.id.dialog_alert_negative_tv));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void deniedForGoodShowsSettingsDialogAndRecheckOnReturn() {
        NewCameraActivity camera = startAndDeny(false);
        AlertDialogFragment alert = alertShowing(camera, R.string.camera_permission_settings_msg);

        click(alert.getView().findViewById(R.id.dialog_alert_positive_tv));
        // The settings page is started for a result, so its return leads to the recheck below.
        Intent settings = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // Coming back with the permission granted in settings attaches the preview.
        shadowOf(camera.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Result code 0 and no data: the recheck has only the granted permission to go on.
        shadowOf(camera).receiveResult(settings, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(camera.getSupportFragmentManager(), CameraFaceGuideDialogFragment.class));
    }

    @Test
    public void deniedWithStorageOpensTheAlbumInstead() {
        // Granted before the camera starts, so the denial leads to the album picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewCameraActivity camera = startAndDeny(false);

        assertNull(find(camera.getSupportFragmentManager(), AlertDialogFragment.class));
        assertNotNull(find(camera.getSupportFragmentManager(), MediaPickerFragment.class));
    }
}
