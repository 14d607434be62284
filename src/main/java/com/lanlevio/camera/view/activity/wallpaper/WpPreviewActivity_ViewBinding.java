/*
 * Looks up the wallpaper preview screen's header, pager, loading animation and action views from a
 * source view and stores them in the target activity's fields. It then wires a debounced click on
 * the action row to the activity's onAction. unbind nulls all six fields, removes that click
 * listener and drops the target, so a second unbind throws IllegalStateException.
 */
package com.lanlevio.camera.view.activity.wallpaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.camera.R;
import com.lanlevio.camera.view.widget.CommonHeaderView;

public class WpPreviewActivity_ViewBinding implements Unbinder {
  private WpPreviewActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view that received it.
   */
  private View llActionView;

  @UiThread
  public WpPreviewActivity_ViewBinding(WpPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'mHeaderView'", CommonHeaderView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLottieAnimationView'", LottieAnimationView.class);
    target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'mTvAction'", TextView.class);
    target.mIvAction = Utils.findRequiredViewAsType(source, R.id.ivAction, "field 'mIvAction'", ImageView.class);
    // The action row is looked up once and then used twice: it is cast into mLlAction and given
    // the click listener. The description string goes into the error raised when the view is
    // absent.
    view = Utils.findRequiredView(source, R.id.llAction, "field 'mLlAction' and method 'onAction'");
    target.mLlAction = Utils.castView(view, R.id.llAction, "field 'mLlAction'", LinearLayout.class);
    llActionView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run onAction
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WpPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind fails at the null check above.
    this.target = null;

    target.mHeaderView = null;
    target.mViewPager = null;
    target.mLottieAnimationView = null;
    target.mTvAction = null;
    target.mIvAction = null;
    target.mLlAction = null;

    llActionView.setOnClickListener(null);
    llActionView = null;
  }
}
