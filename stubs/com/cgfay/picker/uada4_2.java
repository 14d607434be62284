/* Stand-in for CainCamera's media picker entry (not the real library; called names kept): starts a picker builder on an activity or fragment. */
package com.cgfay.picker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class uada4_2 {

    public static ub23c_2 궤(FragmentActivity activity) {
        return new ub23c_2(activity.getSupportFragmentManager());
    }

    public static ub23c_2 궤(Fragment fragment) {
        return new ub23c_2(fragment.getChildFragmentManager());
    }
}
