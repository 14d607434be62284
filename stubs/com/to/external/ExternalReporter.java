/* Stand-in for the "to" SDK's ExternalReporter (not the real SDK): reports which ad source filled an outside-app ad; here it writes the report to the log. */
package com.to.external;

import android.util.Log;

import ads.sdk.core.AdSource;

public class ExternalReporter {

    public static void report(AdSource source) {
        Log.i("ExternalReporter", "ad source: " + source);
    }
}
