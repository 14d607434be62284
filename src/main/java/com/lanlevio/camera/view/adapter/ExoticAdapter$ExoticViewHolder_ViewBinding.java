/*
 * Fills an ExoticAdapter view holder's icon, selected-background, selected-icon and title fields
 * from its item view. unbind nulls those four fields and the target, so a second call throws
 * IllegalStateException. The holder's constructor reads mSelectedBg and mSelectedIcon right after
 * binding, so both must already be found by then.
 */
package com.lanlevio.camera.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;

public class ExoticAdapter$ExoticViewHolder_ViewBinding implements Unbinder {
  private ExoticAdapter.ExoticViewHolder target;

  @UiThread
  public ExoticAdapter$ExoticViewHolder_ViewBinding(ExoticAdapter.ExoticViewHolder target,
      View source) {
    this.target = target;

    target.mIconView = Utils.findRequiredViewAsType(source, R.id.mIconView, "field 'mIconView'", ImageView.class);
    target.mSelectedBg = Utils.findRequiredView(source, R.id.mSelectedBg, "field 'mSelectedBg'");
    target.mSelectedIcon = Utils.findRequiredViewAsType(source, R.id.mSelectedIcon, "field 'mSelectedIcon'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.mTitleText, "field 'mTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExoticAdapter.ExoticViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconView = null;
    target.mSelectedBg = null;
    target.mSelectedIcon = null;
    target.mTitleText = null;
  }
}
