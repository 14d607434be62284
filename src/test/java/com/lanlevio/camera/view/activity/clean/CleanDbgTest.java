package com.lanlevio.camera.view.activity.clean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.lanlevio.camera.R;
import com.lanlevio.camera.heartbeat.NetSpeedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CleanDbgTest {
    @Test
    public void dbg() {
        ShadowTrafficStats.setTotalRxBytes(1000);
        NetSpeedUtil.getInstance().getNetSpeed();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowTrafficStats.setTotalRxBytes(1000 + 8192 * 128);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        System.out.println("t0 " + SystemClock.uptimeMillis());
        NetOptimizeActivity.start(host, 8);
        Activity a = Robolectric.buildActivity(NetOptimizeActivity.class, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        System.out.println("t1 " + SystemClock.uptimeMillis());
        for (int i = 0; i < 70; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); try { Thread.sleep(5); } catch (Exception e) { }
            System.out.println(SystemClock.uptimeMillis() + " " + ((TextView) a.findViewById(R.id.tvCurSpeed)).getText() + " " + a.findViewById(R.id.tips1).getAlpha() + " " + a.findViewById(R.id.tips3).getAlpha() + " " + (a.findViewById(R.id.tvResultContent) != null));
        }
    }
}
