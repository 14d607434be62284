package photo.capture.core.mvp;

import android.content.Context;

/**
 * Base presenter bound to one view, with the view's lifecycle calls.
 */
public abstract class BasePresenter<V> {
    private final V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public abstract Context getContext();

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
