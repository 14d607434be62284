/* Stand-in for the ad SDK's AdLoader (not the real SDK): loads full-screen (interstitial) ads and answers every load with "no fill" through AdListener.onAdFailed on the main thread. */
package ads.sdk.core;

import android.app.Activity;

import ads.sdk.core.listener.AdListener;

public class AdLoader {

    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void loadAd(Activity activity, AdRequest request, AdListener listener) {
        AdManager.getInstance().answer(request,
                () -> listener.onAdFailed(AdManager.noSource(request), new AdResponse(request)));
    }
}
