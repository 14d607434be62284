/*
 * Runs one cleaning screen. initView loads the interstitial, posts a sticky ShowAdEvent for the
 * native scene, lets the subclass start cleaning in initData, then plays the animation. When the
 * animation ends, a loaded interstitial is shown and finishWithResult waits for it to close. With
 * no interstitial loaded, the screen finishes at once. Subclasses report progress through
 * showAccelerateResult or showCleanedSize.
 */
package com.lanlevio.camera.view.fragment.clean;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.camera.R;
import com.lanlevio.camera.flavor.AdScene;
import com.lanlevio.camera.logic.ad.AdLoader;
import com.lanlevio.camera.logic.event.ShowAdEvent;
import com.lib.common.base.BaseFragment;
import com.lib.common.utils.FileSizeFormatter;

import org.greenrobot.eventbus.EventBus;

import adsdk.core.ad.AdLoadManager;
import ads.sdk.core.AdRequest;
import ads.sdk.core.AdResponse;
import ads.sdk.core.instance.AdInstance;

/**
 * Cleaning screen: plays the cleaning animation while the subclass cleans in initData, then shows
 * the interstitial of getInterstitialScene if one loaded, and finishes with the result.
 */
public abstract class CommonCleanFragment extends BaseFragment {
    private LottieAnimationView cleanLottie;
    private TextView tvCleanSize;
    private TextView tvCleanDesc;
    /**
     * Set by the load callback and null until then. Whether it is null when the animation ends
     * decides which finish path runs.
     */
    private AdInstance adInstance;

    public abstract void initData();

    public abstract AdScene getInterstitialScene();

    public abstract AdScene getNativeScene();

    public abstract void finishWithResult();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_clean;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        cleanLottie = rootView.findViewById(R.id.cleanLottie);
        tvCleanSize = rootView.findViewById(R.id.tvCleanSize);
        tvCleanDesc = rootView.findViewById(R.id.tvCleanDesc);
        // Loading starts before the animation, so the ad has the whole animation to arrive.
        loadInterstitialAd();
        // Posted sticky, so a subscriber that registers after this point still receives the native
        // scene.
        EventBus.getDefault().postSticky(new ShowAdEvent(getNativeScene()));
        // Runs after the text views are found, so cleaning code may call showAccelerateResult or
        // showCleanedSize right away.
        initData();
        // The listener is added before playAnimation, so the end of this play cannot be missed.
        cleanLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (adInstance != null) {
                    adInstance.show(getActivity());
                } else {
                    finishWithResult();
                }
            }
        });
        cleanLottie.playAnimation();
    }

    private void loadInterstitialAd() {
        AdScene scene = getInterstitialScene();
        AdRequest.AdRequestBuilder requestBuilder = new AdRequest.AdRequestBuilder();
        requestBuilder.setSceneId(scene.getAdSceneId());
        requestBuilder.setSceneDesc(scene.getAdSceneDesc());
        AdLoadManager.getInstance().loadAd(getActivity(), requestBuilder.build(), new AdLoader(scene) {
            @Override
            public void onAdLoaded(AdInstance instance, AdResponse adResponse, boolean succ) {
                super.onAdLoaded(instance, adResponse, succ);
                adInstance = instance;
            }

            @Override
            public void onAdClosed(AdResponse adResponse) {
                super.onAdClosed(adResponse);
                // This is the finish for the ad path: the result follows the close of the
                // interstitial.
                finishWithResult();
            }
        });
    }

    public void showAccelerateResult(String text, long size) {
        tvCleanDesc.setText(text);
        showCleanedSize(size);
    }

    public void showCleanedSize(long size) {
        // The size is formatted by FileSizeFormatter and placed into the clean_cleaned_size
        // string.
        tvCleanSize.setText(getString(R.string.clean_cleaned_size, FileSizeFormatter.format(size)));
    }
}
