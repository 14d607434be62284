/*
 * Fills the age report fragment's five view fields from the layout by ID, and fails at bind time
 * if any view is missing or has the wrong type. unbind nulls all five fields and the target, so
 * the fragment must not use them afterwards. A second unbind throws IllegalStateException. This
 * binding sets no click listeners.
 */
package com.lanlevio.camera.view.fragment.camera;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.widget.CommonLoadingView;

public class AgeDetectionReportFragment_ViewBinding implements Unbinder {
  private AgeDetectionReportFragment target;

  @UiThread
  public AgeDetectionReportFragment_ViewBinding(AgeDetectionReportFragment fragment,
      View source) {
    this.target = fragment;

    // This is the layout that the fragment returns from getRootView.
    fragment.mRootLay = Utils.findRequiredViewAsType(source, R.id.root_lay, "field 'mRootLay'", ViewGroup.class);
    fragment.mResultImgIv = Utils.findRequiredViewAsType(source, R.id.result_img_iv, "field 'mResultImgIv'", ImageView.class);
    fragment.mAgeBoxIv = Utils.findRequiredViewAsType(source, R.id.age_box_iv, "field 'mAgeBoxIv'", ImageView.class);
    fragment.mAgeTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'mAgeTv'", TextView.class);
    fragment.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", CommonLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgeDetectionReportFragment target = this.target;
    // Calling unbind twice throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLay = null;
    target.mResultImgIv = null;
    target.mAgeBoxIv = null;
    target.mAgeTv = null;
    target.mProgressBar = null;
  }
}
