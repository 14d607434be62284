/* Stand-in for the ad SDK's native ad load listener (not the real SDK): callbacks of one native ad load; the stand-in only calls onAdFailed (no fill). */
package adsdk.core.ad.loader;

import android.view.View;

import ads.sdk.core.AdResponse;
import ads.sdk.core.AdSource;

public interface AdLoadListener {

    void onReport(AdSource source);

    void onViewReady(View view);

    void onAdFailed();

    void onAdClick(View view);

    void onAdLoaded(AdHolder nativeAd, AdResponse response, boolean cacheMatched);
}
