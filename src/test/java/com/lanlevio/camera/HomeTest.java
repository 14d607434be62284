/*
 * Drives MainActivity under Robolectric. Each test launches it and lets the main looper run one
 * second, so the delayed dialogs and the ad's no-fill callback fire. It then clicks grid tiles or
 * shortcut buttons and reads each started Intent from the application shadow. Values seeded in the
 * "camera_cache" preferences before launch choose which dialog or flow appears, and the assertions
 * check the flags and the used-function list the app writes back.
 */
package com.lanlevio.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.camera.usedfunc.UsedFuncStore;
import com.lanlevio.camera.view.activity.MainActivity;
import com.lanlevio.camera.view.activity.camera.NewCameraActivity;
import com.lanlevio.camera.view.activity.matting.MattingListActivity;
import com.lanlevio.camera.view.activity.settings.SettingsActivity;
import com.lanlevio.camera.view.dialog.UnlockCameraFuncDialogFragment;
import com.lib.common.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Camera home tab, unlocking a function, the matting shortcut and the launch
 * dialogs with UsedFuncStore's order.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity activity;

    private void launch() {
        // setup() takes the activity through create, start and resume, so the layout and the grid
        // exist before the looper is idled.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private void idle() {
        // idleFor moves the paused main looper's clock forward one second and runs everything
        // posted with a delay up to that point; plain idle() would run only tasks that are already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Clicks the grid tile at adapter position (0 is the title row). */
    private void clickTile(int position) {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // The holder exists only for a tile that is laid out; for a position off screen the lookup
        // would return null.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the transaction a click committed right away, so a dialog it shows can be found by
        // tag on the next line.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    private Intent nextStarted() {
        // getNextStartedActivity removes the Intent it returns, so each call consumes one start
        // and gives null when nothing else was started.
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    private Fragment unlockDialog() {
        return activity.getSupportFragmentManager().findFragmentByTag("UnlockCameraFuncDialogFragment");
    }

    @Test
    public void tileAndShortcutClicksReachTheirTargets() {
        launch();
        // first launch: new user try dialog
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TryFuncDialogFragment"));

        // finger guide shown once, on the 107 tile
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // A null lookup means the stub is no longer in the tile's hierarchy, which is what happens
        // once a ViewStub has been inflated.
        assertNull(grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.guideViewStub));
        assertTrue(SPUtils.getInstance().getBoolean("SP_KEY_HAS_SHOW_MAIN_PAGE_FUNC_FINGER_GUIDE"));

        // This tile starts no activity; it only shows a toast, and the idle lets the toast appear
        // before it is read.
        clickTile(8); // type 999
        idle();
        assertEquals("更多功能即将上线，敬请期待...", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        activity.findViewById(R.id.camera_settings_btn).performClick();
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());

        activity.findViewById(R.id.shortcut_camera).performClick();
        Intent camera = nextStarted();
        assertEquals(NewCameraActivity.class.getName(), camera.getComponent().getClassName());
        // The shortcut opens the camera with type 102 and extra false; the defaults passed to the
        // getters differ from these, so a missing extra fails.
        assertEquals(102, camera.getIntExtra("func_type", 0));
        assertFalse(camera.getBooleanExtra("extra", true));

        activity.findViewById(R.id.shortcut_matting).performClick();
        Intent matting = nextStarted();
        assertEquals(MattingListActivity.class.getName(), matting.getComponent().getClassName());
        // Builds the matting screen from the captured Intent, so it starts exactly as the shortcut
        // asked.
        MattingListActivity screen = Robolectric.buildActivity(MattingListActivity.class, matting).setup().get();
        screen.findViewById(R.id.matting_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lockedTileUnlocksOnNoFillAndOpensCamera() {
        launch();
        clickTile(2); // type 107, locked
        UnlockCameraFuncDialogFragment dialog = (UnlockCameraFuncDialogFragment) unlockDialog();
        // The unlock dialog is showing right after the click, before the looper runs the no-fill
        // callback.
        assertTrue(dialog.getDialog().isShowing());
        // the reward ad reports no fill: the dialog closes and the camera opens with rewarded false
        idle();
        // After the idle the fragment has been removed, so the no-fill path dismissed the dialog
        // itself.
        assertFalse(dialog.isAdded());
        Intent camera = nextStarted();
        assertEquals(NewCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(107, camera.getIntExtra("func_type", 0));
        assertFalse(camera.getBooleanExtra("extra", true));
        // no reward, so nothing is stored
        assertFalse(SPUtils.getInstance("camera_cache").getBoolean("sp_key_first_unlock_func_type_107", false));
    }

    @Test
    public void storedUnlockFlagSkipsDialog() {
        // The unlock flag is stored before launch, so the tile click reads it and skips the
        // dialog.
        SPUtils.getInstance("camera_cache").putBoolean("sp_key_first_unlock_func_type_106", true);
        launch();
        clickTile(4); // type 106
        // The click commits no dialog; the camera start runs only after the idle.
        assertNull(unlockDialog());
        idle();
        Intent camera = nextStarted();
        assertEquals(106, camera.getIntExtra("func_type", 0));
    }

    @Test
    public void laterLaunchOffersFirstUnusedFunctionInDefaultOrder() {
        // A launch count of 1 marks this as a later launch, so the first-launch dialog must not
        // appear.
        SPUtils.getInstance("camera_cache").putInt("sp_key_main_launch_count", 1);
        UsedFuncStore.getInstance().recordUsedFunc(102);
        UsedFuncStore.getInstance().recordUsedFunc(101);
        // Recording 102 again leaves the list unchanged, so each type is kept once, in the order
        // it was first recorded.
        UsedFuncStore.getInstance().recordUsedFunc(102);
        assertEquals("[102,101]", SPUtils.getInstance("camera_cache").getString("SP_KEY_USED_FUNC_LIST"));

        // On this launch the recommended function is 107; its dialog closes on no fill and starts
        // its camera, and 107 is appended to the stored list.
        launch();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TryFuncDialogFragment"));
        // the recommended function's dialog closes on no fill and opens its camera
        assertEquals(107, nextStarted().getIntExtra("func_type", 0));
        // the offered function counts as used now
        assertEquals("[102,101,107]", SPUtils.getInstance("camera_cache").getString("SP_KEY_USED_FUNC_LIST"));
    }
}
