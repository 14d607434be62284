package com.lanlevio.camera.view.activity.notify;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.camera.R;
import com.lanlevio.camera.view.activity.outside.status.StatusItem;
import com.lanlevio.camera.view.activity.outside.status.StatusItemFactory;
import com.lib.common.analytics.Analytics;

import java.util.Calendar;

import platform.core.app.config.DeviceFeatures;

public class BatteryNotifyActivity extends BaseNotifyActivity {

    private int configId = 16;
    private StatusItem config = StatusItemFactory.create(configId);
    private int batteryLevel;

    public static void scheduleBatteryAlert(Context context, int batteryLevel) {
        if (!DeviceFeatures.isAlarmSupported() || DeviceFeatures.getBatteryConfig() == null
                || !DeviceFeatures.getBatteryConfig().enabled) {
            return;
        }
        Intent intent = new Intent(context.getApplicationContext(), BatteryNotifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("intent_key_battery", batteryLevel);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        long nextAlarm = calendar.getTimeInMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, nextAlarm, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, nextAlarm, pendingIntent);
        }
    }

    @Override
    void bindTitle(TextView tvTitle) {
        final String desc = String.format(config.getTitle(), batteryLevel);
        tvTitle.setText(Html.fromHtml(resolveRandomRange(desc)));
    }

    @Override
    void bindProgress(TextView progress) {
        progress.setText("正在充电优化中...");
    }

    @Override
    StatusItem getNotifyConfig() {
        return config;
    }

    @Override
    void readIntent(Intent intent) {
        batteryLevel = intent.getIntExtra("intent_key_battery", 20);
        Analytics.event("show_low_power").send();
    }

    @Override
    void bindIcon(ImageView ivIcon) {
        ivIcon.setImageResource(R.drawable.lottie);
    }

    @Override
    void playAnimation(LottieAnimationView lottie) {
        lottie.setImageAssetsFolder("lottie/battery_notify/images");
        lottie.setAnimation("lottie/battery_notify/data.json");
        lottie.playAnimation();
        Analytics.event("click_low_power_btn").send();
    }

    @Override
    void bindResult(TextView tvResult) {
        tvResult.setText("优化完成\n电量使用时间延长");
        Analytics.event("show_low_power_result").send();
    }


}
