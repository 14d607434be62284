/* Stand-in for the ad SDK's draw (feed video) ad listener (not the real SDK): callbacks of one draw ad load; the stand-in only calls onAdError (no fill). */
package ads.sdk.core.listener;

import android.view.View;

import ads.sdk.core.AdError;
import ads.sdk.core.AdSource;

public interface DrawAdListener {

    void onSourceLoaded(AdSource source);

    void onViewRender(View adView);

    void onAdShow(View adView);

    /** No ad for the request; callers that need not know may ignore it. */
    default void onAdError(AdError error) {
    }
}
