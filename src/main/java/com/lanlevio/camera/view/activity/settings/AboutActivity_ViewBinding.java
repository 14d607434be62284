/*
 * Binds AboutActivity's three views and its icon click when constructed with the activity and its
 * root view, and undoes all of it in unbind. Each required lookup fails at bind time if the id is
 * missing or the view is of the wrong type. unbind can run only once, because a second call finds
 * target already cleared and throws.
 */
package com.lanlevio.camera.view.activity.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.widget.CommonHeaderView;

public class AboutActivity_ViewBinding implements Unbinder {

    private AboutActivity target;

    /**
     * Kept so that unbind can detach the click listener from the icon view.
     */
    private View iconView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.mHeaderView, "field 'mHeaderView'", CommonHeaderView.class);
        target.mTvVersionName = Utils.findRequiredViewAsType(source, R.id.mTvVersionName, "field 'mTvVersionName'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        iconView = Utils.findRequiredView(source, R.id.mIvIcon, "method 'onIconClick'");
        iconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onIconClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderView = null;
        target.mTvVersionName = null;
        target.mRecyclerView = null;

        // Removing the listener drops the view's reference back through this binding to the
        // activity.
        iconView.setOnClickListener(null);
        iconView = null;
    }
}
