/*
 * Default AdListener for full-screen ads tied to one AdScene. Each callback logs the scene
 * description with the event, and onAdShown also calls AdManager.recordShow. A subclass that
 * overrides onAdShown without calling super skips that count.
 */
package com.lanlevio.camera.logic.ad;

import android.util.Log;

import com.lanlevio.camera.flavor.AdScene;

import ads.sdk.core.AdManager;
import ads.sdk.core.AdResponse;
import ads.sdk.core.AdSource;
import ads.sdk.core.instance.AdInstance;
import ads.sdk.core.listener.AdListener;

/**
 * 插屏等全屏广告的基础监听：按场景记录广告事件，展示时计入广告展示次数。
 * 页面继承它并覆盖需要的回调。
 */
public class AdLoader implements AdListener {

    private static final String TAG = "AdLoader";

    protected final AdScene adScene;

    public AdLoader(AdScene adScene) {
        this.adScene = adScene;
    }

    @Override
    public void onAdSourceLoaded(AdSource source, AdResponse response) {
        Log.d(TAG, adScene.getAdSceneDesc() + " source loaded: " + source);
    }

    @Override
    public void onAdLoaded(AdInstance instance, AdResponse response, boolean isCache) {
        Log.d(TAG, adScene.getAdSceneDesc() + " loaded, cache " + isCache);
    }

    @Override
    public void onAdShown(AdResponse response) {
        Log.d(TAG, adScene.getAdSceneDesc() + " shown");
        // This is the only callback here with an effect beyond logging.
        AdManager.getInstance().recordShow();
    }

    @Override
    public void onAdClosed(AdResponse response) {
        Log.d(TAG, adScene.getAdSceneDesc() + " closed");
    }

    @Override
    public void onAdFailed(AdSource source, AdResponse response) {
        Log.d(TAG, adScene.getAdSceneDesc() + " failed: " + source);
    }
}
