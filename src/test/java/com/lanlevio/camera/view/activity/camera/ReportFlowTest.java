/*
 * Drives the face-report screens end to end under Robolectric. Each test starts
 * SingleDetectActivity through its start method, using a generated face photo and the service base
 * URL that setUp writes into FaceApi's preferences. reportController and showReport build the
 * activity from the captured intent, then poll with waitFor until the report fragment's result
 * image has loaded, because the service answers off the main thread. The tests then check which
 * fragment each type gets, saving and sharing the poster, the view model's error messages, the
 * separate ancient-face result activity, and the retain dialog shown on leaving. tearDown stops
 * the service that setUp started.
 */
package com.lanlevio.camera.view.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lanlevio.camera.R;
import com.lanlevio.camera.api.FaceApi;
import com.lanlevio.camera.bean.camera.BaseReportResult;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.report.viewmodel.BaseFaceViewModel;
import com.lanlevio.camera.view.activity.PicResultActivity;
import com.lanlevio.camera.view.activity.camera.result.AncientFaceResultActivity;
import com.lanlevio.camera.view.adapter.AncientAdapter;
import com.lanlevio.camera.view.dialog.FuncRetainDialogFragment;
import com.lanlevio.camera.view.fragment.camera.AgeDetectionReportFragment;
import com.lanlevio.camera.view.fragment.camera.BabyReportFragment;
import com.lanlevio.camera.view.fragment.camera.CartoonReportFragment;
import com.lanlevio.camera.view.fragment.camera.ExoticReportFragment;
import com.lanlevio.camera.view.fragment.camera.GenderSwitchingReportFragment;
import com.lanlevio.camera.view.fragment.camera.OldAgeReportFragment;
import com.lanlevio.faceservice.FaceServiceServer;
import com.lib.common.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** From SingleDetectActivity.start, against the face-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReportFlowTest {
    private Context app;
    /**
     * Base URL returned by FaceServiceServer.start; the original image URL of every report must
     * begin with it plus /files/.
     */
    private String baseUrl;
    /**
     * Photo passed to every start call: the 240 by 320 PNG that setUp writes.
     */
    private CameraImage image;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Port 0 is passed in, and the assertions and the app use the URL that start returns,
        // never a fixed port.
        baseUrl = FaceServiceServer.start(0);
        // Written before any activity is built, so the app's FaceApi reads this server's address
        // from its preferences.
        setBaseUrl(baseUrl);
        // A light background with a skin-coloured face: luminance 180 gives age 8 + 180 * 62 / 255.
        BufferedImage img = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 320; y++) {
            for (int x = 0; x < 240; x++) {
                // Normalised offsets from the centre (120, 160) with half-axes 70 and 95, so
                // pixels with dx² + dy² ≤ 1 fill an upright ellipse; for example (190, 160) gives
                // dx = 1, dy = 0 and is just inside.
                double dx = (x - 120) / 70.0, dy = (y - 160) / 95.0;
                img.setRGB(x, y, dx * dx + dy * dy <= 1 ? 0xDCAA82 : 0x303030);
            }
        }
        // Written under the app's own files directory so the absolute path handed to CameraImage
        // is readable by the app under test.
        File file = new File(app.getFilesDir(), "face.png");
        ImageIO.write(img, "png", file);
        image = new CameraImage(file.getAbsolutePath(), 240, 320);
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
    }

    @After
    public void tearDown() {
        FaceServiceServer.stop();
    }

    private void setBaseUrl(String url) {
        // commit is synchronous, so the new URL is stored before this returns; the error test
        // relies on that when it swaps the URL mid-test.
        app.getSharedPreferences(FaceApi.PREFS, Context.MODE_PRIVATE).edit().putString(FaceApi.KEY_BASE_URL, url).commit();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline uses wall-clock time, 20 s, because the looper clock is virtual while the
        // service answers on real threads.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Each round runs 20 ms of queued main-thread work in virtual time, then sleeps 10 ms
            // of real time so background threads can post their results to the looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    private Intent startDetect(int type) {
        // A bare FragmentActivity only acts as the caller; Robolectric records the intent that
        // start sends instead of launching it, and getNextStartedActivity returns that intent.
        Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SingleDetectActivity.start(home, type, image, false, 1);
        return shadowOf(home).getNextStartedActivity();
    }

    private SingleDetectActivity showReport(int type) throws InterruptedException {
        return reportController(type).get();
    }

    private ActivityController<SingleDetectActivity> reportController(int type) throws InterruptedException {
        // setup() takes the activity through create, start and resume, but the report fragment
        // only fills in once the service has answered.
        ActivityController<SingleDetectActivity> controller = Robolectric.buildActivity(SingleDetectActivity.class, startDetect(type)).setup();
        SingleDetectActivity activity = controller.get();
        // Done only when the fragment in report_container has a view and its result_img_iv holds a
        // drawable, that is, once the result image has loaded.
        waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.report_container);
            return f != null && f.getView() != null
                    && ((ImageView) f.getView().findViewById(R.id.result_img_iv)).getDrawable() != null;
        });
        return controller;
    }

    private static FuncRetainDialogFragment retainDialog(FragmentActivity activity) {
        FuncRetainDialogFragment dialog = null;
        // Scans every attached fragment and keeps the last FuncRetainDialogFragment; returns null
        // when none is attached, which the recreate test uses to show the dialog closed.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FuncRetainDialogFragment) {
                dialog = (FuncRetainDialogFragment) f;
            }
        }
        return dialog;
    }

    @Test
    public void eachTypeShowsItsReportWithTheServiceAnswer() throws Exception {
        // Indexed by type - 101: type 101 maps to index 0, BabyReportFragment, and type 104 to
        // index 3, AgeDetectionReportFragment.
        Class<?>[] fragments = {BabyReportFragment.class, OldAgeReportFragment.class, ExoticReportFragment.class,
                AgeDetectionReportFragment.class, GenderSwitchingReportFragment.class, CartoonReportFragment.class};
        for (int type = 101; type <= 106; type++) {
            SingleDetectActivity activity = showReport(type);
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.report_container);
            assertEquals(fragments[type - 101], fragment.getClass());
            BaseFaceViewModel vm = BaseFaceViewModel.createForType(activity, type);
            assertTrue(vm.getOriginalImgUrl().startsWith(baseUrl + "/files/"));
            // Per the formula in setUp, 180 * 62 / 255 is 43.76; its whole part 43 plus 8 gives
            // 51.
            assertEquals(51, vm.getFaceInfo().getAge());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.report_btn_lay).getVisibility());
            if (type == 104) {
                assertEquals("51岁", ((TextView) fragment.getView().findViewById(R.id.age_tv)).getText().toString());
            }
            // Only types 101 and 102 get the age-list layout checks and the pixel comparison.
            if (type <= 102) {
                // The result image shows above the age list, and the first answer, age 0 ("原图"), is the face as it is.
                assertTrue(fragment.getView().findViewById(R.id.result_img_iv).getHeight() > 0);
                assertTrue(fragment.getView().findViewById(R.id.recycler_view).getHeight() > 0);
                // The selected age's title text is coloured, not its background.
                TextView title = ((ViewGroup) fragment.getView().findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.mTitleTv);
                assertEquals(0xFFFF791A, title.getCurrentTextColor());
                assertNull(title.getBackground());
                // Both images are downloaded from the service; for the age-0 answer the result
                // must equal the original at every seventh pixel in each direction, over the
                // original's size.
                BufferedImage original = ImageIO.read(new URL(vm.getOriginalImgUrl()));
                BufferedImage result = ImageIO.read(new URL(((BaseReportResult<?>) vm.reportResult.getValue()).getResultImage()));
                for (int y = 0; y < original.getHeight(); y += 7) {
                    for (int x = 0; x < original.getWidth(); x += 7) {
                        assertEquals(original.getRGB(x, y), result.getRGB(x, y));
                    }
                }
            }
        }
    }

    /**
     * Native graphics mode makes views draw real pixels, so the saved poster has a real height to
     * compare.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveAndShareReportWriteThePoster() throws Exception {
        SingleDetectActivity activity = showReport(101);
        activity.findViewById(R.id.save_btn).performClick();
        // The toast text is saved_to filled with ShareConfig.SAVE_DIR; waiting for it marks the
        // save as done before the folder is listed.
        String expected = app.getString(R.string.saved_to, com.lanlevio.camera.config.ShareConfig.SAVE_DIR);
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(android.os.Environment.getExternalStorageDirectory(),
                com.lanlevio.camera.config.ShareConfig.SAVE_DIR).listFiles();
        assertTrue(saved != null && saved.length > 0);
        // The poster holds the report with its result image, below the title.
        View report = activity.getSupportFragmentManager().findFragmentById(R.id.report_container).getView();
        int imageHeight = report.findViewById(R.id.result_img_iv).getHeight();
        // The poster must be taller than the on-screen result image alone, because it also holds
        // the title above it.
        assertTrue(imageHeight > 0 && ImageIO.read(saved[0]).getHeight() > imageHeight);

        activity.findViewById(R.id.share_btn).performClick();
        Intent[] share = new Intent[1];
        // The assignment inside the lambda keeps the started intent, and the one-element array
        // lets the lambda write it back.
        waitFor(() -> (share[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, share[0].getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT, and its EXTRA_STREAM Uri
        // must name a report_ file.
        Intent send = share[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().contains("report_"));
    }

    @Test
    public void requestFaceEffectErrorsShowTheirMessages() throws Exception {
        SingleDetectActivity activity = showReport(103);
        BaseFaceViewModel vm = BaseFaceViewModel.createForType(activity, 103);
        // The service refuses an exotic request without a look: its own error code.
        vm.requestFaceEffect(activity, vm.getFaceDetectInfo(), new HashMap<>());
        waitFor(() -> vm.errorMessage.getValue() != null);
        assertEquals(R.string.request_res_fail, vm.errorMessage.getValue());
        // No service reachable: code -1.
        setBaseUrl("http://127.0.0.1:1");
        vm.requestFaceEffect(activity, vm.getFaceDetectInfo(), new HashMap<>());
        // Compared by value rather than checked for non-null, because errorMessage still holds
        // request_res_fail from the first call.
        waitFor(() -> Integer.valueOf(R.string.request_fail).equals(vm.errorMessage.getValue()));
        assertEquals(app.getString(R.string.request_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ancientResultUnlocksSavesAndOpensPicResult() throws Exception {
        // Type 107 shows no report inside SingleDetectActivity; instead it starts
        // AncientFaceResultActivity, and that intent is awaited here.
        Activity detect = Robolectric.buildActivity(SingleDetectActivity.class, startDetect(107)).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(detect).getNextStartedActivity()) != null);
        assertEquals(AncientFaceResultActivity.class.getName(), next[0].getComponent().getClassName());

        AncientFaceResultActivity activity = Robolectric.buildActivity(AncientFaceResultActivity.class, next[0]).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.blur_lay).getVisibility());
        // Clicking the blur layer unlocks the shown result; the wait needs both the blur and the
        // progress bar gone and a drawable in result_img.
        activity.findViewById(R.id.blur_lay).performClick();
        ImageView result = activity.findViewById(R.id.result_img);
        waitFor(() -> activity.findViewById(R.id.blur_lay).getVisibility() == View.GONE
                && activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE && result.getDrawable() != null);

        // A locked item, then straight back to the unlocked one: the locked item's late blur must
        // not lock the item shown.
        AncientAdapter adapter = (AncientAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        int unlocked = adapter.selectedPosition;
        // The modulo wraps to item 0 when the unlocked item is the last one.
        adapter.selectItem((unlocked + 1) % adapter.getItemCount());
        adapter.selectItem(unlocked);
        // A fixed 100 rounds, about 2 s of looper time, replace waitFor here, because the check is
        // that a late change does not arrive, which no condition can signal.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.blur_lay).getVisibility());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        activity.findViewById(R.id.unlock_btn).performClick();
        Intent[] pic = new Intent[1];
        // Started activities whose class name contains Interstitial are passed over, and polling
        // goes on until a different one appears.
        waitFor(() -> (pic[0] = shadowOf(activity).getNextStartedActivity()) != null
                && !pic[0].getComponent().getClassName().contains("Interstitial"));
        assertEquals(PicResultActivity.class.getName(), pic[0].getComponent().getClassName());
        // The path extra must name an existing file, so the result was saved before
        // PicResultActivity opened.
        assertTrue(new File(pic[0].getStringExtra("path")).isFile());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingAResultOffersAnotherFunctionAndRedeemRecordsIt() throws Exception {
        SingleDetectActivity activity = showReport(102);
        // Back does not simply finish; it adds the retain dialog, which is only present after the
        // looper runs.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        FuncRetainDialogFragment dialog = retainDialog(activity);
        assertNotNull(dialog);
        dialog.getView().findViewById(R.id.dialog_func_retain_redeem_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 107 follows 102 in the home order; the same photo goes to its detection.
        assertTrue(SPUtils.getInstance("camera_cache").getString("SP_KEY_USED_FUNC_LIST").contains("107"));
        Intent redo = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleDetectActivity.class.getName(), redo.getComponent().getClassName());
        assertEquals(107, redo.getIntExtra("func_type", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedRetainDialogStillCloses() throws Exception {
        ActivityController<SingleDetectActivity> controller = reportController(102);
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreated (a rotation, say), the dialog has no listener.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        FuncRetainDialogFragment dialog = retainDialog(controller.get());
        assertNotNull(dialog);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        dialog.getView().findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A null lookup after idling shows that the close button dismissed the restored dialog.
        assertNull(retainDialog(controller.get()));
    }
}
