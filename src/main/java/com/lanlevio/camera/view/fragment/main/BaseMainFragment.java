/*
 * Gives home tabs two hooks: initViews for building the view, and lazyLoad for work that waits
 * until the tab is first resumed.
 */
package com.lanlevio.camera.view.fragment.main;

import android.view.View;

import com.lib.common.base.BaseFragment;

/**
 * 首页 tab 基类：视图创建后调用 initViews，tab 第一次显示（首次 onResume）时调用 lazyLoad
 */
public abstract class BaseMainFragment extends BaseFragment {

    /**
     * Taken from the runtime class, so each subclass gets its own name.
     */
    protected final String tag = getClass().getSimpleName();

    /**
     * Held per instance, so a recreated fragment runs lazyLoad again on its first resume.
     */
    private boolean loaded;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        initViews(rootView);
    }

    protected void initViews(View parent) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    /**
     * 懒加载，只调用一次
     */
    public void lazyLoad() {
    }
}
