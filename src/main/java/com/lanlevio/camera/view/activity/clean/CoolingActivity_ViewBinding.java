/*
 * Binds CoolingActivity's view fields to views found by id under the given root and wires the
 * cancel view's clicks to onCancel through a DebouncingOnClickListener. The constructor must run
 * before the activity touches these fields. unbind nulls the same fields, removes the click
 * listener, and may run only once.
 */
package com.lanlevio.camera.view.activity.clean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.camera.R;
import com.lanlevio.camera.view.widget.CommonHeaderView;

public class CoolingActivity_ViewBinding implements Unbinder {
    private CoolingActivity target;

    /**
     * Kept only so unbind can detach the click listener it set.
     */
    private View viewCancel;

    @UiThread
    public CoolingActivity_ViewBinding(final CoolingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the quoted field if the id is missing under
        // source or the view has a different type.
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'mHeaderView'", CommonHeaderView.class);
        target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'mHeadIv'", ImageView.class);
        target.mScanResultHeadLay = Utils.findRequiredViewAsType(source, R.id.scanResultHeadLay, "field 'mScanResultHeadLay'", ViewGroup.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'mTvSubtitle'", TextView.class);
        target.mCoolingScanLottie = Utils.findRequiredViewAsType(source, R.id.coolingScanLottie, "field 'mCoolingScanLottie'", LottieAnimationView.class);
        target.mCoolingLottie = Utils.findRequiredViewAsType(source, R.id.coolingLottie, "field 'mCoolingLottie'", LottieAnimationView.class);
        // The cancel view is found once and serves both the field and the click binding, so its
        // message names both.
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'mTvCancel' and method 'onCancel'");
        target.mTvCancel = Utils.castView(view, R.id.tvCancel, "field 'mTvCancel'", TextView.class);
        viewCancel = view;
        // The debouncing listener drops clicks that come too close together, so onCancel is not
        // run twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CoolingActivity target = this.target;
        // Clearing target first makes any second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderView = null;
        target.mHeadIv = null;
        target.mScanResultHeadLay = null;
        target.mTvTitle = null;
        target.mTvSubtitle = null;
        target.mCoolingScanLottie = null;
        target.mCoolingLottie = null;
        target.mTvCancel = null;

        // Detaching the listener ensures the view no longer calls onCancel on a released activity.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
