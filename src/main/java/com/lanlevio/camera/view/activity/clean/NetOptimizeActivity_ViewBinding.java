/*
 * Binds NetOptimizeActivity's fourteen view fields to the views found by id under source. unbind
 * nulls them all again. Each binding object may be unbound only once.
 */
package com.lanlevio.camera.view.activity.clean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.camera.R;
import com.lanlevio.camera.view.widget.CommonHeaderView;

/**
 * Assigns every bound field of the target in the constructor and clears them all in unbind.
 */
public class NetOptimizeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind; null marks this binding as already released.
     */
    private NetOptimizeActivity target;

    /**
     * The activity's fields are usable only after this constructor returns.
     */
    @UiThread
    public NetOptimizeActivity_ViewBinding(NetOptimizeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is absent
        // from source, so a layout missing any of these views stops here rather than producing a
        // null field.
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'mHeaderView'", CommonHeaderView.class);
        target.mNetOptimizingLay = Utils.findRequiredViewAsType(source, R.id.netOptimizingLay, "field 'mNetOptimizingLay'", ViewGroup.class);
        target.mLottieNetOpt = Utils.findRequiredViewAsType(source, R.id.lottieNetOpt, "field 'mLottieNetOpt'", LottieAnimationView.class);
        target.mTvTips1 = Utils.findRequiredViewAsType(source, R.id.tips1, "field 'mTvTips1'", TextView.class);
        target.mTvTips2 = Utils.findRequiredViewAsType(source, R.id.tips2, "field 'mTvTips2'", TextView.class);
        target.mTvTips3 = Utils.findRequiredViewAsType(source, R.id.tips3, "field 'mTvTips3'", TextView.class);
        target.mIvStatus1 = Utils.findRequiredViewAsType(source, R.id.ivStatus1, "field 'mIvStatus1'", ImageView.class);
        target.mIvStatus2 = Utils.findRequiredViewAsType(source, R.id.ivStatus2, "field 'mIvStatus2'", ImageView.class);
        target.mIvStatus3 = Utils.findRequiredViewAsType(source, R.id.ivStatus3, "field 'mIvStatus3'", ImageView.class);
        target.mFinishLay = Utils.findRequiredViewAsType(source, R.id.finishLay, "field 'mFinishLay'", ViewGroup.class);
        target.mLottieFinish = Utils.findRequiredViewAsType(source, R.id.lottieFinish, "field 'mLottieFinish'", LottieAnimationView.class);
        target.mTvBestStatus = Utils.findRequiredViewAsType(source, R.id.tvBestStatus, "field 'mTvBestStatus'", TextView.class);
        target.mTvCurSpeed = Utils.findRequiredViewAsType(source, R.id.tvCurSpeed, "field 'mTvCurSpeed'", TextView.class);
        target.mTvOptExpect = Utils.findRequiredViewAsType(source, R.id.tvOptExpect, "field 'mTvOptExpect'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local and cleared first, so a second unbind hits the null check and throws
        // instead of silently running again.
        NetOptimizeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the views be released even if the activity object is still
        // referenced; any later access to them in the activity will meet null.
        target.mHeaderView = null;
        target.mNetOptimizingLay = null;
        target.mLottieNetOpt = null;
        target.mTvTips1 = null;
        target.mTvTips2 = null;
        target.mTvTips3 = null;
        target.mIvStatus1 = null;
        target.mIvStatus2 = null;
        target.mIvStatus3 = null;
        target.mFinishLay = null;
        target.mLottieFinish = null;
        target.mTvBestStatus = null;
        target.mTvCurSpeed = null;
        target.mTvOptExpect = null;
    }
}
