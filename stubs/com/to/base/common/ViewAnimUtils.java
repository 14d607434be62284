/* Stand-in for the "to" SDK's view animation helper (not the real SDK): fades views in. */
package com.to.base.common;

import android.view.View;

public class ViewAnimUtils {

    /**
     * Makes the view visible and fades it from transparent to opaque.
     */
    public static void fadeIn(View view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.setAlpha(0F);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1F).setDuration(300L).start();
    }
}
