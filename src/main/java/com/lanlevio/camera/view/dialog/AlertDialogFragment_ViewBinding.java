/*
 * Connects AlertDialogFragment to its inflated layout. The constructor looks up the four TextViews
 * by id and assigns them to the fragment's fields. It routes taps on the negative and positive
 * views to onNegativeClick and onPositiveClick through debouncing listeners. unbind reverses all
 * of this and may be called only once.
 */
package com.lanlevio.camera.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;

public class AlertDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null marks the binding as already released.
   */
  private AlertDialogFragment target;

  private View viewNegative;

  private View viewPositive;

  @UiThread
  public AlertDialogFragment_ViewBinding(final AlertDialogFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is absent from the layout or the view is not a
    // TextView.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_alert_title_tv, "field 'mTitleTv'", TextView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_alert_tips_tv, "field 'mTipsTv'", TextView.class);
    // The negative view is both a field and a click source, so it is fetched once, then cast and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.dialog_alert_negative_tv, "field 'mNegativeTv' and method 'onNegativeClick'");
    target.mNegativeTv = Utils.castView(view, R.id.dialog_alert_negative_tv, "field 'mNegativeTv'", TextView.class);
    viewNegative = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNegativeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_alert_positive_tv, "field 'mPositiveTv' and method 'onPositiveClick'");
    target.mPositiveTv = Utils.castView(view, R.id.dialog_alert_positive_tv, "field 'mPositiveTv'", TextView.class);
    viewPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPositiveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialogFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTipsTv = null;
    target.mNegativeTv = null;
    target.mPositiveTv = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment.
    viewNegative.setOnClickListener(null);
    viewNegative = null;
    viewPositive.setOnClickListener(null);
    viewPositive = null;
  }
}
