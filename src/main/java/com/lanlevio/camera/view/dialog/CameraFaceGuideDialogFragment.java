/*
 * Shows the dialog_camera_face_tips layout as a translucent dialog that wraps its content height
 * and spans the screen width minus dp2px(60). Tapping outside or pressing the close button
 * dismisses it. The close handler ignores rapid repeat taps through ClickUtils.isFastClick.
 */
package com.lanlevio.camera.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.lanlevio.camera.R;
import com.lib.common.base.BaseDialogFragment;
import com.lib.common.utils.ClickUtils;
import com.lib.common.utils.DisplayUtils;

public class CameraFaceGuideDialogFragment extends BaseDialogFragment {

    public static void show(FragmentManager fragmentManager) {
        CameraFaceGuideDialogFragment fragment = new CameraFaceGuideDialogFragment();
        // Attaches an empty arguments bundle; the dialog reads no input.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.showDialog(fragmentManager);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        return true;
    }

    @Override
    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected boolean isInterceptBack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_camera_face_tips;
    }

    @Override
    protected int getStyleRes() {
        return R.style.dialog_translucent;
    }

    @Override
    public int getDialogWidth() {
        return DisplayUtils.sScreenWidth - DisplayUtils.dp2px(60);
    }

    @OnClick(R.id.btn_close)
    public void onClick(View view) {
        // Ignore rapid repeated clicks
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Uses dismiss(), which requires that the host's state has not yet been saved.
        dismiss();
    }
}
