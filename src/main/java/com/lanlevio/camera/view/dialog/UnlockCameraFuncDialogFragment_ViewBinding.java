/*
 * Binds the image, unlock text and Lottie views by ID into the dialog's fields, and routes clicks
 * on root_lay to onClick through a debouncing listener. unbind nulls those fields and removes the
 * listener, so the fragment's view fields must not be used afterwards. Calling unbind twice
 * throws.
 */
package com.lanlevio.camera.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;
import com.to.base.ui.widget.SafeLottieAnimationView;

public class UnlockCameraFuncDialogFragment_ViewBinding implements Unbinder {
  private UnlockCameraFuncDialogFragment target;

  private View viewRootLay;

  @UiThread
  public UnlockCameraFuncDialogFragment_ViewBinding(
      final UnlockCameraFuncDialogFragment fragment, View source) {
    this.target = fragment;

    View view;
    // Each lookup fails at bind time if the view is missing or has another type, and the quoted
    // text names the field.
    fragment.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    fragment.mUnlockText = Utils.findRequiredViewAsType(source, R.id.unlock_text, "field 'mUnlockText'", TextView.class);
    fragment.mFuncLottie = Utils.findRequiredViewAsType(source, R.id.func_lottie, "field 'mFuncLottie'", SafeLottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.root_lay, "method 'onClick'");
    viewRootLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is held in a local so the binding's own reference can be cleared before the
    // fragment's fields are nulled through it.
    UnlockCameraFuncDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mUnlockText = null;
    target.mFuncLottie = null;

    // Removing the listener stops later clicks from reaching a fragment whose fields are now null.
    viewRootLay.setOnClickListener(null);
    viewRootLay = null;
  }
}
