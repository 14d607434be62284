/*
 * Settings screen whose header icon closes it, with two rows that open the about screen and the
 * feedback form.
 */
package com.lanlevio.camera.view.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.widget.CommonHeaderView;
import com.lib.common.base.BaseActivity;

/**
 * Settings: entries for the about screen and the feedback form.
 */
public class SettingsActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    /**
     * Returns the same header view that initView wires for closing.
     */
    @Override
    protected View getHeaderView() {
        return findViewById(R.id.settings_header);
    }

    /**
     * Overrides the base class choice of status bar style for this screen's layout.
     */
    @Override
    protected boolean isDarkStatusBar() {
        return false;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Called first so the base setup runs before the views are looked up here.
        super.initView(savedInstanceState);
        CommonHeaderView headerView = findViewById(R.id.settings_header);
        headerView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onIconClick(View view) {
                finish();
            }
        });
        // Each row starts its screen on top of this one; settings stays in the back stack.
        findViewById(R.id.settings_about).setOnClickListener(v -> AboutActivity.start(this));
        findViewById(R.id.settings_feedback).setOnClickListener(v -> FeedbackActivity.start(this));
    }
}
