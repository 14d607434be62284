/* Stand-in for the ad SDK's full-screen ad listener (not the real SDK): callbacks of one interstitial load; the stand-in only calls onAdFailed (no fill). */
package ads.sdk.core.listener;

import ads.sdk.core.AdResponse;
import ads.sdk.core.AdSource;
import ads.sdk.core.instance.AdInstance;

public interface AdListener {

    void onAdSourceLoaded(AdSource source, AdResponse response);

    void onAdLoaded(AdInstance instance, AdResponse response, boolean isCache);

    void onAdShown(AdResponse response);

    void onAdClosed(AdResponse response);

    void onAdFailed(AdSource source, AdResponse response);
}
