/*
 * Builds the wallpaper home tab, with a tab strip over a ViewPager that has one WpListFragment per
 * wallpaper category. initViews starts loading the categories on the activity-scoped
 * WallpaperViewModel. lazyLoad shows the loading state and observes the result, and a reload from
 * the error view observes again. Each non-empty category list rebuilds the pager adapter and the
 * tabs, while an empty or null list shows the error state. Tab taps store their index in the
 * static lastTabIndex, which other code can read.
 */
package com.lanlevio.camera.view.fragment.main;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.wallpaper.WallpaperCategory;
import com.lanlevio.camera.viewmodel.wallpaper.WallpaperViewModel;
import com.lanlevio.camera.view.fragment.wallpaper.WpListFragment;
import com.lanlevio.camera.view.widget.LoadingView;
import com.lanlevio.camera.view.widget.MainHeaderView;
import com.lanlevio.camera.view.widget.ScrollTabLayout;
import com.lib.common.utils.StatusBarUtils;
import com.lib.common.utils.DisplayUtils;

import java.util.List;

public class WallpaperMainFragment extends BaseMainFragment {

    /**
     * 上一个点击的壁纸类别索引
     */
    public static int lastTabIndex;

    @BindView(R.id.header_view)
    MainHeaderView mHeaderView;
    @BindView(R.id.tab_layout)
    ScrollTabLayout<WallpaperCategory> mScrollTabLayout;
    @BindView(R.id.vp_wallpaper_content)
    ViewPager mVpContent;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;

    private WallpaperPagerAdapter pagerAdapter;
    private WallpaperViewModel wallpaperViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_wallpaper;
    }

    @Override
    protected void initViews(View parent) {
        super.initViews(parent);
        // This adjusts the header for the status bar, so the header does not sit under it.
        StatusBarUtils.fitStatusBar(requireActivity(), mHeaderView);
        // 获取壁纸列表
        wallpaperViewModel = new ViewModelProvider(requireActivity()).get(WallpaperViewModel.class);
        // Loading starts here in initViews, before lazyLoad observes the result, so the data may
        // already be there when the observer attaches.
        wallpaperViewModel.loadCategories();
        mLoadingView.setOnReloadListener(new LoadingView.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload only observes again; it does not call loadCategories.
                observeWallpapers();
            }
        });
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // 显示加载中
        mLoadingView.showLoading();
        // 观察壁纸数据
        observeWallpapers();
    }

    /**
     * 观察壁纸数据
     */
    private void observeWallpapers() {
        // The fragment itself is the lifecycle owner, so updates stop while it is not at least
        // started and the observer is removed when it is destroyed.
        wallpaperViewModel.getCategories().observe(this, list -> {
            // A null or empty list both count as failure and keep the previous pager untouched.
            if (list == null || list.size() == 0) {
                mLoadingView.showError();
                return;
            }

            mLoadingView.showContent();
            // A new adapter is built on every emission, so its fragment cache starts empty again.
            pagerAdapter = new WallpaperPagerAdapter(getChildFragmentManager(), list);
            // 8 dp is converted to pixels for the current screen density before it is passed as
            // the tab offset.
            int leftRightOffset = DisplayUtils.dp2px(8.0F);
            mScrollTabLayout.setupWithViewPager(mVpContent, list, leftRightOffset, index -> lastTabIndex = index);
            mVpContent.setAdapter(pagerAdapter);
        });
    }

    /**
     * 用于展示壁纸
     */
    static class WallpaperPagerAdapter extends FragmentPagerAdapter {

        /**
         * The list is kept by reference, so getCount and getItem follow this list as it stands.
         */
        private List<WallpaperCategory> wallpapers;
        private SparseArray<Fragment> fragments;

        public WallpaperPagerAdapter(@NonNull FragmentManager fm, List<WallpaperCategory> categories) {
            // With this behaviour only the current page's fragment reaches RESUMED, and the others
            // stay STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            wallpapers = categories;
            fragments = new SparseArray<>();
        }

        @Override
        public int getCount() {
            return wallpapers.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The SparseArray cache makes the same position return the same fragment on repeat
            // calls. A new one is built with the position and the category's id.
            Fragment fragment = fragments.get(position);
            if (fragment == null) {
                fragment = WpListFragment.newInstance(position, wallpapers.get(position).id);
                fragments.put(position, fragment);
            }
            return fragment;
        }
    }

}
