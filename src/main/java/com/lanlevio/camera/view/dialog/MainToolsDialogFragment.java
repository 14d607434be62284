/*
 * Shows a full-window translucent menu of four clean and speed-up entries plus a close entry.
 * onClick drops rapid taps, dispatches by view id, and reports an analytics event named after the
 * chosen entry; close reports nothing. Speed-up starts AccelerateActivity and dismisses. The three
 * clean entries first request WRITE_EXTERNAL_STORAGE through RxPermissions, open their activity
 * only when it is granted, and hand the subscription to the host BaseActivity, so mContext must be
 * a BaseActivity.
 */
package com.lanlevio.camera.view.dialog;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.activity.clean.AccelerateActivity;
import com.lanlevio.camera.view.activity.clean.AppRubbishCleanActivity;
import com.lanlevio.camera.view.activity.clean.ShortVideoCleanActivity;
import com.lanlevio.camera.view.activity.clean.SimilarPicCleanActivity;
import com.lib.common.analytics.Analytics;
import com.lib.common.base.BaseActivity;
import com.lib.common.base.BaseDialogFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lib.common.utils.ClickUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MainToolsDialogFragment extends BaseDialogFragment {

    public static void show(FragmentManager fragmentManager) {
        MainToolsDialogFragment fragment = new MainToolsDialogFragment();
        // Shown without arguments, since nothing is read back.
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
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isInterceptBack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_main_tools;
    }

    @Override
    protected int getStyleRes() {
        return R.style.dialog_translucent;
    }

    @Override
    protected float getDimAmount() {
        return 0.88F;
    }

    @OnClick({R.id.layout_tool_photo_clean, R.id.layout_tool_video_clean, R.id.layout_tool_file_clean,
            R.id.layout_tool_phone_speed, R.id.layout_tool_close})
    public void onClick(View view) {
        // Ignore rapid repeated clicks
        if (ClickUtils.isFastClick()) {
            return;
        }

        int id = view.getId();
        // Stays null for close, so the isEmpty check below skips reporting.
        String eventName = null;
        switch (id) {
            case R.id.layout_tool_close:
                dismiss();
                break;
            case R.id.layout_tool_phone_speed:
                openPhoneSpeedUp();
                eventName = "click_phone_speed";
                break;
            case R.id.layout_tool_photo_clean:
                // The event is reported right after the request starts, before the permission
                // result arrives.
                cleanPhotos();
                eventName = "click_photo_clean";
                break;
            case R.id.layout_tool_video_clean:
                cleanVideos();
                eventName = "click_video_clean";
                break;
            case R.id.layout_tool_file_clean:
                cleanFiles();
                eventName = "click_file_clean";
                break;
            default:
                break;
        }
        // Both null and empty names skip reporting.
        if (!TextUtils.isEmpty(eventName)) {
            Analytics.create(eventName)
                    .report();
        }
    }

    private void openPhoneSpeedUp() {
        AccelerateActivity.start(getActivity(), false);
        // Closes at once, while the clean entries leave the dialog open during the permission
        // request.
        dismiss();
    }

    private void cleanPhotos() {
        // The request emits whether the permission was granted; the activity opens only on true.
        Disposable disposable = new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            SimilarPicCleanActivity.start(mContext);
                        }
                    }
                });
        ((BaseActivity) mContext).addDisposable(disposable);
    }

    /**
     * Same permission flow as cleanPhotos, opening ShortVideoCleanActivity.
     */
    private void cleanVideos() {
        Disposable disposable = new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            ShortVideoCleanActivity.start(mContext);
                        }
                    }
                });
        ((BaseActivity) mContext).addDisposable(disposable);
    }

    /**
     * Same permission flow as cleanPhotos, opening AppRubbishCleanActivity.
     */
    private void cleanFiles() {
        Disposable disposable = new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            AppRubbishCleanActivity.start(mContext);
                        }
                    }
                });
        ((BaseActivity) mContext).addDisposable(disposable);
    }
}
