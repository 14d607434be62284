/*
 * Fills a BaseAgeAdapter view holder's image, tag-icon, border and title fields from its item
 * view. unbind nulls all four fields and clears the target, so calling it again throws
 * IllegalStateException.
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

public class BaseAgeAdapter$AgeViewHolder_ViewBinding implements Unbinder {
  private BaseAgeAdapter.AgeViewHolder target;

  @UiThread
  public BaseAgeAdapter$AgeViewHolder_ViewBinding(BaseAgeAdapter.AgeViewHolder target,
      View source) {
    this.target = target;

    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.mImgIv, "field 'mImgIv'", ImageView.class);
    target.mTagIv = Utils.findRequiredViewAsType(source, R.id.mTagIv, "field 'mTagIv'", ImageView.class);
    // mBorderView stays a plain View; the holder only changes its background resource.
    target.mBorderView = Utils.findRequiredView(source, R.id.mBorderView, "field 'mBorderView'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAgeAdapter.AgeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mTagIv = null;
    target.mBorderView = null;
    target.mTitleTv = null;
  }
}
