/* Stand-in for CainCamera's media picker builder (not the real library; called names kept): sets what to
 * list and who is told, then shows the picker over the device's MediaStore media. */
package com.cgfay.picker;

import androidx.fragment.app.FragmentManager;

public class ub23c_2 {
    private final FragmentManager fragmentManager;
    private boolean imageOnly;
    private com.cgfay.picker.ucdcc.uada4_2 callback;

    ub23c_2(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Lists images only when true, images and videos when false. */
    public ub23c_2 궤(boolean imageOnly) {
        this.imageOnly = imageOnly;
        return this;
    }

    public ub23c_2 궤(com.cgfay.picker.ucdcc.uada4_2 callback) {
        this.callback = callback;
        return this;
    }

    /** Shows the picker. */
    public void 궤() {
        MediaPickerFragment fragment = new MediaPickerFragment();
        fragment.imageOnly = imageOnly;
        fragment.callback = callback;
        fragment.show(fragmentManager, MediaPickerFragment.TAG);
    }
}
