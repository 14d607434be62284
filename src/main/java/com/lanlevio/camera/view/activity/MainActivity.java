/*
 * Hosts the three home tabs in one container. initView attaches or reuses one fragment per tab id,
 * wires each tab button to selectTab and selects the first tab; on a fresh start it also fires the
 * finger guide and the launch dialog. selectTab shows one fragment and caps the others at STARTED.
 * showLaunchDialog counts launches in preferences to choose between the trial dialog and the
 * unlock dialog.
 */
package com.lanlevio.camera.view.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevio.camera.R;
import com.lanlevio.camera.model.viewmodel.MainViewModel;
import com.lanlevio.camera.usedfunc.UsedFuncStore;
import com.lanlevio.camera.view.dialog.TryFuncDialogFragment;
import com.lanlevio.camera.view.fragment.main.CameraMainFragment;
import com.lanlevio.camera.view.fragment.main.VideoMainFragment;
import com.lanlevio.camera.view.fragment.main.WallpaperMainFragment;
import com.lib.common.base.BaseActivity;
import com.lib.common.utils.SPUtils;

/**
 * 首页：相机、视频、壁纸三个 tab。首次启动弹新人试用弹窗，之后每次启动弹功能解锁推荐弹窗
 */
public class MainActivity extends BaseActivity {

    private static final String SP_KEY_MAIN_LAUNCH_COUNT = "sp_key_main_launch_count";
    private static final int[] TAB_IDS = {R.id.tab_camera, R.id.tab_video, R.id.tab_wallpaper};

    /**
     * Indexed like TAB_IDS: 0 is camera, 1 is video and 2 is wallpaper.
     */
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            // After recreation the fragment manager has already restored the tabs under these
            // tags, so they are reused instead of being added a second time.
            fragments[i] = fm.findFragmentByTag("main_tab_" + i);
            if (fragments[i] == null) {
                fragments[i] = i == 0 ? new CameraMainFragment() : i == 1 ? new VideoMainFragment() : new WallpaperMainFragment();
                transaction.add(R.id.main_container, fragments[i], "main_tab_" + i);
            }
            final int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> selectTab(index));
        }
        // Committed synchronously so every fragment is attached before selectTab shows or hides
        // it.
        transaction.commitNow();
        selectTab(0);

        // Runs only on a fresh start, so a recreated activity neither repeats the guide nor counts
        // another launch.
        if (savedInstanceState == null) {
            // 手指引导
            new ViewModelProvider(this).get(MainViewModel.class).liveData.setValue(true);
            showLaunchDialog();
        }
    }

    /**
     * 首次启动为新用户，弹试用弹窗；之后的启动推荐第一个未使用的功能
     */
    private void showLaunchDialog() {
        SPUtils sp = SPUtils.getInstance("camera_cache");
        int launchCount = sp.getInt(SP_KEY_MAIN_LAUNCH_COUNT, 0);
        // The count is stored before any dialog shows. The first launch reads 0, writes 1 and
        // shows the trial dialog; the second reads 1, writes 2 and gets the unlock dialog.
        sp.putInt(SP_KEY_MAIN_LAUNCH_COUNT, launchCount + 1);
        if (launchCount == 0) {
            TryFuncDialogFragment.show(getSupportFragmentManager());
        } else {
            UsedFuncStore.getInstance().showUnlockDialog(getSupportFragmentManager());
        }
    }

    /**
     * 切换 tab：只有当前 tab 进入 RESUMED，首次进入时触发 lazyLoad
     */
    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == index);
            if (i == index) {
                transaction.show(fragments[i]).setMaxLifecycle(fragments[i], Lifecycle.State.RESUMED);
            } else {
                transaction.hide(fragments[i]).setMaxLifecycle(fragments[i], Lifecycle.State.STARTED);
            }
        }
        // Applied at once, and it does not throw if a tap lands after the activity state has been
        // saved.
        transaction.commitNowAllowingStateLoss();
    }
}
