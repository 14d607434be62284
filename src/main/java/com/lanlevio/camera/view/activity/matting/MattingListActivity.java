/*
 * Shows the matting list page: BaseActivity sets the layout from getLayoutId, binds views and then
 * runs initView, which wires the back button to close the screen.
 */
package com.lanlevio.camera.view.activity.matting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanlevio.camera.R;
import com.lib.common.base.BaseActivity;

/**
 * 抠图列表页
 */
public class MattingListActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MattingListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_matting_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // matting_back must exist in activity_matting_list, or findViewById returns null and this
        // line throws.
        findViewById(R.id.matting_back).setOnClickListener(v -> finish());
    }
}
