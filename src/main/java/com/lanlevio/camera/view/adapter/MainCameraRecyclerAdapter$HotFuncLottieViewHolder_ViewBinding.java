/*
 * Binds the three views of a HotFuncLottieViewHolder. The constructor looks each one up by id in
 * the row view and stores it in the holder's fields. unbind later nulls those fields so the holder
 * stops holding them, and it can succeed only once, since a second call throws.
 */
package com.lanlevio.camera.view.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.camera.R;

public class MainCameraRecyclerAdapter$HotFuncLottieViewHolder_ViewBinding implements Unbinder {
  private MainCameraRecyclerAdapter.HotFuncLottieViewHolder target;

  @UiThread
  public MainCameraRecyclerAdapter$HotFuncLottieViewHolder_ViewBinding(
      MainCameraRecyclerAdapter.HotFuncLottieViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.mFuncLottie = Utils.findRequiredViewAsType(source, R.id.funcLottie, "field 'mFuncLottie'", LottieAnimationView.class);
    target.guideViewStub = Utils.findRequiredViewAsType(source, R.id.guideViewStub, "field 'guideViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCameraRecyclerAdapter.HotFuncLottieViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIv = null;
    target.mFuncLottie = null;
    target.guideViewStub = null;
  }
}
