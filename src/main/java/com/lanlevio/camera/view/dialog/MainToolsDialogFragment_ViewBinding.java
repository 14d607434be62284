/*
 * Attaches debouncing click listeners to the five entries of MainToolsDialogFragment. Each
 * listener forwards the tapped view to onClick, which dispatches on its id. No fragment fields are
 * assigned, because the fragment declares no bound views. unbind detaches and nulls all five
 * views, and a second call throws.
 */
package com.lanlevio.camera.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;

public class MainToolsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as released.
   */
  private MainToolsDialogFragment target;

  /**
   * One field per clickable entry, kept only so unbind can remove its listener.
   */
  private View viewPhotoClean;

  private View viewVideoClean;

  private View viewFileClean;

  private View viewPhoneSpeed;

  private View viewClose;

  @UiThread
  public MainToolsDialogFragment_ViewBinding(final MainToolsDialogFragment target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming onClick if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.layout_tool_photo_clean, "method 'onClick'");
    viewPhotoClean = view;
    // Debouncing filters rapid repeated taps before onClick runs its own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tool_video_clean, "method 'onClick'");
    viewVideoClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tool_file_clean, "method 'onClick'");
    viewFileClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tool_phone_speed, "method 'onClick'");
    viewPhoneSpeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tool_close, "method 'onClick'");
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
    MainToolsDialogFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops that view's reference to the fragment.
    viewPhotoClean.setOnClickListener(null);
    viewPhotoClean = null;
    viewVideoClean.setOnClickListener(null);
    viewVideoClean = null;
    viewFileClean.setOnClickListener(null);
    viewFileClean = null;
    viewPhoneSpeed.setOnClickListener(null);
    viewPhoneSpeed = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
