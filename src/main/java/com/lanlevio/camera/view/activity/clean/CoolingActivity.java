/*
 * Runs a phone-cooling screen. On init it starts loading an interstitial ad, posts a sticky
 * ShowAdEvent for the native result scene, and starts a CoolingViewModel scan while a scan Lottie
 * plays. The result header needs two signals in either order: the view model's scanResult and the
 * scan animation's end, tracked by scanResultReady and scanFinished. The scan-result fragment is
 * added as soon as scanResult arrives. A coolEvent from the view model plays the cooling Lottie,
 * whose end calls showAd. That either shows the interstitial, with onAdClosed leading to
 * showCleanResult, or calls showCleanResult directly; once resultShown is set, finish also opens
 * NativeAdWithFullScreenActivity.
 */
package com.lanlevio.camera.view.activity.clean;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.camera.R;
import com.lanlevio.camera.flavor.AdScene;
import com.lanlevio.camera.logic.ad.AdLoader;
import com.lanlevio.camera.logic.event.ShowAdEvent;
import com.lanlevio.camera.viewmodel.clean.CoolingViewModel;
import com.lanlevio.camera.view.activity.ad.NativeAdWithFullScreenActivity;
import com.lanlevio.camera.view.activity.outside.SuperGuideManager;
import com.lanlevio.camera.view.fragment.clean.CommonCleanResultFragment;
import com.lanlevio.camera.view.fragment.clean.cooling.CoolingScanResultFragment;
import com.lanlevio.camera.view.widget.CommonHeaderView;
import com.lanlevio.camera.logic.guide.GuideIntentUtils;
import com.lib.common.base.BaseActivity;
import com.lib.common.analytics.Analytics;
import com.lib.common.utils.TemperatureUtil;
import com.to.external.ExternalReporter;

import org.greenrobot.eventbus.EventBus;

import adsdk.core.ad.AdLoadManager;
import ads.sdk.core.AdRequest;
import ads.sdk.core.AdResponse;
import ads.sdk.core.AdSource;
import ads.sdk.core.instance.AdInstance;
import platform.core.app.config.DeviceFeatures;

/**
 * 手机降温
 *
 */
public class CoolingActivity extends BaseActivity {
    /**
     * Native scene sent in the sticky ShowAdEvent and handed to the result fragment, so both refer
     * to the same scene.
     */
    private static final AdScene nativeResultScene = AdScene.NATIVE_FUNC_RESULT;
    /**
     * Its id and description fill the interstitial request, and it is passed to the AdLoader
     * callback.
     */
    private static final AdScene interstitialScene = AdScene.INTERSTITIAL_VIDEO_IN_APP;
    /**
     * Read from the launch intent. Reported to SuperGuideManager when the page and the ad are
     * shown, and passed on to NativeAdWithFullScreenActivity.
     */
    private int sourceId;

    /**
     * Stays null until onAdLoaded runs; showAd falls back to the result screen while it is null.
     */
    private AdInstance adInstance;
    /**
     * Set in onAdShown, so a later showAd call goes straight to showCleanResult instead of showing
     * the same ad again.
     */
    private boolean adShown;
    private CoolingViewModel viewModel;
    @BindView(R.id.headerView)
    CommonHeaderView mHeaderView;

    @BindView(R.id.headIv)
    ImageView mHeadIv;
    @BindView(R.id.scanResultHeadLay)
    ViewGroup mScanResultHeadLay;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvSubtitle)
    TextView mTvSubtitle;
    @BindView(R.id.coolingScanLottie)
    LottieAnimationView mCoolingScanLottie;
    @BindView(R.id.coolingLottie)
    LottieAnimationView mCoolingLottie;
    @BindView(R.id.tvCancel)
    TextView mTvCancel;

    /**
     * Set once by showCleanResult. It blocks a second result fragment, makes a late onAdLoaded
     * call showAd, and makes finish open the full-screen native ad activity.
     */
    private boolean resultShown;
    /**
     * The header needs both scanFinished and scanResultReady; whichever flag is set second
     * triggers showScanResultHead.
     */
    private boolean scanFinished = false;
    private boolean scanResultReady = false;
    /**
     * Kept so removeScanFragment can take it off when cooling starts; it stays null until
     * scanResult first emits.
     */
    private CoolingScanResultFragment scanResultFragment;
    /**
     * Only start() puts the extra as true; other launches default to false. When true it blocks
     * back presses and is passed to the scan fragment as "args_auto_cooling".
     */
    private boolean autoOptimize = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooling;
    }

    @Override
    protected View getHeaderView() {
        return mHeaderView;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        autoOptimize = getIntent().getBooleanExtra("intent_key_auto_opt",false);
        sourceId = GuideIntentUtils.getSourceId(getIntent());
        mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onIconClick(View view) {
                finish();
            }
        });
        // Loading starts before the scan, so the ad may arrive before or after showAd. If it
        // arrives after the result is shown, onAdLoaded calls showAd itself.
        loadInterstitialAd();
        postShowAdEvent();

        // Scoped to this activity, so the observers below share the instance that
        // startCoolingAnimation calls startScan on.
        viewModel = ViewModelProviders.of(this).get(CoolingViewModel.class);
        // Each emission marks the scan data ready, tries to show the header (which still waits for
        // the animation end), and adds a new scan-result fragment.
        viewModel.scanResult.observe(this, packages -> {
            scanResultReady = true;
            showScanResultHead();
            showScanResultFragment();
        });

        // The emitted value is ignored; each emission logs the click event and starts the cooling
        // Lottie.
        viewModel.coolEvent.observe(this, integer -> {
            Analytics.event(
                    "click_phone_cool_btn").send();
            playCoolingLottie();
        });

        startCoolingAnimation();
        Analytics.event(
                "show_phone_cool_detail").send();
        SuperGuideManager.recordShowPage(sourceId);
        // The cancel view appears only for guide launches with DeviceFeatures enabled. INVISIBLE
        // rather than GONE keeps its layout space.
        if(GuideIntentUtils.isFromGuide(sourceId) && DeviceFeatures.isEnabled()){
            mTvCancel.setVisibility(View.VISIBLE);
        }else{
            mTvCancel.setVisibility(View.INVISIBLE);
        }

    }

    private void startCoolingAnimation() {
        // The scan runs in the view model in parallel with the animation; its result comes back
        // through the scanResult observer.
        viewModel.startScan();
        // The listener is attached before playAnimation is called on the view. At the end it fades the scan
        // Lottie out over 300 ms and marks the scan as finished.
        mCoolingScanLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCoolingScanLottie.animate().alpha(0).setDuration(300);
                scanFinished = true;
                // Shows the header only if scanResult has already emitted; otherwise the observer
                // calls this again later.
                showScanResultHead();
            }
        });
        mCoolingScanLottie.playAnimation();
    }

    private void removeScanFragment(){
        // Guards the case where coolEvent arrives before scanResult, when the fragment is still
        // null or not attached. commitAllowingStateLoss avoids an exception after the state has
        // been saved.
        if(scanResultFragment != null && scanResultFragment.isAdded()){
            getSupportFragmentManager().beginTransaction().remove(scanResultFragment).commitAllowingStateLoss();
        }
    }

    private void loadInterstitialAd() {
        AdRequest.AdRequestBuilder requestBuilder = new AdRequest.AdRequestBuilder();
        requestBuilder.setSceneId(interstitialScene.getAdSceneId());
        requestBuilder.setSceneDesc(interstitialScene.getAdSceneDesc());
        AdRequest request = requestBuilder.build();
        AdLoadManager.getInstance().loadAd(this, request, new AdLoader(interstitialScene) {
            @Override
            public void onAdLoaded(AdInstance adInstance, AdResponse adResponse, boolean succ) {
                super.onAdLoaded(adInstance, adResponse, succ);
                CoolingActivity.this.adInstance = adInstance;
                // The ad arrived after cooling ended and the result was already shown, so it is
                // shown now.
                if(resultShown){
                    showAd();
                }
            }

            @Override
            public void onAdClosed(AdResponse adResponse) {
                super.onAdClosed(adResponse);
                // Closing the ad is the path to the result when showAd did show it;
                // showCleanResult ignores repeat calls.
                showCleanResult();
            }

            @Override
            public void onAdShown(AdResponse adResponse) {
                super.onAdShown(adResponse);
                SuperGuideManager.recordShowAd(sourceId);
                // Marking it shown makes any later showAd skip the ad.
                adShown = true;
            }

            @Override
            public void onAdSourceLoaded(AdSource adSource, AdResponse adResp) {
                super.onAdSourceLoaded(adSource, adResp);
                ExternalReporter.report(adSource);
            }
        });
    }

    private void postShowAdEvent() {
        EventBus.getDefault().postSticky(new ShowAdEvent(nativeResultScene));
    }

    /**
     * A new fragment is added over flRootContainer on each call; removeScanFragment removes only
     * the latest one it holds.
     */
    private void showScanResultFragment(){
        scanResultFragment = new CoolingScanResultFragment();
        Bundle args = new Bundle();
        args.putBoolean("args_auto_cooling", autoOptimize);
        scanResultFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.vest_fade_in, R.anim.vest_fade_out).add(R.id.flRootContainer, scanResultFragment).commitAllowingStateLoss();
    }

    private void showScanResultHead() {
        // For example, a reading of 35 gives subtitle 2, 29.9 gives subtitle 1, and exactly 40
        // gives subtitle 3. The header fades in over 300 ms from alpha 0.
        if (scanResultReady && scanFinished) {
            float temperature = getCoolingTemperature();
            int subtitleRes;
            if (temperature < 30f) {
                subtitleRes = R.string.cooling_scan_result_sub_title_1;
            } else if (temperature < 40f) {
                subtitleRes = R.string.cooling_scan_result_sub_title_2;
            } else {
                subtitleRes = R.string.cooling_scan_result_sub_title_3;
            }
            mTvSubtitle.setText(subtitleRes);
            mScanResultHeadLay.setVisibility(View.VISIBLE);
            mScanResultHeadLay.setAlpha(0);
            mScanResultHeadLay.animate().alpha(1).setDuration(300);
        }
    }

    private float getCoolingTemperature(){
        float temperature = TemperatureUtil.getTemperature();
        // A zero or negative reading is replaced by 35, which always lands in the middle (30–40)
        // subtitle band.
        if(temperature <= 0){
            temperature = 35f;
        }
        return temperature;
    }

    @Override
    public void finish() {
        if (resultShown) {
            NativeAdWithFullScreenActivity.start(this, sourceId);
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while mCoolingLottie.isAnimating() is true. It is always ignored in auto-optimize
        // mode.
        if (mCoolingLottie != null && mCoolingLottie.isAnimating()) {
            return;
        }

        if(autoOptimize){
            return;
        }
        super.onBackPressed();
    }

    @OnClick(R.id.tvCancel)
    public void onCancel(){
        Analytics.event(
                "click_close_from_phone_cool_detail").send();
        finish();
    }

    public synchronized void showAd() {
        // Synchronized because it is called from both the cooling Lottie's end and the ad-loaded
        // callback. With no ad, or with one already shown, the result appears at once; otherwise
        // the result follows from onAdClosed.
        if (adInstance == null || adShown) {
            showCleanResult();
        } else {
            adInstance.show(this);
        }
    }

    public void showCleanResult() {
        // The resultShown flag makes this run once even though it is reached from showAd and from
        // onAdClosed. It replaces whatever is in flResultContainer with the common result
        // fragment.
        if (!resultShown) {
            resultShown = true;
            CharSequence title = Html.fromHtml(getString(R.string.cooling_result_title));
            String content = getString(R.string.cooling_result_tip);
            GuideIntentUtils.isFromGuide(sourceId);
            CommonCleanResultFragment commonResultFragment = CommonCleanResultFragment.newInstance(206, title, content, nativeResultScene);

            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.vest_fade_in, R.anim.vest_fade_out).
                    replace(R.id.flResultContainer, commonResultFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Hides the cancel view, stops the scan Lottie if it is still playing, and swaps the scan
     * header and fragment for the cooling Lottie. A new end listener is added on every call, and
     * the end leads to showAd.
     */
    public void playCoolingLottie() {
        mTvCancel.setVisibility(View.INVISIBLE);
        //手动取消动画
        if(mCoolingScanLottie != null && mCoolingScanLottie.isAnimating()){
            mCoolingScanLottie.cancelAnimation();
        }
        mHeadIv.setVisibility(View.GONE);
        mScanResultHeadLay.setVisibility(View.GONE);
        removeScanFragment();
        mCoolingLottie.setVisibility(View.VISIBLE);
        mCoolingLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCoolingLottie.setVisibility(View.INVISIBLE);
                showAd();
            }
        });
        mCoolingLottie.playAnimation();
    }

    /**
     * Always marks the launch as auto-optimize, which disables back and is passed to the scan
     * fragment.
     */
    public static void start(Activity activity, int source) {
        Intent intent = new Intent(activity, CoolingActivity.class);
        intent.putExtra("intent_key_auto_opt", true);
        GuideIntentUtils.putSourceId(intent,source);
        activity.startActivity(intent);
    }
}
