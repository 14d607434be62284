/*
 * Connects TitleViewHolder.titleTv to the TextView with id titleTv in the row view, and unbind
 * clears that field again.
 */
package com.lanlevio.camera.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;

public class MainCameraRecyclerAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private MainCameraRecyclerAdapter.TitleViewHolder target;

  @UiThread
  public MainCameraRecyclerAdapter$TitleViewHolder_ViewBinding(
      MainCameraRecyclerAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCameraRecyclerAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is nulled before the field is cleared, so any later unbind call fails the
    // null check above and throws.
    this.target = null;

    target.titleTv = null;
  }
}
