/*
 * Shows one saved picture with its name as the title. start packs the name, path and analytics
 * event name into the intent. initView reads them back, loads the image from the path and closes
 * on the header icon; the share button sends the event and then shares the file at that path.
 */
package com.lanlevio.camera.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.widget.CommonHeaderView;
import com.lib.common.analytics.Analytics;
import com.lib.common.base.BaseActivity;
import com.lib.common.image.ImageLoader;
import com.lib.common.utils.ShareUtils;

/**
 * Shows a saved picture under its name and shares it; the share tap is reported under the event
 * the caller names.
 */
public class PicResultActivity extends BaseActivity {
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_PATH = "path";
    private static final String EXTRA_EVENT = "event";

    private CommonHeaderView mHeaderView;

    public static void start(Activity activity, String name, String path, String event) {
        Intent intent = new Intent(activity, PicResultActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_EVENT, event);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pic_result;
    }

    @Override
    protected View getHeaderView() {
        return findViewById(R.id.header_view);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mHeaderView = findViewById(R.id.header_view);
        // path and event are read once here and captured by the share listener, so every tap uses
        // the values this page was started with.
        String path = getIntent().getStringExtra(EXTRA_PATH);
        String event = getIntent().getStringExtra(EXTRA_EVENT);
        mHeaderView.setTitle(getIntent().getStringExtra(EXTRA_NAME));
        ImageLoader.getInstance().load(this, path, null, (ImageView) findViewById(R.id.pic_iv));
        mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onIconClick(View view) {
                finish();
            }
        });
        // The event is sent before the share call, so each tap is reported whatever the share then
        // does.
        findViewById(R.id.share_btn).setOnClickListener(v -> {
            Analytics.event(event).send();
            ShareUtils.shareFile(this, path);
        });
    }
}
