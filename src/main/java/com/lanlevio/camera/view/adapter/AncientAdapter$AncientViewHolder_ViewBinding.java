/*
 * Fills an AncientAdapter view holder's image, selection-marker and title fields from its item
 * view, and unbind nulls those three fields. Because the first unbind also clears the target
 * reference, a second call throws IllegalStateException.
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

public class AncientAdapter$AncientViewHolder_ViewBinding implements Unbinder {
  private AncientAdapter.AncientViewHolder target;

  @UiThread
  public AncientAdapter$AncientViewHolder_ViewBinding(AncientAdapter.AncientViewHolder target,
      View source) {
    this.target = target;

    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.mImgIv, "field 'mImgIv'", ImageView.class);
    // mSelectedIv is kept as a plain View, so no type cast is applied to it; the holder only
    // toggles its visibility.
    target.mSelectedIv = Utils.findRequiredView(source, R.id.mSelectedIv, "field 'mSelectedIv'");
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.mTitleText, "field 'mTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AncientAdapter.AncientViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mSelectedIv = null;
    target.mTitleText = null;
  }
}
