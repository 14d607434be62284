/* Stand-in for CainCamera's media picker builder (not the real library): sets what to
 * list and who is told, then shows the picker over the device's MediaStore media. */
package com.cgfay.picker;

import androidx.fragment.app.FragmentManager;

import com.cgfay.picker.callback.OnMediaPickListener;

public class MediaPickerBuilder {
    private final FragmentManager fragmentManager;
    private boolean imageOnly;
    private OnMediaPickListener callback;

    MediaPickerBuilder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Lists images only when true, images and videos when false. */
    public MediaPickerBuilder showImageOnly(boolean imageOnly) {
        this.imageOnly = imageOnly;
        return this;
    }

    public MediaPickerBuilder setOnMediaPickListener(OnMediaPickListener callback) {
        this.callback = callback;
        return this;
    }

    /** Shows the picker. */
    public void show() {
        MediaPickerFragment fragment = new MediaPickerFragment();
        fragment.imageOnly = imageOnly;
        fragment.callback = callback;
        fragment.show(fragmentManager, MediaPickerFragment.TAG);
    }
}
