/*
 * Binds CameraMainFragment's annotated fields to the views in its layout and wires the settings
 * button to onClick through a debouncing listener. unbind clears all four view fields and the
 * button listener, and it may be called only once.
 */
package com.lanlevio.camera.view.fragment.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.widget.MainShortcutLayout;
import com.youth.banner.Banner;

public class CameraMainFragment_ViewBinding implements Unbinder {
  private CameraMainFragment target;

  private View settingsView;

  @UiThread
  public CameraMainFragment_ViewBinding(final CameraMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mTopBanner = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'mTopBanner'", Banner.class);
    target.mShortcutLay = Utils.findRequiredViewAsType(source, R.id.main_shortcut_lay, "field 'mShortcutLay'", MainShortcutLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.camera_settings_btn, "method 'onClick'");
    // The button is kept here so that unbind can remove its listener later.
    settingsView = view;
    // DebouncingOnClickListener drops a click that arrives while another is still being handled,
    // in addition to the fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraMainFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mTopBanner = null;
    target.mShortcutLay = null;
    target.mRecyclerView = null;

    // Removing the listener drops the button's reference to the fragment, so the destroyed
    // fragment is no longer held by that view.
    settingsView.setOnClickListener(null);
    settingsView = null;
  }
}
