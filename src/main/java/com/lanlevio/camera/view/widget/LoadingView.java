/*
 * Switches one overlay among three states. showLoading and showError make the overlay visible and
 * show exactly one of the progress and error children, while showContent hides the whole overlay.
 * The reload button puts it back into loading and then tells the optional listener, which is
 * expected to start the fetch again.
 */
package com.lanlevio.camera.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lanlevio.camera.R;

/**
 * Covers the content while it loads: a progress state, an error state with a reload button, and
 * gone once the content shows.
 */
public class LoadingView extends FrameLayout {

    private final View progress;
    private final View error;
    private OnReloadListener onReloadListener;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_loading, this, true);
        progress = findViewById(R.id.loading_progress);
        error = findViewById(R.id.loading_error);
        // Loading is shown before the listener runs, so a listener that fails at once can call
        // showError and its state is the one that remains.
        findViewById(R.id.loading_reload).setOnClickListener(v -> {
            showLoading();
            if (onReloadListener != null) {
                onReloadListener.onReload();
            }
        });
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        progress.setVisibility(VISIBLE);
        error.setVisibility(GONE);
    }

    public void showError() {
        setVisibility(VISIBLE);
        progress.setVisibility(GONE);
        error.setVisibility(VISIBLE);
    }

    /**
     * The children are left as they were; the next showLoading or showError sets both of them
     * again.
     */
    public void showContent() {
        setVisibility(GONE);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
    }

    public interface OnReloadListener {
        void onReload();
    }
}
