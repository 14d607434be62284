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
        Activity a = Robolectric.buildActivity(NetOptimizeActivity.class).setup().get();
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            System.out.println(SystemClock.uptimeMillis() + " " + ((TextView) a.findViewById(R.id.tvCurSpeed)).getText() + " " + a.findViewById(R.id.tips1).getAlpha() + " " + a.findViewById(R.id.tips3).getAlpha() + " " + (a.findViewById(R.id.tvResultContent) != null));
        }
    }
}
