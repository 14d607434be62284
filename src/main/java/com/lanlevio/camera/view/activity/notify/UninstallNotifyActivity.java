package com.lanlevio.camera.view.activity.notify;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.camera.model.clean.PackageViewModel;
import com.lanlevio.camera.helper.app.InstallRecorder;
import com.lanlevio.camera.view.activity.outside.status.StatusItem;
import com.lanlevio.camera.view.activity.outside.status.StatusItemFactory;
import com.lib.common.analytics.Analytics;
import com.lib.common.utils.FileSizeFormatter;

import java.io.File;
import java.util.Calendar;

import platform.core.app.config.DeviceFeatures;

public class UninstallNotifyActivity extends BaseNotifyActivity {

    private int configId = 15;
    private StatusItem config = StatusItemFactory.create(configId);
    private String packageName;
    private PackageViewModel viewModel;
    private long junkSize;

    @Override
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        super.initViewModel(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PackageViewModel.class);
    }

    @Override
    void bindProgress(TextView progress) {
        progress.setText("正在清理卸载残留文件...");
    }

    @Override
    StatusItem getNotifyConfig() {
        return config;
    }

    public static void scheduleUninstallNotify(Context context, String packageName) {
        if (!DeviceFeatures.isAlarmSupported() || DeviceFeatures.getUninstallConfig() == null
                || !DeviceFeatures.getUninstallConfig().enabled) {
            return;
        }
        Intent intent = new Intent(context.getApplicationContext(), UninstallNotifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("intent_key_app_name", packageName);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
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
        String name = InstallRecorder.displayName(packageName);
        final String desc = String.format(config.getTitle(), name);
        tvTitle.setText(Html.fromHtml(resolveRandomRange(desc)));

    }

    @Override
    void readIntent(Intent intent) {
        packageName = intent.getStringExtra("intent_key_app_name");
        Analytics.event("show_uninstall_app").send();
    }

    @Override
    void bindIcon(ImageView ivIcon) {
        String path = InstallRecorder.iconPath(packageName);
        final File file = new File(path);
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            mIvIcon.setImageBitmap(bitmap);
        }
    }

    @Override
    void playAnimation(LottieAnimationView lottie) {
        lottie.setImageAssetsFolder("lottie/pkg_notify/images");
        lottie.setAnimation("lottie/pkg_notify/data.json");
        lottie.playAnimation();
        PackageViewModel.sizeLiveData.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long size) {
                junkSize = size;
            }
        });
        viewModel.scanPackage(packageName);
        Analytics.event("click_uninstall_app_btn").send();
    }

    @Override
    void bindResult(TextView tvResult) {
        String desc = FileSizeFormatter.format(junkSize) + "垃圾文件已清理";
        tvResult.setText(desc);
        Analytics.event("show_uninstall_app_result").send();
    }
}
