/*
 * Base for fragments built from a layout: onCreateView inflates getLayoutId() into the container
 * without attaching it and binds it, then onViewCreated runs initView before the
 * onViewCreated(View) hook. Rx subscriptions passed to addDisposable are held until onDestroy.
 */
package com.lib.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Fragment base: inflates {@link #getLayoutId()}, binds it with ButterKnife and calls
 * {@link #initView(View)} then {@link #onViewCreated(View)}.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Collects subscriptions for the fragment's whole life, not only for its view's life, so they
     * outlive onDestroyView.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        onViewCreated(view);
    }

    protected void initView(View rootView) {
    }

    protected void onViewCreated(View view) {
    }

    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        // clear() disposes each held subscription but leaves the container usable, so anything
        // added afterwards is still tracked.
        mDisposables.clear();
        super.onDestroy();
    }
}
