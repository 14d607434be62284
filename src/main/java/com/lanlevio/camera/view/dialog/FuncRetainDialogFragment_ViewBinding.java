/*
 * Binds FuncRetainDialogFragment's picture, feature image, Lottie view, tips text and checkbox to
 * their ids. Taps on the redeem button, the close button and the never-remind label all go to the
 * single onClick method, which tells them apart by view id. Each listener is debounced. unbind
 * nulls the five fields, detaches the three listeners and throws if called a second time.
 */
package com.lanlevio.camera.view.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;
import com.to.base.ui.widget.SafeLottieAnimationView;

public class FuncRetainDialogFragment_ViewBinding implements Unbinder {
  private FuncRetainDialogFragment target;

  /**
   * Each of these three views is held so unbind can detach its listener.
   */
  private View viewRedeem;

  private View viewClose;

  private View viewNeverRemind;

  @UiThread
  public FuncRetainDialogFragment_ViewBinding(final FuncRetainDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is missing or the view has the
    // wrong type.
    target.mPicIv = Utils.findRequiredViewAsType(source, R.id.dialog_func_retain_pic_iv, "field 'mPicIv'", ImageView.class);
    target.mFuncImgIv = Utils.findRequiredViewAsType(source, R.id.dialog_func_retain_func_img_iv, "field 'mFuncImgIv'", ImageView.class);
    target.mFuncLottie = Utils.findRequiredViewAsType(source, R.id.dialog_func_retain_func_lottie_av, "field 'mFuncLottie'", SafeLottieAnimationView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_func_retain_tips_tv, "field 'mTipsTv'", TextView.class);
    target.mNeverRemindCb = Utils.findRequiredViewAsType(source, R.id.dialog_func_retain_never_remind_cb, "field 'mNeverRemindCb'", CheckBox.class);
    // Click-only views use findRequiredView because no field stores them.
    view = Utils.findRequiredView(source, R.id.dialog_func_retain_redeem_btn, "method 'onClick'");
    viewRedeem = view;
    // Passes the tapped view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_func_retain_never_remind_tv, "method 'onClick'");
    viewNeverRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FuncRetainDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.mPicIv = null;
    target.mFuncImgIv = null;
    target.mFuncLottie = null;
    target.mTipsTv = null;
    target.mNeverRemindCb = null;

    // Removing the listeners drops the views' references to the fragment.
    viewRedeem.setOnClickListener(null);
    viewRedeem = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewNeverRemind.setOnClickListener(null);
    viewNeverRemind = null;
  }
}
