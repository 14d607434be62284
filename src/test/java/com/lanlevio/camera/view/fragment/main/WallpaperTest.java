/*
 * Runs the wallpaper tab under Robolectric against a local WallpaperServer. Storing the server's
 * address under RemoteConfig.KEY_WALLPAPER_URL points the app at it before the main activity is
 * built. The first test follows categories into tabs and pager pages, then a grid tap into
 * WpPreviewActivity, whose action sets the system wallpaper. The second test starts with nothing
 * listening on the port so the error view shows, then starts a server on that same port and
 * reloads. Each server is stopped in a finally block so a failed assert does not leave it running.
 */
package com.lanlevio.camera.view.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.activity.MainActivity;
import com.lanlevio.camera.view.activity.wallpaper.WpPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import shared.core.remote.api.RemoteConfig;
import shared.core.remote.api.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Same polling as in VideoTest: up to 500 rounds of draining the main looper and sleeping 20
     * ms, and the test fails if the condition never holds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The URL is committed synchronously before the activity is built, so it is already stored
     * when the tab first loads; each test passes its own port.
     */
    private MainActivity openWallpaperTab(int port) {
        app.getSharedPreferences(RemoteConfig.STORE, Context.MODE_PRIVATE).edit()
                .putString(RemoteConfig.KEY_WALLPAPER_URL, "http://127.0.0.1:" + port).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_wallpaper).performClick();
        return main;
    }

    /**
     * A RecyclerView creates no child views until it is laid out. Without this fixed 1080x1920
     * measure and layout, getChildAt would return null for the grid items.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void categoriesThenWallpapersThenSetWallpaper() throws Exception {
        WallpaperServer server = new WallpaperServer(0, 5, "风景", "动漫", "萌宠").start();
        try {
            MainActivity main = openWallpaperTab(Integer.parseInt(server.baseUrl().replaceAll(".*:", "")));
            waitFor(() -> main.findViewById(R.id.loading_view).getVisibility() == View.GONE);
            // The tab layout's first child holds one view per tab, so three categories give three
            // children.
            ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
            assertEquals(3, tabs.getChildCount());
            ViewPager pager = main.findViewById(R.id.vp_wallpaper_content);
            assertEquals(3, pager.getAdapter().getCount());

            tabs.getChildAt(1).performClick();
            assertEquals(1, WallpaperMainFragment.lastTabIndex);
            // Retried until the shown page has been created and its grid lists all 5 wallpapers;
            // shownList gives null before that.
            waitFor(() -> {
                RecyclerView page = shownList(main, pager);
                return page != null && page.getAdapter().getItemCount() == 5;
            });
            RecyclerView grid = layout(shownList(main, pager));
            // Taps the third wallpaper, index 2, which is why the preview pager is expected to
            // open at item 2.
            grid.getChildAt(2).performClick();

            // Robolectric only records the started intent, so the preview activity is built by
            // hand from that same intent.
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(WpPreviewActivity.class.getName(), intent.getComponent().getClassName());
            WpPreviewActivity preview = Robolectric.buildActivity(WpPreviewActivity.class, intent).setup().get();
            assertEquals(2, ((ViewPager) preview.findViewById(R.id.viewPager)).getCurrentItem());
            preview.findViewById(R.id.llAction).performClick();
            WallpaperManager wm = WallpaperManager.getInstance(app);
            // The wallpaper is not set at once on the click, so the test polls until the system
            // bitmap appears.
            waitFor(() -> shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
            assertEquals(360, shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        } finally {
            server.stop();
        }
    }

    /** The grid of the page the pager shows. */
    private static RecyclerView shownList(MainActivity main, ViewPager pager) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_2");
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives each page
        // fragment, so this finds the fragment of the shown item. It returns null while that page
        // or its view is not yet made, so waitFor can retry.
        Fragment page = tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.wp_recycler);
    }

    @Test
    public void errorStateThenReloadShowsCategories() throws Exception {
        int port;
        // Binding port 0 gets a free port, and the socket closes at once, so nothing listens there
        // when the tab first loads and the load fails.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        MainActivity main = openWallpaperTab(port);
        View error = main.findViewById(R.id.loading_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        // The server is started on the port that failed before, so the reload reaches it without
        // the stored URL being changed.
        WallpaperServer server = new WallpaperServer(port, 3, "风景").start();
        try {
            main.findViewById(R.id.loading_reload).performClick();
            waitFor(() -> main.findViewById(R.id.loading_view).getVisibility() == View.GONE);
            assertNotNull(((ViewPager) main.findViewById(R.id.vp_wallpaper_content)).getAdapter());
            // One category was served, so the tab strip holds exactly one tab.
            assertEquals(1, ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildCount());
        } finally {
            server.stop();
        }
    }
}
