/* Stand-in for the "to" SDK's SafeLottieAnimationView (not the real SDK): a LottieAnimationView
   whose load and play failures are logged instead of thrown. */
package com.to.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

public class SafeLottieAnimationView extends LottieAnimationView {

    private static final String TAG = "SafeLottieAnimationView";

    public SafeLottieAnimationView(Context context) {
        super(context);
        init();
    }

    public SafeLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SafeLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFailureListener(new LottieListener<Throwable>() {
            @Override
            public void onResult(Throwable result) {
                Log.w(TAG, "lottie load failed", result);
            }
        });
    }

    public void playAnimationSafely() {
        try {
            playAnimation();
        } catch (Exception e) {
            Log.w(TAG, "lottie play failed", e);
        }
    }

    public void playSafely() {
        playAnimationSafely();
    }
}
