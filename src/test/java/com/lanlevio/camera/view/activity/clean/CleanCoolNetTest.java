/*
 * Runs the phone-cooling and network-optimize flows under Robolectric, starting each from its
 * static start method on a plain host activity and building the activity from the captured intent.
 * The environment is set up through shadows: running processes and battery temperature for
 * cooling, and TrafficStats byte counts with the virtual clock for network speed. waitUntil polls
 * until result views appear, text returns null for views not yet present, and tap delivers real
 * touch events through the window. setUp clears NetOptimizeActivity's static optimizeStarted flag,
 * which the repeat case relies on to give the no-need result.
 */
package com.lanlevio.camera.view.activity.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lanlevio.camera.R;
import com.lanlevio.camera.flavor.AdScene;
import com.lanlevio.camera.heartbeat.NetSpeedUtil;
import com.lanlevio.camera.view.activity.ad.NativeAdWithFullScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** Phone cooling and network optimizing, from their start methods to the result page. */
@RunWith(RobolectricTestRunner.class)
public class CleanCoolNetTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private Activity host;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // A static field, so set(null, …) works; the speed test calls setUp again mid-test to get
        // a fresh first run.
        Field started = NetOptimizeActivity.class.getDeclaredField("optimizeStarted");
        started.setAccessible(true);
        started.set(null, false);
    }

    @Test
    public void coolingFromGuideCoolsShowsResultAndOpensAdPageOnFinish() {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // The only running process, com.example.game with pid 77; getBackgroundPackage later
        // reports the package passed to killBackgroundProcesses.
        shadowOf(am).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo("com.example.game", 77, new String[]{"com.example.game"})));
        CoolingActivity.start(host, 9);
        CoolingActivity cooling = Robolectric.buildActivity(CoolingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, cooling.findViewById(R.id.tvCancel).getVisibility());

        waitUntil(() -> text(cooling, R.id.tvResultTitle) != null);
        assertEquals("降温完成", text(cooling, R.id.tvResultTitle));
        assertEquals(app.getString(R.string.cooling_result_tip), text(cooling, R.id.tvResultContent));
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
        // The result page asks for its native ad (the stand-in has none, so the slot stays hidden).
        assertTrue(ShadowLog.getLogsForTag("AdManager").stream().anyMatch(l -> l.msg.contains(AdScene.NATIVE_FUNC_RESULT.getAdSceneId())));
        assertEquals(View.GONE, cooling.findViewById(R.id.ad_layout).getVisibility());

        // Back is ignored on the result page; only the header icon, tapped through the window,
        // finishes it and opens the full-screen ad page.
        cooling.onBackPressed();
        assertFalse(cooling.isFinishing());
        tap(cooling, cooling.findViewById(R.id.common_header_icon));
        assertTrue(cooling.isFinishing());
        assertEquals(NativeAdWithFullScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void coolingSubtitleFollowsTemperatureBands() {
        // Battery temperature in tenths of a degree Celsius: 250, 399 and 400 are 25.0, 39.9 and
        // 40.0 °C, and 399 and 400 fall on either side of the switch from subtitle 2 to subtitle
        // 3. The value -1 sends no broadcast and still expects subtitle 2.
        int[] tenths = {-1, 250, 399, 400};
        int[] subtitles = {R.string.cooling_scan_result_sub_title_2, R.string.cooling_scan_result_sub_title_1,
                R.string.cooling_scan_result_sub_title_2, R.string.cooling_scan_result_sub_title_3};
        for (int i = 0; i < tenths.length; i++) {
            if (tenths[i] >= 0) {
                // Sticky broadcasts stay available after sending, so each later iteration replaces
                // the temperature seen by the next activity.
                app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, tenths[i]));
            }
            CoolingActivity cooling = Robolectric.buildActivity(CoolingActivity.class).setup().get();
            waitUntil(() -> cooling.findViewById(R.id.scanResultHeadLay).getVisibility() == View.VISIBLE);
            assertEquals(app.getString(subtitles[i]), text(cooling, R.id.tvSubtitle));
        }
    }

    @Test
    public void netOptimizeCountsMeasuredSpeedInKbpsUpTo8192ThenMbpsAndSaysNoNeedOnRepeat() throws Exception {
        NetOptimizeActivity first = launchNetOptimize(8192);
        assertEquals(app.getString(R.string.net_optimize_result_title), resultTitle(first));
        // The tip must give the current speed in KB/s and a whole-number percentage gain.
        assertTrue(text(first, R.id.tvResultContent).matches("当前网速 [0-9.]+KB/s，预计提升 [0-9]+%"));
        assertEquals(1f, first.findViewById(R.id.tips3).getAlpha(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Creating the activity moves Robolectric's clock a little, so the measured speed is just under 8192.
        assertTrue(text(first, R.id.tvCurSpeed), text(first, R.id.tvCurSpeed).matches("10[0-2][0-9]\\.[0-9]KB/s"));

        // Clears optimizeStarted again so this launch counts as a first run.
        setUp();
        NetOptimizeActivity fast = launchNetOptimize(8400);
        resultTitle(fast);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // 8400 kilobits is 1,075,200 bytes in one second, about 1050 KB/s, which is shown in MB
        // with one decimal.
        assertEquals("1.0MB/s", text(fast, R.id.tvCurSpeed));

        // No reset this time, so the flag left by the previous run gives the no-need title and
        // tip.
        NetOptimizeActivity again = launchNetOptimize(8400);
        assertEquals(app.getString(R.string.net_optimize_result_title_no_need), resultTitle(again));
        assertEquals(app.getString(R.string.net_optimize_result_tip_no_need), text(again, R.id.tvResultContent));
    }

    @Test
    public void netOptimizeWithoutSpeedToastsAndFinishes() {
        NetOptimizeActivity activity = launchNetOptimize(0);
        // Zero bytes received over the second means no speed, so the activity shows a toast and
        // finishes.
        waitUntil(activity::isFinishing);
        assertEquals("检查网络失败", ShadowToast.getTextOfLatestToast());
    }

    /** Makes TrafficStats show kbits kilobits received over one second, then runs the optimize. */
    private NetOptimizeActivity launchNetOptimize(int kbits) {
        // getNetSpeed takes the first sample at 1000 bytes before the clock moves. The second
        // count is kbits * 128 bytes higher: 8192 kbits gives 1,048,576 bytes, which is 1024 KB
        // over the second.
        ShadowTrafficStats.setTotalRxBytes(1000);
        NetSpeedUtil.getInstance().getNetSpeed();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowTrafficStats.setTotalRxBytes(1000 + kbits * 128);
        NetOptimizeActivity.start(host, 8);
        return Robolectric.buildActivity(NetOptimizeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** A finger's tap at the view's centre, sent through the window, so a view lying over it takes it. */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click that the view posts on ACTION_UP.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String resultTitle(Activity activity) {
        waitUntil(() -> text(activity, R.id.tvResultTitle) != null);
        return text(activity, R.id.tvResultTitle);
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static void waitUntil(BooleanSupplier condition) {
        boolean met = false;
        // Up to 1000 rounds of 100 ms looper time and 20 ms real sleep; met keeps the result of
        // the last check, which is made before the final idle.
        for (int i = 0; i < 1000 && !(met = condition.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked so that callers need no throws clause.
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", met);
    }
}
