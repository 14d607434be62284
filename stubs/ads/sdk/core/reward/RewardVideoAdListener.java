/* Stand-in for the ad SDK's reward video listener (not the real SDK): callbacks of one reward video load; the stand-in only calls onAdError (no fill). */
package ads.sdk.core.reward;

import ads.sdk.core.AdError;
import ads.sdk.core.AdResponse;

public interface RewardVideoAdListener {

    void onAdLoaded(RewardVideoAd ad, AdResponse response, boolean isCache);

    void onAdShow(AdResponse response);

    void onReward(AdResponse response);

    void onAdError(AdError error, AdResponse response);
}
