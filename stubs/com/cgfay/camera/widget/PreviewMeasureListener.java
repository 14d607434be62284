/* Stand-in for CainCamera's preview measure listener (not the real library): keeps the
 * preview views in the frame at the frame's measured size. */
package com.cgfay.camera.widget;

import android.view.View;
import android.view.ViewGroup;

public class PreviewMeasureListener implements CameraMeasureFrameLayout.OnMeasureListener {
    private final CameraMeasureFrameLayout layout;

    public PreviewMeasureListener(CameraMeasureFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onMeasure(int width, int height) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params.width != width || params.height != height) {
                params.width = width;
                params.height = height;
                child.setLayoutParams(params);
            }
        }
    }
}
