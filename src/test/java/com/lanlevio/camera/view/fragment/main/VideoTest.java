/*
 * Opens the main screen under Robolectric and switches to the video tab. It then checks that the
 * tab's child fragment manager holds a KsContentFragment in the video_content container. It waits
 * until the "AdManager" log carries a line containing "10006", which the comment in the test ties
 * to the draw ad request.
 */
package com.lanlevio.camera.view.fragment.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentFragment;
import com.lanlevio.camera.R;
import com.lanlevio.camera.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Polls up to 500 times, draining the main looper and then sleeping 20 ms each round, which
     * gives posted and background work roughly 10 s. The final assert fails the test if the
     * condition is still false after the last round.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void videoTabAddsContentPageAndAsksForDrawAd() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_video).performClick();
        // Draining the looper lets the tab switch triggered by the click run before the fragment
        // is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment videoTab = main.getSupportFragmentManager().findFragmentByTag("main_tab_1");
        // Added on the UI thread as the tab shows.
        assertTrue(videoTab.getChildFragmentManager().findFragmentById(R.id.video_content) instanceof KsContentFragment);
        // The first page's load finish matches its start, so a draw ad is requested (no fill).
        waitFor(() -> ShadowLog.getLogsForTag("AdManager").stream().anyMatch(l -> l.msg.contains("10006")));
    }
}
