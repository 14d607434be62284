/*
 * Wires btn_close in CameraFaceGuideDialogFragment to its onClick handler through a debouncing
 * listener, passing the tapped view along, and detaches it in unbind. No fragment fields are
 * assigned, since the fragment declares no bound views.
 */
package com.lanlevio.camera.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;

public class CameraFaceGuideDialogFragment_ViewBinding implements Unbinder {
  private CameraFaceGuideDialogFragment target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View viewClose;

  @UiThread
  public CameraFaceGuideDialogFragment_ViewBinding(final CameraFaceGuideDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails with a message naming onClick if btn_close is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    viewClose = view;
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
    CameraFaceGuideDialogFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the view's reference to the fragment.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
