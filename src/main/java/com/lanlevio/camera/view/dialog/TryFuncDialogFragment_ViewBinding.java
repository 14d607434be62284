/*
 * Connects the dialog's root_lay view to its onClick handler through a debouncing listener. unbind
 * detaches that listener and drops both references, and a second unbind throws.
 */
package com.lanlevio.camera.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;

public class TryFuncDialogFragment_ViewBinding implements Unbinder {
  private TryFuncDialogFragment target;

  private View viewRootLay;

  @UiThread
  public TryFuncDialogFragment_ViewBinding(final TryFuncDialogFragment fragment, View source) {
    this.target = fragment;

    View view;
    // The lookup fails if root_lay is missing from the layout, and the description names the
    // method that needed it.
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
    // Calling unbind twice throws here instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRootLay.setOnClickListener(null);
    viewRootLay = null;
  }
}
