/*
 * Binds WallpaperMainFragment's four annotated fields, the header, tab strip, pager and loading
 * view, to their layout views, and clears them on unbind.
 */
package com.lanlevio.camera.view.fragment.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.widget.LoadingView;
import com.lanlevio.camera.view.widget.MainHeaderView;
import com.lanlevio.camera.view.widget.ScrollTabLayout;

public class WallpaperMainFragment_ViewBinding implements Unbinder {
  private WallpaperMainFragment target;

  @UiThread
  public WallpaperMainFragment_ViewBinding(WallpaperMainFragment target, View source) {
    this.target = target;

    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", MainHeaderView.class);
    // The tab layout's generic type is not checked here; the lookup only makes sure the view is a
    // ScrollTabLayout.
    target.mScrollTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mScrollTabLayout'", ScrollTabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_wallpaper_content, "field 'mVpContent'", ViewPager.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WallpaperMainFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any later use of them after unbind fails with a
    // NullPointerException.
    target.mHeaderView = null;
    target.mScrollTabLayout = null;
    target.mVpContent = null;
    target.mLoadingView = null;
  }
}
