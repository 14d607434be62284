/* Stand-in for the older ad SDK's AdLoadManager (not the real SDK): the same full-screen ad load as ads.sdk.core.AdLoader, so it answers "no fill". */
package adsdk.core.ad;

import android.app.Activity;

import ads.sdk.core.AdLoader;
import ads.sdk.core.AdRequest;
import ads.sdk.core.listener.AdListener;

public class AdLoadManager {

    private static final AdLoadManager INSTANCE = new AdLoadManager();

    public static AdLoadManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(Activity activity, AdRequest request, AdListener listener) {
        AdLoader.getInstance().loadAd(activity, request, listener);
    }
}
