/*
 * Runs the camera preview screen by forwarding its lifecycle calls to a CameraPreviewPresenter.
 * The camera permission is requested first, and only once it is granted is the texture view
 * created, whose surface callbacks then feed the presenter. When storage access is already held, a
 * loader fetches an album cover for the album button. Button clicks go through onClick, and the
 * album picker is posted to the main handler. The arguments read in onCreate pick the view model
 * and decide whether the picker opens at once, and the shared flags autoOpenMedia,
 * storagePermitted and textureAttached decide what happens when a permission is denied or the
 * picker is cancelled.
 */
package com.lanlevio.camera.view.fragment.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.lanlevio.camera.R;
import com.lanlevio.camera.preview.CameraPreviewPresenter;
import com.lanlevio.camera.report.viewmodel.BaseFaceViewModel;
import com.lanlevio.camera.view.dialog.AlertDialogFragment;
import com.lanlevio.camera.view.dialog.CameraFaceGuideDialogFragment;
import com.cgfay.camera.widget.CainTextureView;
import com.cgfay.camera.widget.CameraMeasureFrameLayout;
import com.cgfay.picker.model.AlbumData;
import com.jaeger.library.StatusBarUtil;
import com.lib.common.analytics.Analytics;
import com.lib.common.base.BaseFragment;
import com.lib.common.utils.ClickGuard;
import com.lib.common.utils.LogUtil;
import com.lib.common.utils.StatusBarUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lib.common.utils.ClickUtils;
import com.lib.common.utils.SPUtils;

import io.reactivex.functions.Consumer;
import media.image.load.glide.impl.GlideImageLoader;

/**
 * 相机预览fragment
 */

public class CameraPreviewFragment extends BaseFragment implements View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Built together with the fragment so lifecycle calls can be forwarded from onCreate on;
     * onAttach gives it the activity, and onDetach detaches it and sets this field to null.
     */
    CameraPreviewPresenter cameraPresenter = new CameraPreviewPresenter(this);
    /**
     * Shared singleton config: supportFlash, brightness and fullBrightness are read here, and
     * photoHandler is read in MediaPickCallback.
     */
    com.cgfay.camera.camera.CameraConfig cameraConfig = com.cgfay.camera.camera.CameraConfig.getInstance();
    /**
     * Host activity, set in onAttach and cleared in onDetach; it is used for back navigation, the
     * loader, the texture view and the permission rationale check.
     */
    Activity activity;
    /**
     * Set when initTextureView runs after camera access is granted; MediaPickCallback reads it to
     * close the screen on cancel when no preview exists.
     */
    boolean textureAttached;
    private CameraMeasureFrameLayout measureLayout;
    private CainTextureView textureView;
    private View rootView;
    private TextView titleText;
    private ImageView albumCover;
    private LoaderManager loaderManager;
    /**
     * Snapshot taken in initAlbumLoader; when true, a camera denial falls back to the album picker
     * instead of the permission dialogs.
     */
    private boolean storagePermitted;
    /**
     * Taken from the arguments and used once in onActivityCreated; while it is still true,
     * requestCameraPermission does not prompt when camera access is missing.
     */
    private boolean autoOpenMedia;
    private int funcType;
    private ImageView flashIcon;
    /**
     * Wanted flash state; it is flipped by toggleFlash and forced to false whenever the config
     * reports no flash support.
     */
    private boolean flashOn;
    /**
     * Main-looper handler for the picker launch; onDestroy removes its pending posts, so a queued
     * launch does not run after destroy.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BaseFaceViewModel viewModel;

    /**
     * Passes the surface to the presenter, handing over the texture before the size; later resizes
     * only send the new size.
     */
    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            cameraPresenter.setSurfaceTexture(surface);
            cameraPresenter.onViewSizeChanged(width, height);
            LogUtil.d("NewCameraPreviewFragment", "onSurfaceTextureAvailable: ");
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            cameraPresenter.onViewSizeChanged(width, height);
            LogUtil.d("NewCameraPreviewFragment", "onSurfaceTextureSizeChanged: ");
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            cameraPresenter.onSurfaceDestroyed();
            LogUtil.d("NewCameraPreviewFragment", "onSurfaceTextureDestroyed: ");
            // Returning true lets TextureView release the SurfaceTexture itself after the
            // presenter has been told it is gone.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    @Override
    protected void initView(View containerView) {
        super.initView(containerView);
        rootView = containerView;
        // Makes the status bar transparent with light-mode styling, then lets StatusBarUtils fit
        // camera_status_view to it.
        StatusBarUtil.setColor(requireActivity(), Color.TRANSPARENT, 0);
        StatusBarUtil.setLightMode(requireActivity());
        View statusView = rootView.findViewById(R.id.camera_status_view);
        StatusBarUtils.fitStatusBar(requireActivity(), statusView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera_preview;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: initTitle also binds albumCover and the buttons, so the loader
        // callback and the click handlers have their views before the permission request can
        // create the preview.
        initTitle();
        initAlbumLoader();
        requestCameraPermission();
        // The flag is cleared only after showing the picker, so the requestCameraPermission call
        // just above still saw it as true and skipped prompting.
        if (autoOpenMedia) {
            showAlbumPicker();
            autoOpenMedia = false;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("NewCameraPreviewFragment", "onActivityResult", resultCode, requestCode);
        // Only a RESULT_OK for request 69 that carries data is passed to the presenter.
        if (resultCode == Activity.RESULT_OK && requestCode == 69) {
            if (data != null)
                cameraPresenter.onCropResult(data);
        }
        // 6868 is the request code that openAppSettings uses; coming back from system settings
        // re-runs the permission check, whatever the result code.
        if (requestCode == 6868) {//去系统页面赋底-返回
            requestCameraPermission();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Uses the context when it is an Activity and otherwise falls back to getActivity(), then
        // attaches the presenter to that value.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else {
            this.activity = getActivity();
        }
        cameraPresenter.attach(activity);
        LogUtil.d("NewCameraPreviewFragment", "onAttach: ");
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils reports as a fast repeat are dropped.
        if (ClickUtils.isFastDoubleClick()) {//连续点击
            return;
        }
        switch (v.getId()) {
            case R.id.camera_album_btn:
                // The album opens only once storage permission is granted; a denial does nothing,
                // and the subscription is tracked by addDisposable.
                addDisposable(new RxPermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    showAlbumPicker();
                                }
                            }
                        }));
                break;
            case R.id.camera_close_btn://关闭
                activity.onBackPressed();
                break;
            case R.id.camera_flash_btn:
                toggleFlash();
                break;
            case R.id.camera_switch_btn:
                switchCamera();
                break;
            case R.id.camera_capture_btn:
                onCaptureClick();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the keys written by newInstance; getArguments() is used without a null check, so
        // the fragment is expected to come from newInstance.
        autoOpenMedia = getArguments().getBoolean("is_auto_open_media");
        funcType = getArguments().getInt("func_type");
        viewModel = BaseFaceViewModel.createForType(this, funcType);
        cameraPresenter.onCreate();
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Ignores id and args and builds an AlbumLoader; initAlbumLoader is the only caller and
        // uses id 1.
        return com.cgfay.picker.loader.AlbumLoader.newInstance(activity);
    }

    @Override
    public void onDestroy() {
        // Releases the loader and the presenter and drops pending picker posts before the
        // superclass destroy.
        releaseLoader();
        cameraPresenter.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        LogUtil.d("NewCameraPreviewFragment", "onDestroy");
    }

    @Override
    public void onDestroyView() {
        // initTitle, initViews and initTextureView all read rootView, so they have to run while
        // the view exists.
        rootView = null;
        super.onDestroyView();
        LogUtil.d("NewCameraPreviewFragment", "onDestroyView: ");
    }

    @Override
    public void onDetach() {
        // The presenter and the activity are released here, so both fields are null from this
        // point on.
        cameraPresenter.detach();
        cameraPresenter = null;
        activity = null;
        super.onDetach();
        LogUtil.d("NewCameraPreviewFragment", "onDetach: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraPresenter.onPause();
        LogUtil.d("NewCameraPreviewFragment", "onPause: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brightness is applied again on each resume before the presenter resumes, and afterwards
        // the flash icon is redrawn from flashOn.
        applyBrightness();
        cameraPresenter.onResume();
        LogUtil.d("NewCameraPreviewFragment", "onResume: ");
        updateFlashIcon();
    }

    @Override
    public void onStart() {
        super.onStart();
        cameraPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        cameraPresenter.onStop();
        LogUtil.d("NewCameraPreviewFragment", "onStop: ");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // A null or already closed cursor is ignored.
        if (data == null || data.isClosed()) {
            return;
        }
        // Only the first row is used: its cover path is loaded into albumCover with a placeholder
        // and the corner radius from resources, and this is skipped when albumCover is not bound.
        data.moveToFirst();
        AlbumData album = AlbumData.valueOf(data);
        if (albumCover != null) {
            new GlideImageLoader().load(activity, albumCover, album.getCoverPath()
                    , R.drawable.camera_album_placeholder, (int) getResources().getDimension(R.dimen.camera_album_cover_radius));
        }
        // The cursor is closed and the loader destroyed right away, so each initAlbumLoader call
        // loads the cover once and it is not kept up to date.
        data.close();
        releaseLoader();
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    private void updateFlashIcon() {
        // Without the cameraConfig.supportFlash flag the flash state is forced off before the icon is drawn,
        // so the icon never shows it as on.
        if (!cameraConfig.supportFlash) {
            flashOn = false;
        }
        // flashIcon is bound by initViews from onActivityCreated, which runs before onResume, the
        // first caller here.
        flashIcon.setImageResource(flashOn ? R.drawable.camera_flash_on : R.drawable.camera_flash_off);
    }

    private void requestCameraPermission() {
        // Records whether access was already held before asking, so the grant and deny analytics
        // events are sent only when it was not.
        final boolean isCameraGranted =
                new RxPermissions(this).isGranted(Manifest.permission.CAMERA);
        // 已经自动打开媒体选择页面了，但用户没有开启权限，不用再申请一次了
        if (autoOpenMedia && !isCameraGranted) {
            return;
        }

        String[] permissions = new String[]{Manifest.permission.CAMERA};
        // requestEach emits one Permission per requested name; only the CAMERA entry is acted on.
        addDisposable(new RxPermissions(this)
                .requestEach(permissions).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (Manifest.permission.CAMERA.equals(permission.name)) {
                            if (permission.granted) {
                                // On a grant the face guide is offered and the texture view is
                                // created, and that texture view then delivers its surface to the
                                // presenter.
                                showFaceGuide();
                                initTextureView();
                                LogUtil.d("NewCameraPreviewFragment", "Camera access granted!");
                                if (!isCameraGranted) {
                                    Analytics.event("permission_camera_granted").send();
                                }
                            } else {
                                if (!isCameraGranted) {
                                    Analytics.event("permission_camera_denied").send();
                                }
                                LogUtil.d("NewCameraPreviewFragment", "Camera access denied!");
                                // Order of fallbacks after a denial: with storage access the album
                                // picker opens; otherwise, if the system would not show a
                                // rationale (for example after "don't ask again"), the settings
                                // dialog appears, and if it would, the tips dialog offers to ask
                                // again.
                                if (storagePermitted) {
                                    Analytics.event("permission_camera_failed_auto_open_media").send();
                                    showAlbumPicker();
                                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                        Manifest.permission.CAMERA)) {
                                    // 使用操作系统的设置页面
                                    showPermissionSettingsDialog();
                                } else {
                                    showPermissionTipsDialog();
                                }
                            }
                        }
                    }
                })
        );
    }

    private void showPermissionTipsDialog() {
        Analytics.event("show_permission_camera_tips_dialog").send();
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();
        builder.setTitle(getString(R.string.camera_permission_title));
        builder.setTips(getString(R.string.camera_permission_tips_msg));
        builder.setNegativeText(getString(R.string.camera_permission_tips_no));
        builder.setPositiveText(getString(R.string.camera_permission_tips_yes));
        AlertDialogFragment.show(getChildFragmentManager(), builder, new AlertDialogFragment.ButtonListener() {
            @Override
            public void onNegative() {
                super.onNegative();
                Analytics.event("click_permission_camera_tips_dialog_no").send();
                // Declining closes the camera screen.
                activity.onBackPressed();
            }

            @Override
            public void onPositive() {
                super.onPositive();
                // ClickGuard throttles the positive button, and a blocked tap does nothing.
                if (!ClickGuard.getInstance().canClick()) {
                    return;
                }
                Analytics.event("click_permission_camera_tips_dialog_yes").send();
                // Asking again goes back into the same flow, so a second denial leads to one of
                // the dialogs once more.
                requestCameraPermission();
            }
        });
    }


    private void showPermissionSettingsDialog() {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();
        builder.setTitle(getString(R.string.camera_permission_title));
        builder.setTips(getString(R.string.camera_permission_settings_msg));
        builder.setNegativeText(getString(R.string.camera_permission_settings_no));
        builder.setPositiveText(getString(R.string.camera_permission_settings_yes));

        AlertDialogFragment.show(getChildFragmentManager(), builder, new AlertDialogFragment.ButtonListener() {
            @Override
            public void onNegative() {
                super.onNegative();
                // Declining to open settings closes the camera screen.
                activity.onBackPressed();
            }

            @Override
            public void onPositive() {
                super.onPositive();
                if (!ClickGuard.getInstance().canClick()) {
                    return;
                }
                openAppSettings();
            }
        });
    }

    public void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Targets this app's details page in system settings; onActivityResult handles the 6868
        // result by checking the permission again.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 6868);//去系统页面赋底-返回
    }

    // 创建fragment
    public static CameraPreviewFragment newInstance(int funcType, boolean autoOpenMedia) {
        // Stores both values under the keys that onCreate reads back.
        CameraPreviewFragment fragment = new CameraPreviewFragment();
        Bundle args = new Bundle();
        args.putInt("func_type", funcType);
        args.putBoolean("is_auto_open_media", autoOpenMedia);
        fragment.setArguments(args);
        return fragment;
    }

    private void showAlbumPicker() {
        // Posted to the main looper, so the picker is built on the main thread after the current
        // callback returns; onDestroy cancels the post if it is still queued.
        mainHandler.post(() -> {
            final com.cgfay.picker.MediaPickerBuilder builder =
                    com.cgfay.picker.MediaPicker.from(this);
            // Images only; the selection is delivered to a MediaPickCallback that holds this
            // fragment.
            builder.showImageOnly(true);
            builder.setOnMediaPickListener(new MediaPickCallback(this));
            builder.show();
        });
    }

    private void switchCamera() {
        cameraPresenter.switchCamera();
    }

    // 拍照
    private void onCaptureClick() {
        cameraPresenter.takePicture();
        // After a capture the icon is redrawn from the current flashOn value.
        updateFlashIcon();
    }

    private void toggleFlash() {
        // The flash toggles only when the config supports it; the presenter gets the result either
        // way, so an unsupported flash always sends false.
        if (cameraConfig.supportFlash) {
            flashOn = !flashOn;
        } else {
            flashOn = false;
        }
        cameraPresenter.setFlashEnabled(flashOn);
        updateFlashIcon();
    }

    private void initTextureView() {
        // Marks the preview as present, then adds a new CainTextureView whose surface events go to
        // surfaceListener and lets PreviewMeasureListener handle the layout's measuring.
        textureAttached = true;
        measureLayout = rootView.findViewById(R.id.camera_preview_layout);
        textureView = new CainTextureView(activity);
        textureView.setSurfaceTextureListener(surfaceListener);
        measureLayout.addView(textureView);
        measureLayout.setOnMeasureListener(new com.cgfay.camera.widget.PreviewMeasureListener(measureLayout));
    }

    private void initTitle() {
        titleText = rootView.findViewById(R.id.camera_title_tv);
        // title
        if (viewModel.getTitleRes() != 0) {
            titleText.setText(viewModel.getTitleRes());
        }
        // The buttons are bound here, so calling initTitle from onActivityCreated also wires the
        // click listeners.
        initViews();
    }

    private void initAlbumLoader() {
        // Storage permission is only checked here and not requested; without it no cover is loaded
        // and storagePermitted stays false for the denial path.
        storagePermitted = new RxPermissions(this).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (storagePermitted) {
            loaderManager = LoaderManager.getInstance(this);
            loaderManager.initLoader(1, null, this);
        }
    }

    private void showFaceGuide() {
        // The face guide shows only until a preference flag is set, and the flag is written right
        // after the first time it is shown.
        boolean hasShowFaceGuide =
                SPUtils.getInstance().getBoolean("SP_KEY_HAS_SHOW_CAMERA_FACE_GUIDE", false);
        if (!hasShowFaceGuide) {
            CameraFaceGuideDialogFragment.show(getParentFragmentManager());
            SPUtils.getInstance().putBoolean("SP_KEY_HAS_SHOW_CAMERA_FACE_GUIDE", true);
        }
    }

    private void releaseLoader() {
        if (loaderManager != null) {
            // The null check turns later calls from onLoadFinished or onDestroy into no-ops once
            // the loader is gone.
            loaderManager.destroyLoader(1);
            loaderManager = null;
        }
    }

    private void applyBrightness() {
        com.cgfay.uitls.utils.BrightnessUtils.setWindowBrightness(
                activity, cameraConfig.fullBrightness ? 0xFF : cameraConfig.brightness);
    }

    private void initViews() {
        albumCover = rootView.findViewById(R.id.camera_album_cover);
        View button = rootView.findViewById(R.id.camera_album_btn);
        button.setOnClickListener(this);
        //
        button = rootView.findViewById(R.id.camera_close_btn);
        button.setOnClickListener(this);
        // 切换相机
        button = rootView.findViewById(R.id.camera_switch_btn);
        button.setOnClickListener(this);
        // 拍照
        button = rootView.findViewById(R.id.camera_capture_btn);
        button.setOnClickListener(this);
        // The flash button is also the icon view, kept in flashIcon for updateFlashIcon.
        flashIcon = rootView.findViewById(R.id.camera_flash_btn);
        button = flashIcon;
        button.setOnClickListener(this);
    }
}
