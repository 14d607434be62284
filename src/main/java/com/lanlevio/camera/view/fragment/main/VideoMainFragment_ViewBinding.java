/*
 * Binds VideoMainFragment's video container field to the FrameLayout with id video_content, and
 * clears that field on unbind.
 */
package com.lanlevio.camera.view.fragment.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;

public class VideoMainFragment_ViewBinding implements Unbinder {
  private VideoMainFragment target;

  @UiThread
  public VideoMainFragment_ViewBinding(VideoMainFragment target, View source) {
    this.target = target;

    target.mFlVideo = Utils.findRequiredViewAsType(source, R.id.video_content, "field 'mFlVideo'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMainFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlVideo = null;
  }
}
