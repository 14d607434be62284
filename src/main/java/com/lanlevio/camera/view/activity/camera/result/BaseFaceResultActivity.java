package com.lanlevio.camera.view.activity.camera.result;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.bean.camera.FaceDetectInfo;
import com.lanlevio.camera.flavor.AdScene;
import com.lanlevio.camera.manager.ad.SceneAdListener;
import com.lanlevio.camera.function.retain.FuncRetain;
import com.lanlevio.camera.report.viewmodel.BaseFaceViewModel;
import com.lanlevio.camera.view.activity.ad.InterstitialAdActivity;
import com.lanlevio.camera.view.activity.camera.SingleDetectActivity;
import com.lanlevio.camera.view.dialog.FuncRetainDialogFragment;
import com.lib.common.base.BaseActivity;
import com.lib.common.utils.SPUtils;
import com.lib.common.utils.ToastUtil;

import ads.sdk.core.AdError;
import ads.sdk.core.AdManager;
import ads.sdk.core.AdRequest;
import ads.sdk.core.AdResponse;
import ads.sdk.core.reward.RewardVideoAd;

/**
 * Result screen of a face function. It holds the function's view model (with the detected face
 * from the intent), unlocks the result through a reward video, shows interstitials, and on leaving
 * offers another function once (FuncRetainDialogFragment).
 */
public abstract class BaseFaceResultActivity extends BaseActivity {
    public static final String EXTRA_FUNC_TYPE = "func_type";
    public static final String EXTRA_REWARDED = "extra";
    public static final String EXTRA_ORIGIN_TYPE = "origin_type";
    public static final String EXTRA_DETECT_INFO = "face_detect_info";

    private static final String SP_RETAIN = "func_retain";
    private static final String KEY_RETAIN_COUNT = "retain_count";

    protected BaseFaceViewModel viewModel;
    protected int funcType;
    /** The function was unlocked by a reward video before the photo was taken. */
    protected boolean rewarded;
    /** Where the photo came from (2: the camera's album). */
    protected int originType;

    private boolean retainShown;

    public static Intent buildIntent(Context context, Class<?> cls, int funcType, boolean rewarded, int originType) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(EXTRA_FUNC_TYPE, funcType);
        intent.putExtra(EXTRA_REWARDED, rewarded);
        intent.putExtra(EXTRA_ORIGIN_TYPE, originType);
        return intent;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        funcType = intent.getIntExtra(EXTRA_FUNC_TYPE, 0);
        rewarded = intent.getBooleanExtra(EXTRA_REWARDED, false);
        originType = intent.getIntExtra(EXTRA_ORIGIN_TYPE, 0);
        viewModel = BaseFaceViewModel.createForType(this, funcType);
        FaceDetectInfo info = (FaceDetectInfo) intent.getSerializableExtra(EXTRA_DETECT_INFO);
        if (info != null) {
            viewModel.setFaceDetectInfo(info);
        }
        if (rewarded) {
            viewModel.setUnlocked(true);
        }
    }

    protected abstract void onUnlocked();

    /**
     * Watches a reward video; the content unlocks once the video rewards, and also when none is
     * served. Closing the video before its reward leaves the content locked.
     */
    public void unlockContent() {
        AdScene scene = AdScene.REWARD_VIDEO_FUNC_UNLOCK;
        AdRequest request = new AdRequest.AdRequestBuilder()
                .setAdSceneId(scene.getAdSceneId())
                .setAdSceneDesc(scene.getAdSceneDesc())
                .build();
        AdManager.getInstance().loadRewardVideoAd(this, request, new SceneAdListener(scene) {
            @Override
            public void onAdLoaded(RewardVideoAd ad, AdResponse response, boolean isCache) {
                super.onAdLoaded(ad, response, isCache);
                ad.show(BaseFaceResultActivity.this);
            }

            @Override
            public void onReward(AdResponse response) {
                super.onReward(response);
                unlocked();
            }

            @Override
            public void onAdError(AdError error, AdResponse response) {
                super.onAdError(error, response);
                unlocked();
            }
        });
    }

    private void unlocked() {
        if (isFinishing()) {
            return;
        }
        viewModel.setUnlocked(true);
        onUnlocked();
        // Result screens that wait for the unlock (the ancient one) show the item on this event.
        viewModel.saveEvent.setValue(true);
    }

    protected void showUnlockGuide() {
        ToastUtil.show(R.string.result_unlock_guide);
    }

    /**
     * Shows an interstitial (video or image), then runs the listener; finishAfter also closes this
     * screen afterwards.
     */
    protected void showAdThen(boolean finishAfter, boolean video, InterstitialAdActivity.InterstitialListener listener) {
        AdScene scene = video ? AdScene.INTERSTITIAL_VIDEO_IN_APP : AdScene.INTERSTITIAL_IMAGE_IN_APP;
        InterstitialAdActivity.start(this, scene, new InterstitialAdActivity.InterstitialListener() {
            @Override
            public void onAdClosed() {
                listener.onAdClosed();
                if (finishAfter) {
                    finish();
                }
            }

            @Override
            public void onAdFailed() {
                listener.onAdFailed();
                if (finishAfter) {
                    finish();
                }
            }
        });
    }

    /**
     * The first time back is pressed, another function is offered on the same photo, unless the
     * user asked never to be reminded; otherwise the screen closes.
     */
    protected void goBack() {
        if (retainShown || SPUtils.getInstance().getBoolean("SP_KEY_TODAY_RETAIN_DIALOG_NOT_SHOW", false)) {
            finish();
            return;
        }
        retainShown = true;
        SharedPreferences sp = getSharedPreferences(SP_RETAIN, Context.MODE_PRIVATE);
        int count = sp.getInt(KEY_RETAIN_COUNT, 0) + 1;
        sp.edit().putInt(KEY_RETAIN_COUNT, count).apply();
        CameraImage image = viewModel.getCameraImage();
        FuncRetainDialogFragment.show(getSupportFragmentManager(), FuncRetain.createFor(funcType), count, image,
                new FuncRetainDialogFragment.RetainListener() {
                    @Override
                    public void onClose() {
                        finish();
                    }

                    @Override
                    public void onRedeem(int func) {
                        if (image != null) {
                            SingleDetectActivity.start(BaseFaceResultActivity.this, func, image, false, originType);
                        }
                        finish();
                    }
                });
    }
}
