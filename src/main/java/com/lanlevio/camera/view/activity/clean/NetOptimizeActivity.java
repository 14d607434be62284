/*
 * Runs a network-optimize screen. The first launch in the process plays an optimizing Lottie,
 * three spinning status icons of staggered length, and two 4-second counters: one for speed from
 * NetSpeedUtil and one for a random expected gain. When the last icon stops, a zero speed ends the
 * screen and any other speed calls showAdOrResult(true). Because optimizeStarted is static, later
 * launches play only the finish Lottie and a fade, then call showAdOrResult(false). That method
 * shows a loaded interstitial, with showResult following from onAdClosed, or calls showResult
 * directly; showResult sets optimizeDone so finish also opens NativeAdWithFullScreenActivity.
 */
package com.lanlevio.camera.view.activity.clean;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.camera.R;
import com.lanlevio.camera.flavor.AdScene;
import com.lanlevio.camera.heartbeat.NetSpeedUtil;
import com.lanlevio.camera.logic.ad.AdLoader;
import com.lanlevio.camera.logic.event.ShowAdEvent;
import com.lanlevio.camera.view.activity.ad.NativeAdWithFullScreenActivity;
import com.lanlevio.camera.view.activity.outside.SuperGuideManager;
import com.lanlevio.camera.view.fragment.clean.CommonCleanResultFragment;
import com.lanlevio.camera.view.widget.CommonHeaderView;
import com.lanlevio.camera.logic.guide.GuideIntentUtils;
import com.lib.common.base.BaseActivity;
import com.lib.common.utils.ToastUtil;
import com.lib.common.utils.LogUtil;
import com.lib.common.analytics.Analytics;
import com.to.external.ExternalReporter;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.Random;

import ads.sdk.core.AdManager;
import adsdk.core.ad.AdLoadManager;
import ads.sdk.core.AdResponse;
import ads.sdk.core.AdRequest;
import ads.sdk.core.AdSource;
import ads.sdk.core.instance.AdInstance;

/**
 * 网络优化
 *
 */

public class NetOptimizeActivity extends BaseActivity {
    /**
     * This is static, so it is shared by every instance in the process and never reset here. The
     * first launch runs the full optimize animation and later launches show only the finish
     * animation.
     */
    private static boolean optimizeStarted;
    /**
     * The result text that onAdClosed shows, as handed to showAdOrResult when the ad was shown.
     */
    private boolean adAnimResult;
    /**
     * Set only by showResult; while false, finish closes without opening the native ad activity,
     * as on the zero-speed path.
     */
    private boolean optimizeDone;
    /**
     * Native scene used for the sticky ShowAdEvent and for the result fragment.
     */
    private static final AdScene nativeResultScene = AdScene.NATIVE_FUNC_RESULT;
    /**
     * Supplies the id and description of the interstitial request.
     */
    private static final AdScene interstitialScene = AdScene.INTERSTITIAL_VIDEO_IN_APP;
    /**
     * Read from the launch intent and reported with page and ad shows.
     */
    private int sourceId;
    /**
     * Null until onAdLoaded; showAdOrResult shows the ad only when this is set.
     */
    private AdInstance adInstance;

    @BindView(R.id.headerView)
    CommonHeaderView mHeaderView;

    @BindView(R.id.netOptimizingLay)
    ViewGroup mNetOptimizingLay;
    @BindView(R.id.lottieNetOpt)
    LottieAnimationView mLottieNetOpt;
    @BindView(R.id.tips1)
    TextView mTvTips1;
    @BindView(R.id.tips2)
    TextView mTvTips2;
    @BindView(R.id.tips3)
    TextView mTvTips3;
    @BindView(R.id.ivStatus1)
    ImageView mIvStatus1;
    @BindView(R.id.ivStatus2)
    ImageView mIvStatus2;
    @BindView(R.id.ivStatus3)
    ImageView mIvStatus3;

    @BindView(R.id.finishLay)
    ViewGroup mFinishLay;
    @BindView(R.id.lottieFinish)
    LottieAnimationView mLottieFinish;
    @BindView(R.id.tvBestStatus)
    TextView mTvBestStatus;
    @BindView(R.id.tvCurSpeed)
    TextView mTvCurSpeed;
    @BindView(R.id.tvOptExpect)
    TextView mTvOptExpect;


    /**
     * Filled only by startOptimizeAnimation; on the finish-only path it stays 0 but is never
     * checked there.
     */
    private int networkSpeed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_optimize;
    }

    @Override
    protected View getHeaderView() {
        return mHeaderView;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        sourceId = GuideIntentUtils.getSourceId(getIntent());
        mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onIconClick(View view) {
                super.onIconClick(view);
                finish();
            }
        });
        loadInterstitialAd();
        postShowAdEvent();
        // The first launch in the process sets the flag and runs the full sequence; later launches
        // show the finish animation.
        if (optimizeStarted) {
            showFinishAnimation();
        } else {
            optimizeStarted = true;
            startOptimizeAnimation();
        }
        SuperGuideManager.recordShowPage(sourceId);
    }

    private void startOptimizeAnimation() {
        mNetOptimizingLay.setVisibility(View.VISIBLE);
        mFinishLay.setVisibility(View.INVISIBLE);
        mLottieNetOpt.playAnimation();

        // setRepeatCount(n) plays n+1 times at 800 ms each, so the icons stop at 2.4 s, 4.0 s and
        // 5.6 s. The third, which decides the result, ends after the 4 s counters have reached
        // their final values.
        Animation tips1Animation = createRotateAnimation(2, mTvTips1, mIvStatus1, false);
        mIvStatus1.startAnimation(tips1Animation);
        Animation tips2Animation = createRotateAnimation(4, mTvTips2, mIvStatus2, false);
        mIvStatus2.startAnimation(tips2Animation);
        Animation tips3Animation = createRotateAnimation(6, mTvTips3, mIvStatus3, true);
        mIvStatus3.startAnimation(tips3Animation);

        // Truncated to int; the counter below animates from 0 to this value.
        networkSpeed = (int) NetSpeedUtil.getInstance().getNetSpeed();
        ValueAnimator animatorSpeed = ValueAnimator.ofInt(0, networkSpeed).setDuration(4000);
        animatorSpeed.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // Values above 8 * 1024 are divided by 8192 and cut to one decimal, so 10000 shows 1.2
            // in Mbps. Smaller values are divided by 8, so 4000 shows 500.0 in kbps, and exactly
            // 8192 stays in kbps as 1024.0.
            if (value > 8 * 1024) {
                float mbpsSpeed = BigDecimal.valueOf(value / (8f * 1024)).setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                mTvCurSpeed.setText(getString(R.string.net_optimize_cur_speed_mbps, String.valueOf(mbpsSpeed)));
            } else {
                float kbpsSpeed = BigDecimal.valueOf(value / 8f).setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                mTvCurSpeed.setText(getString(R.string.net_optimize_cur_speed_kbps, String.valueOf(kbpsSpeed)));
            }
        });
        // Random percent from 20 to 49 inclusive.
        int expectPercent = new Random().nextInt(30) + 20;
        ValueAnimator animatorExpect = ValueAnimator.ofInt(0, expectPercent).setDuration(4000);
        animatorExpect.addUpdateListener(animation -> {
            int currentValue = (int) animation.getAnimatedValue();
            mTvOptExpect.setText(currentValue + "%");
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorSpeed, animatorExpect);
        // Set on the AnimatorSet, so both counters share the accelerating curve.
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
        LogUtil.d(TAG, networkSpeed, expectPercent);
    }

    private Animation createRotateAnimation(int count, TextView view, ImageView statusView, boolean showResult) {
        // One full turn around the icon's centre per 800 ms play.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(800);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(count);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Every icon marks its tip and status as done when it stops; only the one built
                // with showResult true goes on to the outcome.
                view.setAlpha(1f);
                statusView.setImageResource(R.drawable.ic_num_status_done);
                statusView.setAlpha(1f);
                if (showResult) {
                    // A speed of 0 or less shows a toast and closes without setting optimizeDone,
                    // so no native ad screen follows.
                    if (networkSpeed <= 0) {
                        ToastUtil.show("检查网络失败");
                        finish();
                    } else {
                        showAdOrResult(true);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return rotateAnimation;
    }

    private void loadInterstitialAd() {
        AdRequest.AdRequestBuilder requestBuilder = new AdRequest.AdRequestBuilder();
        requestBuilder.setSceneId(interstitialScene.getAdSceneId());
        requestBuilder.setSceneDesc(interstitialScene.getAdSceneDesc());
        AdRequest request = requestBuilder.build();
        AdLoadManager.getInstance().loadAd(this, request, new AdLoader(interstitialScene) {
            @Override
            public void onAdLoaded(AdInstance adInstance, AdResponse adResponse, boolean succ) {
                // Only stores the instance; unlike the screen in CoolingActivity, a late load does
                // not trigger a show by itself.
                NetOptimizeActivity.this.adInstance = adInstance;
            }

            @Override
            public void onAdClosed(AdResponse adResponse) {
                super.onAdClosed(adResponse);
                // Uses the flag saved by showAdOrResult before the ad was shown.
                showResult(adAnimResult);
            }

            @Override
            public void onAdShown(AdResponse adResponse) {
                AdManager.getInstance().recordShow();
                SuperGuideManager.recordShowAd(sourceId);
            }

            @Override
            public void onAdSourceLoaded(AdSource adSource, AdResponse adResp) {
                ExternalReporter.report(adSource);
            }
        });
    }

    private void postShowAdEvent() {
        EventBus.getDefault().postSticky(new ShowAdEvent(nativeResultScene));
    }

    /**
     * The flag is stored before showing the ad because onAdClosed reads it later to pick the
     * result text.
     */
    public void showAdOrResult(boolean animResult) {
        if (adInstance != null) {
            adAnimResult = animResult;
            adInstance.show(NetOptimizeActivity.this);
        } else {
            showResult(animResult);
        }
    }

    private void showFinishAnimation() {
        mNetOptimizingLay.setVisibility(View.INVISIBLE);
        mFinishLay.setVisibility(View.VISIBLE);

        // The result is delayed until the Lottie ends and mTvBestStatus has faded in over 250 ms;
        // then the "no need" result is requested.
        mLottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mTvBestStatus, View.ALPHA, 0f, 1f).setDuration(250);
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        showAdOrResult(false);
                    }
                });
                objectAnimator.start();
            }
        });
        mLottieFinish.playAnimation();
    }

    @Override
    public void finish() {
        // The header icon and back both reach this. After a result has been shown, the full-screen
        // native ad activity opens before this one closes.
        if (optimizeDone) {
            NativeAdWithFullScreenActivity.start(this, sourceId);
        }
        super.finish();
    }

    public void showResult(boolean animResult) {
        // Hides both animation layouts so only the result container is visible.
        optimizeDone = true;
        mNetOptimizingLay.setVisibility(View.INVISIBLE);
        mFinishLay.setVisibility(View.INVISIBLE);

        CharSequence mainText;
        CharSequence subText;
        if (animResult) {
            mainText = getString(R.string.net_optimize_result_title);
            // The tip is built from the counters' current text, so it reflects the final speed and
            // percent only when called after the counters finish.
            subText = Html.fromHtml(getString(R.string.net_optimize_result_tip_convert, mTvCurSpeed.getText().toString(), mTvOptExpect.getText().toString()));
        } else {
            mainText = getString(R.string.net_optimize_result_title_no_need);
            subText = getString(R.string.net_optimize_result_tip_no_need);
        }
        GuideIntentUtils.isFromGuide(sourceId);
        // Replaces whatever is in flResultContainer, so repeated calls show one result fragment.
        CommonCleanResultFragment commonFragment = CommonCleanResultFragment.newInstance(207, mainText, subText, nativeResultScene);
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.vest_fade_in, R.anim.vest_fade_out).
                replace(R.id.flResultContainer, commonFragment).commitAllowingStateLoss();
        Analytics.event("show_network_improve_result").send();
    }

    public static void start(Activity activity, int sourceId) {
        // Carries only the source id; the full or finish-only path is chosen by the static flag,
        // not by the intent.
        Intent intent = new Intent(activity, NetOptimizeActivity.class);
        GuideIntentUtils.putSourceId(intent, sourceId);
        activity.startActivity(intent);
    }
}
