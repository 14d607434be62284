/*
 * Drives the outside guide popup under Robolectric. A system broadcast (unlock or power connected)
 * makes the app schedule an alarm. launchScheduledGuide takes the saved intent out of that alarm's
 * PendingIntent and starts SuperGuideActivity with it, and the tests then click the guide and
 * check what it starts. canShowGuideRefusals checks SuperGuideManager.canShowGuide against
 * settings written into the DeviceFeatures shared preferences, the phone's call state and the
 * activity in the foreground. setUp must run first: it allows exact alarms, grants
 * READ_PHONE_STATE and keeps the shadow alarm manager that launchScheduledGuide reads.
 */
package com.lanlevio.camera.view.activity.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ApplicationProvider;

import com.lanlevio.camera.view.activity.clean.AccelerateActivity;
import com.lanlevio.camera.logic.guide.GuideIntentUtils;
import com.lanlevio.camera.view.activity.clean.CoolingActivity;
import com.to.base.activity.ToTranslucentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import platform.core.app.config.DeviceFeatures;

/** Outside guide popups: event receiver, canShowGuide rules, the guide's action and close. */
@RunWith(RobolectricTestRunner.class)
public class AlertGuideTest {

    private Application app;
    /**
     * Shadow of the app's AlarmManager; launchScheduledGuide reads the alarms scheduled after each
     * broadcast from it.
     */
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Makes the exact-alarm check report true for the code under test, so scheduling exact
        // alarms is permitted.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Granted so that the call state checked in canShowGuideRefusals can be read.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void unlockSchedulesGuideWhoseActionOpensAccelerate() {
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // Runs the queued main-thread work, so the broadcast has been handled and the alarm set
        // before launchScheduledGuide reads it.
        shadowOf(Looper.getMainLooper()).idle();

        SuperGuideActivity guide = launchScheduledGuide().get();
        // The guide must have filled its title for the type it was started with.
        assertTrue(guide.mTvTitle.getText().length() > 0);
        guide.mTvAction1.performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(AccelerateActivity.class.getName(), next.getComponent().getClassName());
        // The guide finishes itself once the click has handed off to the tool.
        assertTrue(guide.isFinishing());
        // the popup's show and click events are each sent once
        assertEquals(1, events("show_unlock_popup"));
        assertEquals(1, events("click_unlock_popup"));
    }

    @Test
    public void chargeGuideOpensCooling() {
        // Power connected leads to a guide whose first action opens CoolingActivity, where the
        // unlock guide opens AccelerateActivity.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        SuperGuideActivity guide = launchScheduledGuide().get();
        guide.mTvAction1.performClick();
        assertEquals(CoolingActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guideOfATypeWithoutConfigCloses() {
        Intent intent = new Intent(app, SuperGuideActivity.class);
        GuideIntentUtils.putGuideFrom(intent, 10);
        // Only create() is run, so the test sees the guide finish during create with no later
        // lifecycle step in between. Type 10 is the same type that canShowGuide refuses below for
        // having no config.
        SuperGuideActivity guide = Robolectric.buildActivity(SuperGuideActivity.class, intent).create().get();
        assertTrue(guide.isFinishing());
        // The framework's onCreate ran (a device throws SuperNotCalledException otherwise).
        assertEquals(Lifecycle.State.CREATED, guide.getLifecycle().getCurrentState());
    }

    @Test
    public void canShowGuideRefusals() {
        // With default settings and nothing in the foreground, type 7 may show.
        // popup_unlock_enabled is the per-type switch that refuses it below.
        assertTrue(SuperGuideManager.canShowGuide(7));
        // unknown type: no config
        assertFalse(SuperGuideManager.canShowGuide(10));
        // switched off, globally or for the type
        assertRefusedWith(prefs().edit().putBoolean("outside_guide_enabled", false));
        assertRefusedWith(prefs().edit().putBoolean("popup_unlock_enabled", false));
        // daily count reached
        assertRefusedWith(prefs().edit().putInt("max_show_times_per_day", 0));
        // phone call going on
        TelephonyManager phone = app.getSystemService(TelephonyManager.class);
        // Ringing counts as a call. The state is set back to idle so that the later checks are not
        // refused for this reason.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(SuperGuideManager.canShowGuide(7));
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // one of the app's pages in the foreground (a translucent SDK page does not count)
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        assertFalse(SuperGuideManager.canShowGuide(7));
        page.pause().stop();
        ActivityController<ToTranslucentActivity> sdkPage =
                Robolectric.buildActivity(ToTranslucentActivity.class).setup();
        assertTrue(SuperGuideManager.canShowGuide(7));
        sdkPage.pause().stop();

        // a shown guide starts the interval
        SuperGuideActivity.scheduleGuide(app, 7);
        ActivityController<SuperGuideActivity> shown = launchScheduledGuide();
        SuperGuideActivity guide = shown.get();
        // Showing the guide starts the interval, so the same type is refused at once.
        assertFalse(SuperGuideManager.canShowGuide(7));
        // closing it with the no-tips box refuses the type for today, while no-tips is on
        guide.mRbNoTips.setChecked(true);
        guide.mIvClose.performClick();
        assertTrue(guide.isFinishing());
        shown.pause().stop();
        // A zero interval and one second of clock time take the interval out of play. Any refusal
        // of type 7 that remains comes from the no-tips choice alone.
        prefs().edit().putInt("show_interval_minutes", 0).commit();
        SystemClock.sleep(1000);
        assertFalse(SuperGuideManager.canShowGuide(7));
        // Type 6 is still allowed: no-tips refuses only the type whose guide was closed.
        assertTrue(SuperGuideManager.canShowGuide(6));
        // Turning no_tips_enabled off lifts the refusal at once, with no wait.
        prefs().edit().putBoolean("no_tips_enabled", false).commit();
        assertTrue(SuperGuideManager.canShowGuide(7));
    }

    private static long events(String eventId) {
        // Counts log lines tagged Analytics whose message starts with the event id and a space.
        // The space keeps an id from also matching a longer id that begins with it.
        return ShadowLog.getLogsForTag("Analytics").stream().filter(l -> l.msg.startsWith(eventId + " ")).count();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences(DeviceFeatures.PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Applies one setting, checks the unlock guide is refused, then clears the setting. */
    private void assertRefusedWith(SharedPreferences.Editor edit) {
        edit.commit();
        assertFalse(SuperGuideManager.canShowGuide(7));
        // clear() drops every key, so each refusal is tested alone against default settings.
        prefs().edit().clear().commit();
    }

    private ActivityController<SuperGuideActivity> launchScheduledGuide() {
        // A null here means no guide was scheduled, and the message names that case.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull("no guide scheduled", alarm);
        // The alarm's PendingIntent holds the intent it was made with. setup() then takes the
        // guide through create, start and resume with it.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        return Robolectric.buildActivity(SuperGuideActivity.class, intent).setup();
    }
}
