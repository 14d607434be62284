/*
 * Shows an about screen with a header whose icon closes the page, the app version, and a two-row
 * list that opens agreement pages in WebViewActivity. initView works on the views filled in by the
 * generated binding. The activity is the list's item listener, so onItemClick receives each tapped
 * row's AboutItem. Quick clicks on the app icon are counted in clickCount, and the third shows SDK
 * debug info.
 */
package com.lanlevio.camera.view.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.camera.R;
import com.lanlevio.camera.model.AboutItem;
import com.lanlevio.camera.view.activity.WebViewActivity;
import com.lanlevio.camera.view.adapter.AboutAdapter;
import com.lanlevio.camera.view.widget.CommonHeaderView;
import com.jaeger.library.StatusBarUtil;
import com.lib.common.base.BaseActivity;
import com.lib.common.base.adapter.BaseRecyclerAdapter;
import com.lib.common.base.adapter.OnItemSelectedListener;
import com.lib.common.utils.AppUtils;
import com.lib.common.utils.HeaderUtils;
import com.lib.common.utils.ToastUtil;
import com.to.base.network2.AgreementConfig;
import com.to.tosdk.SdkInfo;

import java.util.ArrayList;
import java.util.List;

import shared.core.remote.api.RemoteConfig;

public class AboutActivity extends BaseActivity
        implements OnItemSelectedListener<AboutItem> {

    @BindView(R.id.mHeaderView)
    CommonHeaderView mHeaderView;
    @BindView(R.id.mTvVersionName)
    TextView mTvVersionName;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Counts consecutive quick clicks on the icon, from 1 to 3, and drops back to 0 after the
     * debug toast.
     */
    private int clickCount = 0;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected boolean isDarkStatusBar() {
        return false;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Color 0 with alpha 0 makes the status bar fully transparent, and light mode asks for
        // dark status bar icons over it.
        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        HeaderUtils.fitStatusBar(this, mHeaderView);

        mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onIconClick(View view) {
                finish();
            }
        });
        mTvVersionName.setText(getString(R.string.settings_version_name,
                AppUtils.getVersionName(this)));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseRecyclerAdapter<AboutItem> adapter = new AboutAdapter(this, R.layout.item_about_view, createAboutItems());
        // Registering this activity as the listener routes row taps to onItemClick.
        adapter.setOnItemSelectedListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    private List<AboutItem> createAboutItems() {
        ArrayList<AboutItem> items = new ArrayList<>();
        // Each item's titleRes is the key onItemClick switches on, so a new row needs a matching
        // case there or tapping it does nothing.
        items.add(new AboutItem(R.drawable.ic_user_license_agreement,R.string.mine_privacy_title));
        items.add(new AboutItem(R.drawable.ic_settings_privacy_list,R.string.settings_privacy_agreement));

        return items;
    }

    // 连续点击三次显示 SDK 信息
    @OnClick(R.id.mIvIcon)
    public void onIconClick() {
        // For example, a first slow click sets 1, two quick follow-ups make 2 and then 3, which
        // shows the toast and resets to 0; a slow click at any point restarts the count at 1.
        if(AppUtils.isQuickClick()) {
            ++clickCount;
        } else {
            clickCount = 1;
        }

        if(clickCount == 3) {
            Toast.makeText(this, SdkInfo.getDebugInfo(this), Toast.LENGTH_SHORT).show();
            clickCount = 0;
        }
    }

    @Override
    public void onItemClick(int position, AboutItem item) {
        // Both URLs must be present even though a row uses only one; a null config or either URL
        // empty shows a toast and opens nothing.
        AgreementConfig link = RemoteConfig.agreementConfig;

        if (link == null
                || TextUtils.isEmpty(link.getPrivacyUrl())
                || TextUtils.isEmpty(link.getUserAgreementUrl())) {
            ToastUtil.show("配置错误");
            return;
        }
        switch (item.titleRes) {
            // The mine_privacy_title row opens the user agreement URL and the
            // settings_privacy_agreement row opens the privacy URL, each page titled with its
            // row's string.
            case R.string.mine_privacy_title:
                WebViewActivity.start(this, link.getUserAgreementUrl(), getString(R.string.mine_privacy_title));
                break;

            case R.string.settings_privacy_agreement:
                WebViewActivity.start(this, link.getPrivacyUrl(), getString(R.string.settings_privacy_agreement));
                break;
        }
    }


}
