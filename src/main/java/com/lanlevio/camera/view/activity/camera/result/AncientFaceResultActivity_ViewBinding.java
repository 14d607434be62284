/*
 * Connects AncientFaceResultActivity to its layout. The constructor finds each view by id, casts
 * it to the field's type and stores it on the activity. It also gives the blur layout and three
 * buttons a debouncing click listener that forwards to the activity's onClick. The click views are
 * kept here so unbind can detach their listeners; unbind also nulls every bound field, and a
 * second call throws IllegalStateException.
 */
package com.lanlevio.camera.view.activity.camera.result;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.widget.CommonHeaderView;
import com.lanlevio.camera.view.widget.CommonLoadingView;

public class AncientFaceResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private AncientFaceResultActivity target;

  private View blurLayView;

  private View unlockBtnView;

  private View adBtnView;

  private View testAgainBtnView;

  @UiThread
  public AncientFaceResultActivity_ViewBinding(final AncientFaceResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has another type, naming the
    // field from the description string.
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", CommonHeaderView.class);
    target.mResultLay = Utils.findRequiredViewAsType(source, R.id.result_lay, "field 'mResultLay'", ViewGroup.class);
    target.mResultImgIv = Utils.findRequiredViewAsType(source, R.id.result_img, "field 'mResultImgIv'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", CommonLoadingView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mImgBlurIv = Utils.findRequiredViewAsType(source, R.id.img_blur_iv, "field 'mImgBlurIv'", ImageView.class);
    // blur_lay is both a bound field and a click target, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.blur_lay, "field 'mBlurLay' and method 'onClick'");
    target.mBlurLay = Utils.castView(view, R.id.blur_lay, "field 'mBlurLay'", ViewGroup.class);
    blurLayView = view;
    // The debouncing listener drops a click that follows another too closely, on top of the
    // activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mGetReportBtnLay = Utils.findRequiredViewAsType(source, R.id.get_report_btn_lay, "field 'mGetReportBtnLay'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.unlock_btn, "method 'onClick'");
    unlockBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_btn, "method 'onClick'");
    adBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_again_btn, "method 'onClick'");
    testAgainBtnView = view;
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
    AncientFaceResultActivity target = this.target;
    // The null check makes a second unbind fail loudly instead of clearing an already released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderView = null;
    target.mResultLay = null;
    target.mResultImgIv = null;
    target.mProgressBar = null;
    target.mRecyclerView = null;
    target.mImgBlurIv = null;
    target.mBlurLay = null;
    target.mGetReportBtnLay = null;

    // Removing the listeners stops these views from keeping a reference to the activity after
    // unbinding.
    blurLayView.setOnClickListener(null);
    blurLayView = null;
    unlockBtnView.setOnClickListener(null);
    unlockBtnView = null;
    adBtnView.setOnClickListener(null);
    adBtnView = null;
    testAgainBtnView.setOnClickListener(null);
    testAgainBtnView = null;
  }
}
