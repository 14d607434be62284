/* Stand-in for the ad SDK's RewardVideoAd (not the real SDK): a loaded reward video that can be shown; the no-fill stand-in never creates one. */
package ads.sdk.core.reward;

import android.app.Activity;

public interface RewardVideoAd {

    void show(Activity activity);
}
