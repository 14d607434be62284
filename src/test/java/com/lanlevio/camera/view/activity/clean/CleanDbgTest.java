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
    public void dbg() throws Exception {
        CleanCoolNetTest t = new CleanCoolNetTest();
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        t.setUp();
        t.netOptimizeShowsMeasuredSpeedSwitchingToMbpsAbove8192ThenNoNeed();
    }
}
