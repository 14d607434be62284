/*
 * Shows one interstitial ad on a page of its own and reports back once. start stores the caller's
 * listener in a static slot and launches with the ad scene's name. onCreate takes the listener out
 * of that slot and loads the ad. Ad close, load failure and back press all end in finishWith,
 * which closes the page and calls onAdClosed or onAdFailed.
 */
package com.lanlevio.camera.view.activity.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanlevio.camera.ad.listener.AdSceneListener;
import com.lanlevio.camera.flavor.AdScene;

import ads.sdk.core.AdLoader;
import ads.sdk.core.AdRequest;
import ads.sdk.core.AdResponse;
import ads.sdk.core.AdSource;
import ads.sdk.core.instance.AdInstance;

/**
 * 插屏广告页：加载并展示一个插屏广告，广告关闭或加载失败后通知调用方并关闭
 */
public class InterstitialAdActivity extends Activity {

    private static final String EXTRA_SCENE = "intent_key_ad_scene";

    public interface InterstitialListener {
        void onAdClosed();

        void onAdFailed();
    }

    /** 同一时间只有一个插屏页，监听无法放进 Intent，故静态保存 */
    private static InterstitialListener pendingListener;

    private InterstitialListener listener;
    private boolean notified;

    public static void start(Activity activity, AdScene adScene, InterstitialListener listener) {
        // The slot must be filled before startActivity, because onCreate reads it and then clears
        // it.
        pendingListener = listener;
        Intent intent = new Intent(activity, InterstitialAdActivity.class);
        intent.putExtra(EXTRA_SCENE, adScene.name());
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = pendingListener;
        pendingListener = null;
        String sceneName = getIntent().getStringExtra(EXTRA_SCENE);
        // The scene travels as its enum name and comes back through valueOf; with no extra, the
        // in-app image interstitial scene is used.
        AdScene adScene = sceneName != null ? AdScene.valueOf(sceneName) : AdScene.INTERSTITIAL_IMAGE_IN_APP;
        AdRequest request = new AdRequest.AdRequestBuilder()
                .setAdSceneId(adScene.getAdSceneId())
                .setAdSceneDesc(adScene.getAdSceneDesc())
                .build();
        AdLoader.getInstance().loadAd(this, request, new AdSceneListener(adScene) {
            @Override
            public void onAdLoaded(AdInstance instance, AdResponse response, boolean isCache) {
                super.onAdLoaded(instance, response, isCache);
                // An ad that arrives after the page has begun finishing is not shown.
                if (!isFinishing()) {
                    instance.show(InterstitialAdActivity.this);
                }
            }

            @Override
            public void onAdClosed(AdResponse response) {
                super.onAdClosed(response);
                finishWith(true);
            }

            @Override
            public void onAdFailed(AdSource source, AdResponse response) {
                super.onAdFailed(source, response);
                finishWith(false);
            }
        });
    }

    private void finishWith(boolean closed) {
        // The notified flag turns later calls into no-ops, so the listener hears at most one
        // outcome, for example when an ad close follows a back press.
        if (notified) {
            return;
        }
        notified = true;
        finish();
        // No transition animation, matching the zero transition used when the page opens.
        overridePendingTransition(0, 0);
        if (listener != null) {
            if (closed) {
                listener.onAdClosed();
            } else {
                listener.onAdFailed();
            }
        }
    }

    /**
     * super is not called; the page finishes through finishWith so that the caller is told.
     */
    @Override
    public void onBackPressed() {
        // 广告未关闭前返回视为失败，调用方照常继续
        finishWith(false);
    }
}
