package com.lanlevio.camera.view.activity.outside;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.lanlevio.camera.logic.guide.GuideIntentUtils;
import com.lanlevio.camera.view.activity.clean.AccelerateActivity;
import com.lanlevio.camera.view.activity.clean.CoolingActivity;
import com.lanlevio.camera.view.activity.clean.NetOptimizeActivity;
import com.lanlevio.camera.view.activity.outside.status.StatusItem;
import com.lanlevio.camera.view.activity.outside.status.StatusItemFactory;
import com.lanlevio.camera.R;
import com.lib.common.base.BaseActivity;
import com.lib.common.analytics.Analytics;
import com.lib.common.utils.SPUtils;
import com.to.tosdk.ToSdkPage;

import java.util.Calendar;
import java.util.Random;

import platform.core.app.config.DeviceFeatures;

public class SuperGuideActivity extends BaseActivity implements ToSdkPage {

    @BindView(R.id.root)
    View mVRoot;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.v_close)
    View mVClose;
    @BindView(R.id.lottie_animation_view)
    LottieAnimationView mLottieAnimationView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.tv_action_1)
    TextView mTvAction1;
    @BindView(R.id.tv_action_2)
    @Nullable
    TextView mTvAction2;
    @BindView(R.id.rb_no_tips)
    CheckBox mRbNoTips;
    private int guideFrom;
    private StatusItem guideConfig;

    // 把文本中的 "[最小值-最大值]" 替换为该范围内的随机数
    private String randomizeText(String text) {
        try {
            if (text.contains("-") && text.contains("[") && text.contains("]")) {
                String sub = text.substring(text.indexOf("["), text.indexOf("]") + 1);
                String textFormat = text.replace(sub, "%s");
                sub = sub.replace("[", "");
                sub = sub.replace("]", "");
                String range[] = sub.split("-");
                int start = Integer.valueOf(range[0]);
                int end = Integer.valueOf(range[1]);
                Random r = new Random();
                int value = start + r.nextInt(end - start + 1);
                text = textFormat.replace("%s", String.valueOf(value));
            }
        } catch (Exception e) {
        }
        return text;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        guideFrom = GuideIntentUtils.getGuideFrom(getIntent());
        guideConfig = StatusItemFactory.create(guideFrom);
        if (guideConfig == null) {
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.mis_action)
    public void onMisActionClick() {
        closeGuide(true);
    }

    @Override
    protected int getLayoutId() {
        return guideConfig.getLayoutRes();
    }

    //不在提示按钮点击
    public void recordNeverNotify() {
        SPUtils.getInstance("camera_cache").putLong("SP_KEY_EXTERNAL_NEVER_NOTIFY" + guideFrom,
                System.currentTimeMillis());
        String eventId = "";
        switch (guideFrom) {

            default:
                break;
            case 13:
                eventId = "click_no_prompt_from_unplug_popup";
                break;
            case 6:
                eventId = "click_no_prompt_from_home_popup";
                break;
            case 7:
                eventId = "click_no_prompt_from_unlock_popup";
                break;
            case 8:
                eventId = "click_no_prompt_from_switch_network_popup";
                break;
            case 9:
                eventId = "click_no_prompt_from_charge_popup";
                break;
        }
        if (!TextUtils.isEmpty(eventId)) {
            Analytics.create(eventId).send();
        }
    }

    // 条件满足时通过立即触发的闹钟打开引导页
    public static void scheduleGuide(Context context, int guideFrom) {
        if (SuperGuideManager.canShowGuide(guideFrom)) {
            Intent intent = new Intent(context, SuperGuideActivity.class);
            GuideIntentUtils.putGuideFrom(intent, guideFrom);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("INTENT_KEY_GUIDE_FROM", guideFrom);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT);
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Calendar calendar = Calendar.getInstance();
            long triggerAtTime = calendar.getTimeInMillis();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                manager.setExact(AlarmManager.RTC_WAKEUP, triggerAtTime, pendingIntent);
            } else {
                manager.set(AlarmManager.RTC_WAKEUP, triggerAtTime, pendingIntent);
            }
            SuperGuideManager.recordTriggerPage(guideFrom);
        }
    }

    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mRbNoTips.isChecked()) {
                recordNeverNotify();
            }
            finish();
            overridePendingTransition(2130771988, 2130771984);
        }
    };

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        boolean canShowChecker = DeviceFeatures.isNoTipsEnabled();
        if (DeviceFeatures.useIconClose()) {
            mIvClose.setOnClickListener(closeClickListener);
        } else {
            mVClose.setOnClickListener(closeClickListener);
        }
        mRbNoTips.setVisibility(canShowChecker ? View.VISIBLE : View.GONE);

        SuperGuideManager.recordShowTime();
        SuperGuideManager.recordShowPopup(guideFrom);

        if (mTvTitle != null) {
            mTvTitle.setText(Html.fromHtml(randomizeText(guideConfig.getTitle())));
        }
        if (mTvSubtitle != null) {
            mTvSubtitle.setText(Html.fromHtml(randomizeText(guideConfig.getPrimaryText())));
        }
        if (mTvAction1 != null) {
            mTvAction1.setText(Html.fromHtml(randomizeText(guideConfig.getFallbackText())));
            mTvAction1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeGuide(false);
                }
            });
        }
        if (mTvAction2 != null) {
            mTvAction2.setText(Html.fromHtml(randomizeText(guideConfig.getSecondaryText())));
            mTvAction2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeGuide(false);
                }
            });
        }
        if (mLottieAnimationView != null) {
            if (guideConfig.getLottiePath() != null) {
                mLottieAnimationView.setAnimation(guideConfig.getLottiePath() + "/data.json");
                mLottieAnimationView.setImageAssetsFolder(guideConfig.getLottiePath() + "/images");
                mLottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                mLottieAnimationView.playAnimation();
            } else {
                if (guideConfig.getIconRes() != 0) {
                    mLottieAnimationView.setImageResource(guideConfig.getIconRes());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    private void closeGuide(boolean misClick) {
        switch (guideFrom) {
            case 13:
                CoolingActivity.start(this, guideFrom);
                break;
            case 6:
            case 7:
                AccelerateActivity.start(this, guideFrom);
                break;
            case 8:
                NetOptimizeActivity.start(this, guideFrom);
                break;
            case 9:
                CoolingActivity.start(this, guideFrom);
                break;
        }
        SuperGuideManager.recordClick(guideFrom, misClick);
        finish();
        overridePendingTransition(2130771988, 2130771984);
    }

}
