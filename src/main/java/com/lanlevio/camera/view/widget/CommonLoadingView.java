/*
 * Inflates its progress layout into itself when constructed, so it works as a ready-made loading
 * widget whose only control is its own visibility.
 */
package com.lanlevio.camera.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lanlevio.camera.R;

/**
 * Loading indicator: a spinning progress circle, shown and hidden with setVisibility.
 */
public class CommonLoadingView extends FrameLayout {

    public CommonLoadingView(Context context) {
        this(context, null);
    }

    public CommonLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true makes the inflated layout's root a child of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.common_loading_view, this, true);
    }
}
