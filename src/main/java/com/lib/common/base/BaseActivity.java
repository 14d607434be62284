package com.lib.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.lib.common.utils.StatusBarUtils;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Activity base: sets the layout from {@link #getLayoutId()}, binds views with ButterKnife, makes
 * the status bar transparent (the header view, if any, is padded below it) and then calls the
 * init hooks, unless finish() was called before onCreate. Disposables added through
 * {@link #addDisposable(Disposable)} are disposed on destroy.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected final String TAG = getClass().getSimpleName();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finished before it was created (nothing to show): no layout is set.
        if (isFinishing()) {
            return;
        }
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        StatusBarUtils.setTransparent(this, isDarkStatusBar());
        View headerView = getHeaderView();
        if (headerView != null) {
            StatusBarUtils.fitStatusBar(this, headerView);
        }
        onInit(savedInstanceState);
    }

    /**
     * Init hook run after the views are bound. By default it runs {@link #initViewModel(Bundle)},
     * {@link #initView(Bundle)} and then {@link #initViews(Bundle)}.
     */
    protected void onInit(@Nullable Bundle savedInstanceState) {
        initViewModel(savedInstanceState);
        initView(savedInstanceState);
        initViews(savedInstanceState);
    }

    protected void initViewModel(@Nullable Bundle savedInstanceState) {
    }

    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    protected void initViews(@Nullable Bundle savedInstanceState) {
    }

    /** The view to push below the transparent status bar, or null for none. */
    protected View getHeaderView() {
        return null;
    }

    /** True gives dark status bar icons (for light pages). */
    protected boolean isDarkStatusBar() {
        return true;
    }

    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
