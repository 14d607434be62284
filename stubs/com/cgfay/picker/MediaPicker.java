/* Stand-in for CainCamera's media picker entry (not the real library): starts a picker builder on an activity or fragment. */
package com.cgfay.picker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class MediaPicker {

    public static MediaPickerBuilder from(FragmentActivity activity) {
        return new MediaPickerBuilder(activity.getSupportFragmentManager());
    }

    public static MediaPickerBuilder from(Fragment fragment) {
        return new MediaPickerBuilder(fragment.getChildFragmentManager());
    }
}
