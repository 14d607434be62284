/*
 * Robolectric tests for the settings screen and the pages it opens. The about page is checked for
 * its version text, its agreement links and its debug toast. The feedback page is checked for its
 * screenshot strip, its uploads and its field checks. Each test starts SettingsActivity, clicks an
 * entry, and builds the next activity from the intent the application recorded, through
 * openFromSettings and next. Upload tests write the local UploadServer's base URL into the
 * RemoteConfig store before the page opens, and stop the server in finally. Screenshots are PNGs
 * written to the cache directory and handed back to the page as a GET_CONTENT result.
 */
package com.lanlevio.camera.view.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.activity.WebViewActivity;
import com.to.base.network2.AgreementConfig;
import com.to.tosdk.SdkInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import shared.core.remote.api.RemoteConfig;
import shared.core.remote.api.UploadServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds SettingsActivity to resumed, clicks the entry by view id, and leaves it to next to
     * check and build the page that was started.
     */
    private <T extends Activity> T openFromSettings(int entryId, Class<T> expected) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(entryId).performClick();
        return next(expected);
    }

    private <T extends Activity> T next(Class<T> expected) {
        // Pops the next intent the application started. If nothing was started, the intent is null
        // and getComponent throws.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void click(View view) {
        // Advances the main looper one second before each click, so clicks made through this
        // helper are a second apart in looper time. It then runs what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 500 times, running main-looper work and sleeping 20 ms between checks,
        // about 10 s in all. This lets results posted from background threads arrive. The final
        // assert fails if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static View row(RecyclerView list, int index) {
        // The list has no window here, so it is measured at 1080 wide and at most 1920 high and
        // then laid out by hand. Only after that are its rows attached, so getChildAt can return
        // them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(index);
    }

    @Test
    public void aboutShowsVersionOpensAgreementsAndSdkInfo() throws Exception {
        AboutActivity about = openFromSettings(R.id.settings_about, AboutActivity.class);
        String versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        // The expected text is the version string resource filled with the package's own
        // versionName.
        assertEquals(app.getString(R.string.settings_version_name, versionName),
                ((TextView) about.findViewById(R.id.mTvVersionName)).getText().toString());

        RecyclerView list = about.findViewById(R.id.mRecyclerView);
        // Row 0 must load the user agreement URL and row 1 the privacy URL.
        click(row(list, 0));
        WebViewActivity web = next(WebViewActivity.class);
        assertEquals(RemoteConfig.agreementConfig.getUserAgreementUrl(),
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(row(list, 1));
        web = next(WebViewActivity.class);
        assertEquals(RemoteConfig.agreementConfig.getPrivacyUrl(),
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        View icon = about.findViewById(R.id.mIvIcon);
        // Three taps on the icon must bring up a toast with the SDK debug info.
        for (int i = 0; i < 3; i++) {
            icon.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(SdkInfo.getDebugInfo(about), ShadowToast.getTextOfLatestToast());

        AgreementConfig saved = RemoteConfig.agreementConfig;
        // With an empty first constructor argument, tapping row 0 must start nothing and show the
        // literal error toast instead. finally puts the shared static back, so tests that run
        // later see the real config.
        RemoteConfig.agreementConfig = new AgreementConfig("", saved.getUserAgreementUrl());
        try {
            click(row(list, 0));
            assertNull(shadowOf(app).getNextStartedActivity());
            assertEquals("配置错误", ShadowToast.getTextOfLatestToast());
        } finally {
            RemoteConfig.agreementConfig = saved;
        }
    }

    /** Feedback opened from settings, with storage granted and uploads going to server. */
    private FeedbackActivity openFeedback(UploadServer server) {
        // Uploads go to the URL in the RemoteConfig store, so it is written before the page opens.
        app.getSharedPreferences(RemoteConfig.STORE, Context.MODE_PRIVATE).edit()
                .putString(RemoteConfig.KEY_UPLOAD_URL, server.baseUrl()).commit();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return openFromSettings(R.id.settings_feedback, FeedbackActivity.class);
    }

    @Test
    public void feedbackUploadsScreenshotAndSubmits() throws Exception {
        UploadServer server = new UploadServer(0).start();
        try {
            FeedbackActivity feedback = openFeedback(server);
            TextView count = feedback.findViewById(R.id.mTvScreenshot);
            // The counter reads picked screenshots out of a maximum of 3, starting at 0.
            assertEquals(app.getString(R.string.feedback_question_selected, 0, 3), count.getText().toString());

            pickScreenshot(feedback, "shot.png", 40, false);
            // server.files holds what was uploaded; one pick gives one upload.
            assertEquals(1, server.files.size());
            assertEquals(app.getString(R.string.feedback_question_selected, 1, 3), count.getText().toString());

            ((TextView) feedback.findViewById(R.id.mEtProblem)).setText("拍照后闪退");
            ((TextView) feedback.findViewById(R.id.mEtContactDetails)).setText("user@example.com");
            click(feedback.findViewById(R.id.mBtnSubmit));
            // A valid submit finishes the page and shows the success toast.
            assertTrue(feedback.isFinishing());
            assertEquals(app.getString(R.string.feedback_submit_success_tips), ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }

    /**
     * Picks a size x size image named name through the add tile (twice at once when pickedTwice)
     * and waits until its copy is uploaded or dropped.
     */
    private void pickScreenshot(FeedbackActivity feedback, String name, int size, boolean pickedTwice) throws Exception {
        RecyclerView list = feedback.findViewById(R.id.mRecyclerView);
        // The add tile is always the last row, so it is found at itemCount - 1.
        click(row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.iv_add));
        // The add tile must start a GET_CONTENT pick for a result. The pick is answered below with
        // a file URI.
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File image = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        if (pickedTwice) {
            // The second result is delivered straight after the first, before the first copy is
            // handled, so the page gets the same image twice at once.
            shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        }
        // The copy goes to the OBB directory, else the external storage root. It is made before
        // the upload's answer, which comes through the main looper.
        File copy = new File(feedback.getObbDir() != null ? feedback.getObbDir() : Environment.getExternalStorageDirectory(), name);
        // Waits up to 500 × 10 ms for the copy to appear. Without this wait, waitFor could pass
        // before the copy was ever made.
        for (int i = 0; i < 500 && !copy.exists(); i++) {
            Thread.sleep(10);
        }
        // The copy's removal marks its upload as answered or dropped.
        waitFor(() -> !copy.exists());
        // Runs what the removal left on the main looper, so the counter and list are up to date
        // when this helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedbackScreenshotStripTakesThreeDeletesAndDropsFailedUploads() throws Exception {
        UploadServer server = new UploadServer(0).start();
        try {
            FeedbackActivity feedback = openFeedback(server);
            TextView count = feedback.findViewById(R.id.mTvScreenshot);
            RecyclerView list = feedback.findViewById(R.id.mRecyclerView);
            // The row count as the adapter's notifications tell it to the list.
            int[] notifiedRows = {list.getAdapter().getItemCount()};
            // Adds inserted counts and subtracts removed counts. Change notifications leave the
            // total as it is, so it matches the list only if the adapter reports size changes as
            // inserts and removes.
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifiedRows[0] += count;
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifiedRows[0] -= count;
                }
            });

            // The same image picked twice at once is taken once.
            pickScreenshot(feedback, "a.png", 40, true);
            // The duplicate toast shows, and the counter stays at one.
            assertEquals(app.getString(R.string.feedback_duplicate_image), ShadowToast.getTextOfLatestToast());
            assertEquals(app.getString(R.string.feedback_question_selected, 1, 3), count.getText().toString());
            pickScreenshot(feedback, "b.png", 50, false);
            pickScreenshot(feedback, "c.png", 60, false);
            // Three uploads in all: a once, then b and c.
            assertEquals(3, server.files.size());
            // The third screenshot takes the add tile's place.
            assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.iv_delete).getVisibility());
            // Three picks fill the strip: it keeps three rows, and the last row is c's tile with
            // its delete button.
            assertEquals(3, list.getChildCount());
            assertEquals(3, notifiedRows[0]);

            // A double tap on delete removes one, and the add tile comes back.
            View delete = row(list, 0).findViewById(R.id.iv_delete);
            click(delete);
            // The second click goes to the same view a second later. The count falling only to 2
            // shows that one screenshot went away in all.
            click(delete);
            assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.iv_add).getVisibility());
            // Two screenshots plus the add tile make three rows again, and the notified count
            // agrees.
            assertEquals(3, list.getChildCount());
            assertEquals(3, notifiedRows[0]);
            assertEquals(app.getString(R.string.feedback_question_selected, 2, 3), count.getText().toString());

            // A screenshot whose upload fails is not kept.
            app.getSharedPreferences(RemoteConfig.STORE, Context.MODE_PRIVATE).edit()
                    .putString(RemoteConfig.KEY_UPLOAD_URL, "http://127.0.0.1:1").commit();
            pickScreenshot(feedback, "d.png", 70, false);
            assertEquals(app.getString(R.string.feedback_question_selected, 2, 3), count.getText().toString());
            // The failed pick leaves the counter at 2 and the list at two screenshots plus the add
            // tile.
            assertEquals(3, list.getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void feedbackChecksEachFieldAndTheNetwork() {
        // No upload server is set up, since every submit in this test is refused by a check.
        FeedbackActivity feedback = openFromSettings(R.id.settings_feedback, FeedbackActivity.class);
        TextView problem = feedback.findViewById(R.id.mEtProblem);
        TextView contact = feedback.findViewById(R.id.mEtContactDetails);
        View submit = feedback.findViewById(R.id.mBtnSubmit);

        // Text made only of spaces must count as empty.
        problem.setText("   ");
        click(submit);
        assertEquals(app.getString(R.string.feedback_empty_problem_tips), ShadowToast.getTextOfLatestToast());
        // 501 characters must be refused, while 500 must pass, which puts the limit at 500.
        problem.setText(new String(new char[501]).replace('\0', 'a'));
        click(submit);
        assertEquals(app.getString(R.string.feedback_problem_too_long), ShadowToast.getTextOfLatestToast());
        problem.setText(new String(new char[500]).replace('\0', 'a'));
        contact.setText(" ");
        click(submit);
        assertEquals(app.getString(R.string.feedback_empty_contact_tips), ShadowToast.getTextOfLatestToast());
        contact.setText("13800000000");
        // A null active network means no connection. With every field valid, the network check is
        // the only one left to refuse.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(submit);
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        // A refused submit must leave the page open.
        assertTrue(!feedback.isFinishing());
    }
}
