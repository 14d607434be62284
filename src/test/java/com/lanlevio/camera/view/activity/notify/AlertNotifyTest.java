/*
 * Checks two notice flows under Robolectric: a battery drop seen by two HeartBeatManager runs, and
 * a package-added broadcast. Each must schedule an exact alarm whose PendingIntent opens a notice
 * activity. launchScheduled takes that alarm, checks its target class and builds the activity from
 * its saved intent. runAction presses the notice's action button and polls until the result view
 * shows, then returns its text. A third test calls resolveRandomRange directly on a built notice.
 */
package com.lanlevio.camera.view.activity.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lanlevio.camera.R;
import com.lanlevio.camera.heartbeat.HeartBeatManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Low battery and install notices, from the heartbeat / the package receiver to the result. */
@RunWith(RobolectricTestRunner.class)
public class AlertNotifyTest {

    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Allows exact alarms so the scheduling code can set them on platform levels that check
        // for permission.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    @Test
    public void batteryDropSchedulesNoticeShowingLevelThenResult() throws Exception {
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 23);
        // The first run reads 23 % capacity and the second 18 %; the alarm that follows opens
        // BatteryNotifyActivity with a title containing 20%.
        HeartBeatManager.getInstance().run();
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 18);
        HeartBeatManager.getInstance().run();

        Activity notice = launchScheduled(BatteryNotifyActivity.class);
        TextView title = notice.findViewById(R.id.fl_content).findViewById(R.id.tv_title);
        assertTrue(title.getText().toString(), title.getText().toString().contains("20%"));

        String result = runAction(notice);
        assertEquals("优化完成\n电量使用时间延长", result);
        assertEquals(View.GONE, notice.findViewById(R.id.ad_layout).getVisibility());
    }

    @Test
    public void installBroadcastSchedulesNoticeShowingLeftoverSize() throws Exception {
        String pkg = "com.example.game";
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = "Space Game";
        shadowOf(app.getPackageManager()).installPackage(info);
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + pkg + "/cache");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "junk.bin"))) {
            // 3 * 1024 = 3072 bytes of leftover cache, reported in the result as 3.0KB.
            out.write(new byte[3 * 1024]);
        }

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
        // The broadcast only reaches the package receiver once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        Activity notice = launchScheduled(InstallNotifyActivity.class);
        TextView title = notice.findViewById(R.id.fl_content).findViewById(R.id.tv_title);
        assertTrue(title.getText().toString(), title.getText().toString().contains("Space Game"));
        assertEquals("3.0KB垃圾文件已清理", runAction(notice));
    }

    @Test
    public void resolveRandomRangeReplacesRangeWithinBounds() {
        Activity notice = Robolectric.buildActivity(BatteryNotifyActivity.class).setup().get();
        BaseNotifyActivity base = (BaseNotifyActivity) notice;
        for (int i = 0; i < 20; i++) {
            // trim() allows whitespace around the number; all 20 draws must fall within 3 to 5
            // inclusive.
            int value = Integer.parseInt(base.resolveRandomRange("[3-5]").trim());
            assertTrue(value >= 3 && value <= 5);
        }
        // A range with equal bounds gives that number, and text with no range, or with non-numeric
        // bounds, comes back unchanged.
        assertEquals("释放 7 MB", base.resolveRandomRange("释放 [7-7] MB"));
        assertEquals("no range", base.resolveRandomRange("no range"));
        assertEquals("bad [a-b]", base.resolveRandomRange("bad [a-b]"));
    }

    /** Fires the exact alarm just scheduled and starts the activity it opens. */
    private Activity launchScheduled(Class<? extends Activity> type) {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull("no alarm scheduled", alarm);
        // The alarm's PendingIntent keeps the intent it was built with, whose component must be
        // the expected notice class.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the action button and waits for the Lottie to end; returns the result text. */
    private String runAction(Activity notice) throws InterruptedException {
        notice.findViewById(R.id.fl_content).findViewById(R.id.action_left_button).performClick();
        View result = notice.findViewById(R.id.fl_result);
        // The Lottie and the leftover scan load on background threads.
        for (int i = 0; i < 200 && result.getVisibility() != View.VISIBLE; i++) {
            // Up to 200 rounds of 20 ms real sleep and 100 ms looper time before the visibility
            // assertion decides.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, result.getVisibility());
        return ((TextView) notice.findViewById(R.id.tv_result)).getText().toString();
    }
}
