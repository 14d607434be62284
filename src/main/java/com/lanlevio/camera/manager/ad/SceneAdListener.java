/*
 * Default RewardVideoAdListener for one AdScene. Each callback logs the scene description with the
 * event, and onAdShow also records a show in AdManager, like AdLoader does for full-screen ads.
 * onReward only logs, so granting anything is left to an override.
 */
package com.lanlevio.camera.manager.ad;

import android.util.Log;

import com.lanlevio.camera.flavor.AdScene;

import ads.sdk.core.AdError;
import ads.sdk.core.AdManager;
import ads.sdk.core.AdResponse;
import ads.sdk.core.reward.RewardVideoAd;
import ads.sdk.core.reward.RewardVideoAdListener;

/**
 * 激励视频广告的基础监听：按场景记录广告事件，展示时计入广告展示次数
 */
public class SceneAdListener implements RewardVideoAdListener {

    private static final String TAG = "SceneAdListener";

    protected final AdScene adScene;

    public SceneAdListener(AdScene adScene) {
        this.adScene = adScene;
    }

    @Override
    public void onAdLoaded(RewardVideoAd ad, AdResponse response, boolean isCache) {
        Log.d(TAG, adScene.getAdSceneDesc() + " loaded, cache " + isCache);
    }

    @Override
    public void onAdShow(AdResponse response) {
        Log.d(TAG, adScene.getAdSceneDesc() + " shown");
        // A subclass that overrides onAdShow keeps this count only by calling super.
        AdManager.getInstance().recordShow();
    }

    @Override
    public void onReward(AdResponse response) {
        Log.d(TAG, adScene.getAdSceneDesc() + " rewarded");
    }

    @Override
    public void onAdError(AdError error, AdResponse response) {
        Log.d(TAG, adScene.getAdSceneDesc() + " error: " + error);
    }
}
