/* Stand-in for the ad SDK's AdManager (not the real SDK): takes reward-video, native and draw ad requests and answers each with "no fill" on the main thread, so the app's flows go on without an ad; counts the ads the app reports shown. */
package ads.sdk.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ads.sdk.core.listener.DrawAdListener;
import ads.sdk.core.reward.RewardVideoAdListener;
import adsdk.core.ad.loader.AdLoadListener;

public class AdManager {

    private static final String TAG = "AdManager";
    private static final AdManager INSTANCE = new AdManager();

    private int shownCount;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Answers on the main thread, after the caller's current step, as a real network would. */
    void answer(AdRequest request, Runnable callback) {
        Log.d(TAG, "no fill for " + request);
        new Handler(Looper.getMainLooper()).post(callback);
    }

    static AdError noFill() {
        return new AdError(AdError.CODE_NO_FILL, "no fill");
    }

    static AdSource noSource(AdRequest request) {
        return new AdSource(AdSource.NETWORK_NONE, request.getSceneId());
    }

    public void loadRewardVideoAd(Activity activity, AdRequest request, RewardVideoAdListener listener) {
        answer(request, () -> listener.onAdError(noFill(), new AdResponse(request)));
    }

    /** Native (feed) ad whose view is handed over through onViewReady. */
    public void load(Activity activity, AdRequest request, AdLoadListener listener) {
        answer(request, listener::onAdFailed);
    }

    public void loadDrawAd(Activity activity, AdRequest request, DrawAdListener listener) {
        answer(request, () -> listener.onAdError(noFill()));
    }

    /** The app reports an ad it has shown. */
    public synchronized void recordShow() {
        shownCount++;
        Log.d(TAG, "ads shown: " + shownCount);
    }
}
