/*
 * Binds FeedbackActivity's six view fields and routes submit clicks to its onClick through a
 * debouncing listener. unbind clears the fields and detaches that listener, and may run only once.
 */
package com.lanlevio.camera.view.activity.settings;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.widget.CommonHeaderView;

/**
 * Binds FeedbackActivity's views and the submit click. unbind clears every reference.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {

    private FeedbackActivity target;

    /**
     * Kept so unbind can remove the click listener; the listener holds the activity through the
     * captured target.
     */
    private View submitView;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.mHeaderView, "field 'mHeaderView'", CommonHeaderView.class);
        target.mSpinner = Utils.findRequiredViewAsType(source, R.id.mSpinner, "field 'mSpinner'", Spinner.class);
        target.mEtProblem = Utils.findRequiredViewAsType(source, R.id.mEtProblem, "field 'mEtProblem'", TextView.class);
        target.mTvScreenshot = Utils.findRequiredViewAsType(source, R.id.mTvScreenshot, "field 'mTvScreenshot'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtContactDetails = Utils.findRequiredViewAsType(source, R.id.mEtContactDetails, "field 'mEtContactDetails'", TextView.class);
        // Looked up without a cast because only its click is needed; it still throws if the id is
        // missing.
        submitView = Utils.findRequiredView(source, R.id.mBtnSubmit, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so fast double taps on submit call onClick once.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind throws here, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderView = null;
        target.mSpinner = null;
        target.mEtProblem = null;
        target.mTvScreenshot = null;
        target.mRecyclerView = null;
        target.mEtContactDetails = null;

        // Detaching the listener drops its reference to the activity, which the fields being
        // nulled above would not.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
