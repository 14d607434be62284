/*
 * Shows a native ad filling the screen. start puts the source id in the intent, and onCreate makes
 * a bare FrameLayout the content and loads the function-result native scene. onAdLoaded keeps the
 * holder and binds it to this activity. onViewReady fills the container and records the shown ad
 * under the source id, and a failed load just finishes. The held ad is paused, resumed and
 * destroyed along with the activity.
 */
package com.lanlevio.camera.view.activity.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanlevio.camera.flavor.AdScene;
import com.lanlevio.camera.logic.guide.GuideIntentUtils;
import com.lanlevio.camera.view.activity.outside.SuperGuideManager;
import com.to.external.ExternalReporter;
import com.to.tosdk.AdSdkCallback;

import ads.sdk.core.AdManager;
import ads.sdk.core.AdRequest;
import ads.sdk.core.AdResponse;
import ads.sdk.core.AdSource;
import adsdk.core.ad.loader.AdHolder;
import adsdk.core.ad.loader.AdLoadListener;

/**
 * 全屏原生广告页：功能结果页关闭后加载一个原生广告全屏展示；没有广告时直接关闭
 */
public class NativeAdWithFullScreenActivity extends Activity implements AdSdkCallback {

    /**
     * Every instance loads this one scene.
     */
    private static final AdScene adScene = AdScene.NATIVE_FUNC_RESULT;

    private FrameLayout adContainer;
    private AdHolder nativeAd;
    private int sourceId;

    public static void start(Activity activity, int sourceId) {
        Intent intent = new Intent(activity, NativeAdWithFullScreenActivity.class);
        GuideIntentUtils.putSourceId(intent, sourceId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceId = GuideIntentUtils.getSourceId(getIntent());
        adContainer = new FrameLayout(this);
        // Tapping the container closes the page.
        adContainer.setOnClickListener(v -> finish());
        setContentView(adContainer);
        AdRequest request = new AdRequest.AdRequestBuilder()
                .setAdSceneId(adScene.getAdSceneId())
                .setAdSceneDesc(adScene.getAdSceneDesc())
                .build();
        AdManager.getInstance().load(this, request, new AdLoadListener() {
            @Override
            public void onReport(AdSource source) {
                ExternalReporter.report(source);
            }

            @Override
            public void onViewReady(View view) {
                // A view that arrives after the page has begun finishing is dropped, so nothing is
                // added or recorded.
                if (isFinishing()) {
                    return;
                }
                adContainer.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                SuperGuideManager.recordShowAd(sourceId);
            }

            @Override
            public void onAdFailed() {
                // 没有广告：直接关闭
                finish();
            }

            @Override
            public void onAdClick(View view) {
            }

            @Override
            public void onAdLoaded(AdHolder holder, AdResponse response, boolean cacheMatched) {
                nativeAd = holder;
                holder.bindTo(NativeAdWithFullScreenActivity.this);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // nativeAd stays null until onAdLoaded, so these lifecycle calls do nothing before a load
        // succeeds or after one fails.
        if (nativeAd != null) {
            nativeAd.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
