/*
 * Shows a dialog that unlocks a camera function through a rewarded video ad, then opens that
 * function once the dialog closes. On view creation it reads funcType and fromRecommend from its
 * arguments, picks an icon and an optional Lottie animation, and starts loading the ad. A tap
 * marks the unlock as requested and calls tryUnlock, which dismisses, shows a wait toast, or shows
 * the loaded ad. The ad listener sets the same flags. Every dismissal goes through onDismiss,
 * which opens the matting list for type 301 or the camera otherwise.
 */
package com.lanlevio.camera.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.camera.R;
import com.lanlevio.camera.flavor.AdScene;
import com.lanlevio.camera.manager.ad.SceneAdListener;
import com.lanlevio.camera.manager.func.FuncManager;
import com.lanlevio.camera.usedfunc.UsedFuncStore;
import com.lanlevio.camera.view.activity.camera.NewCameraActivity;
import com.lanlevio.camera.view.activity.matting.MattingListActivity;
import com.lib.common.base.BaseDialogFragment;
import com.lib.common.analytics.Analytics;
import com.lib.common.utils.SPUtils;
import com.lib.common.utils.ToastUtil;
import com.lib.common.utils.DisplayUtils;
import com.to.base.ui.widget.SafeLottieAnimationView;

import ads.sdk.core.AdError;
import ads.sdk.core.AdManager;
import ads.sdk.core.AdRequest;
import ads.sdk.core.AdResponse;
import ads.sdk.core.reward.RewardVideoAd;

/**
 * 功能解锁弹窗
 */

public class UnlockCameraFuncDialogFragment extends BaseDialogFragment {
    @BindView(R.id.img_iv)
    ImageView mImgIv;

    @BindView(R.id.func_lottie)
    SafeLottieAnimationView mFuncLottie;

    @BindView(R.id.unlock_text)
    TextView mUnlockText;

    private RewardVideoAd rewardAd;
    private boolean fromRecommend; // 是否来自于功能推荐页面推荐功能

    private int funcType;
    /**
     * Set on the first tap, so onAdLoaded can start the unlock when the ad finishes loading after
     * that tap.
     */
    private boolean unlockRequested;
    /**
     * True only after the ad's onReward callback; it decides both the saved first-unlock flag and
     * the value passed to the camera.
     */
    private boolean rewarded;
    /**
     * Set when the ad fails, so the next tap dismisses without showing an ad.
     */
    private boolean unlocked;
    /**
     * True while the ad request is in flight; tryUnlock then shows a wait toast instead of doing
     * nothing.
     */
    private boolean unlocking;
    /**
     * Set in onDismiss, so later ad callbacks do not dismiss a dialog that is already closed.
     */
    private boolean dismissed;

    /**
     * 标记已解锁，并且关闭解锁弹窗
     */
    private void markUnlockedAndDismiss() {
        // The preference key includes the type; for example, type 102 writes
        // sp_key_first_unlock_func_type_102. Nothing is written when the dismissal follows an ad
        // error.
        if (rewarded) {
            SPUtils.getInstance("camera_cache").putBoolean("sp_key_first_unlock_func_type_" + funcType, true);
        }
        dismiss();
    }

    /**
     * 请求激励视频广告
     */
    private void requestRewardAd() {
        // Clearing the old ad and raising unlocking before the request keeps tryUnlock from
        // showing a stale ad while loading.
        rewardAd = null;
        unlocking = true;
        AdScene adScene = AdScene.REWARD_VIDEO_FUNC_UNLOCK;
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        builder.setAdSceneDesc(adScene.getAdSceneDesc());
        builder.setAdSceneId(adScene.getAdSceneId());
        AdRequest adRequest = builder.build();
        AdManager.getInstance().loadRewardVideoAd(
                mActivity, adRequest, new SceneAdListener(adScene) {

                    @Override
                    public void onAdLoaded(RewardVideoAd ad, AdResponse response, boolean isCache) {
                        super.onAdLoaded(ad, response, isCache);
                        unlocking = false;
                        rewardAd = ad;
                        // If the user already tapped during loading, the unlock proceeds at once;
                        // otherwise the loaded ad waits for a tap.
                        if (unlockRequested && !dismissed) {
                            // 请求解锁之后，广告才加载完成，直接尝试解锁
                            tryUnlock();
                        }
                    }

                    @Override
                    public void onAdShow(AdResponse response) {
                        super.onAdShow(response);
                    }

                    @Override
                    public void onReward(AdResponse response) {
                        super.onReward(response);
                        rewarded = true;// 标记已激励
                        markUnlockedAndDismiss();
                    }

                    @Override
                    public void onAdError(AdError error, AdResponse response) {
                        super.onAdError(error, response);
                        unlocking = false;
                        // A failed load counts as unlocked: the dialog closes and onDismiss still
                        // opens the function, with rewarded left false.
                        unlocked = true;
                        if (!dismissed) {
                            markUnlockedAndDismiss();
                        }
                    }
                });
    }

    /**
     * The checks run in order: ad failure first, then loading, then showing, so each tap has a
     * single outcome. When no ad is held and neither flag is set, the tap does nothing.
     */
    private void tryUnlock() {
        if (unlocked) {
            markUnlockedAndDismiss();
            return;
        }
        if (unlocking) {
            ToastUtil.show("请稍等，正在解锁中...");
            return;
        }
        if (rewardAd != null) {
            // The dialog is not dismissed here; dismissal happens in onReward.
            rewardAd.show(mActivity);
        }
    }

    @OnClick(R.id.root_lay)
    public void onClick(View view) {
        if (com.lib.common.utils.ClickUtils.isFastClick()) {
            return;
        }
        Analytics analytics = Analytics.event("click_function_unlock");
        // fromRecommend is sent as "1" or as an empty string.
        analytics.param("isFromRecommend", fromRecommend ? "1" : "");// 判断是否来自于功能推荐页面
        analytics.report();
        // Set before tryUnlock so that onDismiss knows the close followed a tap and skips the
        // back/blank event.
        unlockRequested = true;
        mUnlockText.setText("正在解锁中...");
        tryUnlock();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Marked first so that ad callbacks arriving later do not call dismiss again.
        dismissed = true;

        if (!unlockRequested) {
            // 未请求解锁，就被关闭
            Analytics analytics = Analytics.event("click_function_back_blank");
            analytics.param("isFromRecommend", fromRecommend ? "1" : "");
            analytics.report();
        }

        // Type 301 opens the matting list instead of the camera. Every other type opens the camera
        // with the rewarded flag, whether the dialog closed by reward, by ad failure or by any
        // other dismissal.
        if (funcType == 301) {
            // 跳转到抠图列表页面
            MattingListActivity.start(requireActivity());
        } else {
            NewCameraActivity.start(mActivity, funcType, rewarded);
        }
    }

    @Override
    protected int getStyle() {
        return R.style.FuncDialogStyle;
    }

    @Override
    public int getDialogWidth() {
        return DisplayUtils.screenWidth - DisplayUtils.dp2px(60.0F);
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_unlock_camera_func;
    }


    /**
     * Records funcType as used as soon as the dialog is shown, before any unlock happens.
     */
    public static void show(FragmentManager fragmentManager, int funcType, boolean fromRecommend) {
        UnlockCameraFuncDialogFragment dialogFragment = new UnlockCameraFuncDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("func_type", funcType);
        bundle.putBoolean("is_from_recommend", fromRecommend);
        dialogFragment.setArguments(bundle);
        dialogFragment.showDialog(fragmentManager);
        // “功能解锁”弹窗展示的功能为已使用功能，保存使用记录
        UsedFuncStore.getInstance().recordUsedFunc(funcType);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        // Both values come from the bundle that show builds.
        funcType = getArguments().getInt("func_type");
        fromRecommend = getArguments().getBoolean("is_from_recommend");

        // Lottie名称
        String lottieFolder = null, lottieJson = null;
        // 图片资源ID
        int imgResId;
        // 通过功能类型设置对应Lottie动画
        switch (funcType) {
            case 102:
                lottieFolder = "lottie/banner_ageing/images";
                lottieJson = "lottie/banner_ageing/data.json";
                break;
            case 106:
                lottieFolder = "lottie/banner_cartoon/images";
                lottieJson = "lottie/banner_cartoon/data.json";
                break;
            default:
                break;
        }

        //获取对应图片ID
        imgResId = FuncManager.getInstance().getFuncItem(funcType).getIconRes();
        //设置图片
        if (imgResId != 0) {
            // An icon resource of 0 leaves the layout's own image in place.
            mImgIv.setImageResource(imgResId);
        }

        if (lottieFolder != null && lottieJson != null) {
            // Lottie存在，则显示
            mFuncLottie.setVisibility(View.VISIBLE);
            mFuncLottie.setImageAssetsFolder(lottieFolder);
            mFuncLottie.setAnimation(lottieJson);
            mFuncLottie.playSafely();
        }

        // 请求激励视频广告
        requestRewardAd();

        // 统计：显示功能解锁弹窗
        Analytics analytics = Analytics.event("show_function_unlock");
        analytics.param("isFromRecommend", fromRecommend ? "1" : ""); // 判断是否来自于功能推荐页面
        analytics.report();
    }
}
