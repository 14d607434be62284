package com.lanlevio.camera.view.activity.notify;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.camera.R;
import com.lanlevio.camera.flavor.AdScene;
import com.lanlevio.camera.view.activity.outside.status.StatusItem;
import com.lib.common.base.BaseActivity;
import com.lib.common.utils.DisplayUtils;
import com.to.external.ExternalReporter;
import com.to.tosdk.AdSdkCallback;

import java.util.Random;

import ads.sdk.core.AdManager;
import ads.sdk.core.AdRequest;
import ads.sdk.core.AdResponse;
import ads.sdk.core.AdSource;
import adsdk.core.ad.loader.AdHolder;
import adsdk.core.ad.loader.AdLoadListener;

public abstract class BaseNotifyActivity extends BaseActivity implements AdSdkCallback {

    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.ad_layout)
    FrameLayout mAdLayout;
    @BindView(R.id.fl_result)
    FrameLayout mFlResult;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.lottie)
    LottieAnimationView mLottie;
    @BindView(R.id.tv_top)
    TextView mTvTop;
    @BindView(R.id.tv_bottom)
    TextView mTvBottom;
    private View mAdView;
    private AdHolder mNativeAd;
    private AdRequest mAdRequest;
    private boolean mAdAttached = false;

    abstract StatusItem getNotifyConfig();

    abstract void bindIcon(ImageView ivIcon);

    abstract void bindTitle(TextView tvTitle);

    abstract void bindResult(TextView tvResult);

    abstract void playAnimation(LottieAnimationView lottie);

    abstract void bindProgress(TextView progress);

    abstract void readIntent(Intent intent);

    ImageView mIvIcon;
    TextView mTvTitle;
    TextView mTvDesc;
    TextView mTvLeftButton;
    TextView mTvRightButton;

    // Replaces a "[min-max]" range in the text with a random integer from that range
    protected String resolveRandomRange(String string) {
        try {
            if (string.contains("-") && string.contains("[") && string.contains("]")) {
                String range = string.substring(string.indexOf("["), string.indexOf("]") + 1);
                String original = string.replace(range, "%s");
                String number = range.replace("[", "")
                        .replace("]", "");
                String[] start_end = number.split("-");
                //TODO 目前只支持整形
                final int min = Integer.valueOf(start_end[0]);
                final int max = Integer.valueOf(start_end[1]);
                int replaced = new Random().nextInt(max - min + 1) + min;
                return original.replace("%s", String.valueOf(replaced));
            } else {
                return string;
            }
        } catch (Exception ex) {
            return string;
        }
    }

    private void showResult() {
        mTvTop.setVisibility(View.INVISIBLE);
        mTvBottom.setVisibility(View.INVISIBLE);
        mLottie.setVisibility(View.GONE);
        bindResult(mTvResult);
        mFlContent.setVisibility(View.GONE);
        mFlResult.setVisibility(View.VISIBLE);
        attachAdView();
    }


    private void loadAd() {
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        builder.setAdSceneId(AdScene.EXTERNAL_NATIVE_AD.getAdSceneId());
        builder.setAdSceneDesc(AdScene.EXTERNAL_NATIVE_AD.getAdSceneDesc());
        builder.setSize(DisplayUtils.pxToDp(DisplayUtils.screenWidth - DisplayUtils.dpToPx(48.0F)),
                0);
        builder.setAdCount(7);

        mAdRequest = builder.build();
        AdManager.getInstance().load(this, mAdRequest, new AdLoadListener() {
            @Override
            public void onReport(AdSource source) {
                ExternalReporter.report(source);
            }

            @Override
            public void onViewReady(View view) {
                mAdView = view;
                mAdAttached = false;
                attachAdView();
            }

            @Override
            public void onAdFailed() {
            }

            @Override
            public void onAdClick(View view) {
            }

            @Override
            public void onAdLoaded(AdHolder nativeAd,
                                   AdResponse response, boolean cacheMatched) {
                if (mNativeAd != null) {
                    mNativeAd.destroy();
                }
                mNativeAd = nativeAd;
                nativeAd.bindTo(BaseNotifyActivity.this);
            }
        });
    }

    private void attachAdView() {
        if (mAdView == null || mAdAttached) {
            return;
        }
        if (mAdLayout == null) {
            return;
        }
        mAdLayout.removeAllViews();
        mAdLayout.addView(mAdView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        mAdLayout.setVisibility(View.VISIBLE);
        mAdAttached = true;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_notify;
    }

    public void onAction() {
        mTvTop.setVisibility(View.VISIBLE);
        mTvBottom.setVisibility(View.VISIBLE);
        mLottie.setVisibility(View.VISIBLE);
        playAnimation(mLottie);
        mLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showResult();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @OnClick(R.id.iv_close)
    public void onClose() {
        finish();
        overridePendingTransition(0, R.anim.alpha_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLottie != null) {
            mLottie.cancelAnimation();
        }
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        bindContent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mNativeAd != null) {
            mNativeAd.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mNativeAd != null) {
            mNativeAd.resume();
        }
    }

    /**
     * 根据Config的id 找到布局，填充到Activity
     */
    private void bindContent(Intent intent) {
        readIntent(intent);
        if (mFlContent.getChildCount() == 0) {
            View contentView = View.inflate(this, getNotifyConfig().getLayoutRes(), null);
            contentView.setBackgroundColor(Color.TRANSPARENT);
            mFlContent.addView(contentView);
        }
        mTvTitle = mFlContent.findViewById(R.id.tv_title);
        mTvDesc = mFlContent.findViewById(R.id.tv_desc);
        mIvIcon = mFlContent.findViewById(R.id.lottie);
        mTvLeftButton = mFlContent.findViewById(R.id.action_left_button);
        mTvRightButton = mFlContent.findViewById(R.id.action_right_button);
        mTvLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAction();
            }
        });
        mTvRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAction();
            }
        });
        mTvDesc.setText(Html.fromHtml(resolveRandomRange(getNotifyConfig().getPrimaryText())));
        mTvLeftButton.setText(Html.fromHtml(resolveRandomRange(getNotifyConfig().getFallbackText())));
        mTvRightButton.setText(Html.fromHtml(resolveRandomRange(getNotifyConfig().getSecondaryText())));
        mFlContent.setVisibility(View.VISIBLE);
        mFlResult.setVisibility(View.GONE);
        mFlContent.findViewById(R.id.iv_close).setVisibility(View.GONE);

        bindProgress(mTvTop);
        bindIcon(mIvIcon);
        bindTitle(mTvTitle);

        loadAd();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        bindContent(getIntent());
    }
}
