/*
 * Shows a prompt dialog that, on a tap anywhere on its root layout, opens the camera activity for
 * function type 101 and closes itself. The static show method builds it with an empty argument
 * bundle. onViewCreated reports the show event. onClick reports a click event, launches the
 * camera, dismisses the dialog, then records 101 in the used-function store.
 */
package com.lanlevio.camera.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.lanlevio.camera.R;
import com.lanlevio.camera.usedfunc.UsedFuncStore;
import com.lanlevio.camera.view.activity.camera.NewCameraActivity;
import com.lib.common.base.BaseDialogFragment;
import com.lib.common.analytics.Analytics;
import com.lib.common.utils.DisplayUtils;

/**
 * 新用户试用功能提示
 */
public class TryFuncDialogFragment extends BaseDialogFragment {
    /**
     * The arguments are an empty Bundle, so this dialog reads nothing back from them and depends
     * only on constants.
     */
    public static void show(FragmentManager fragmentManager) {
        TryFuncDialogFragment dialogFragment = new TryFuncDialogFragment();
        Bundle bundle = new Bundle();
        dialogFragment.setArguments(bundle);
        dialogFragment.showDialog(fragmentManager);
    }

    /**
     * 打开相机，并关闭弹窗
     */
    private void startCamera() {
        // Passes false as the last argument, whereas the unlock dialog passes whether a reward was
        // earned.
        NewCameraActivity.start(mActivity, 101, false);
        dismiss();
    }

    @Override
    protected int getStyle() {
        return R.style.FuncDialogStyle;
    }

    @Override
    public int getDialogWidth() {
        // The dialog width leaves a 60dp total margin; for example, a 1080px screen at density 3
        // gives 1080 - 180 = 900px.
        return DisplayUtils.screenWidth - DisplayUtils.dp2px(60.0F);
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_try_func;
    }

    @OnClick(R.id.root_lay)
    public void onClick(View view) {
        // Rapid repeat taps return early, so the camera is not launched twice.
        if (com.lib.common.utils.ClickUtils.isFastClick()) {
            return;
        }
        // 统计：点击新人弹窗
        Analytics.event("click_newcomer_popup").report();
        startCamera();
        // 被试用的功能，保存使用记录
        UsedFuncStore.getInstance().recordUsedFunc(101);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        Analytics.event("show_newcomer_popup").report();
    }

    @Override
    protected boolean isCancelableOnBack() {
        return true;
    }
}
