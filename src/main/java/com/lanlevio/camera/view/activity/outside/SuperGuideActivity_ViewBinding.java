package com.lanlevio.camera.view.activity.outside;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.camera.R;

public class SuperGuideActivity_ViewBinding implements Unbinder {
  private SuperGuideActivity activity;

  private View rootView;

  @UiThread
  public SuperGuideActivity_ViewBinding(SuperGuideActivity target, View source) {
    this.activity = target;

    View view;
    view = Utils.findRequiredView(source, R.id.root, "field 'mVRoot' and method 'onMisActionClick'");
    target.mVRoot = view;
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMisActionClick();
      }
    });
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mVClose = Utils.findRequiredView(source, R.id.v_close, "field 'mVClose'");
    target.mLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'mLottieAnimationView'", LottieAnimationView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mTvAction1 = Utils.findRequiredViewAsType(source, R.id.tv_action_1, "field 'mTvAction1'", TextView.class);
    target.mTvAction2 = Utils.findOptionalViewAsType(source, R.id.tv_action_2, "field 'mTvAction2'", TextView.class);
    target.mRbNoTips = Utils.findRequiredViewAsType(source, R.id.rb_no_tips, "field 'mRbNoTips'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperGuideActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mVRoot = null;
    target.mIvClose = null;
    target.mVClose = null;
    target.mLottieAnimationView = null;
    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mTvAction1 = null;
    target.mTvAction2 = null;
    target.mRbNoTips = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
