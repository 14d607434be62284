/*
 * Hosts the camera preview and passes each cropped photo on to SingleDetectActivity. initView
 * reads the function type and rewarded flag, switches the shared CameraConfig to auto-crop with
 * this page's photo handler, and adds the preview fragment. onPhotoCropped wraps the path and
 * bitmap size in a CameraImage and starts detection. onDestroy unhooks the handler.
 */
package com.lanlevio.camera.view.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cgfay.camera.camera.CameraConfig;
import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.view.fragment.camera.CameraPreviewFragment;
import com.lib.common.base.BaseActivity;

/**
 * 相机页：承载预览fragment，裁剪好的照片交给检测页
 */
public class NewCameraActivity extends BaseActivity {
    private static final String EXTRA_FUNC_TYPE = "func_type";
    private static final String EXTRA_REWARDED = "extra";
    private static final String EXTRA_AUTO_OPEN_MEDIA = "auto_open_media";

    private int funcType;
    private boolean rewarded;

    /**
     * Only the cropped callback acts; onPhotoSaved does nothing, so detection always starts from
     * the cropped photo.
     */
    private final CameraConfig.PhotoHandler photoHandler = new CameraConfig.PhotoHandler() {
        @Override
        public void onPhotoSaved(String path, int type) {
        }

        @Override
        public void onPhotoCropped(String path, Bitmap bitmap, int type) {
            // type: 1 拍照, 2 相册
            CameraImage cameraImage = new CameraImage(path, bitmap.getWidth(), bitmap.getHeight());
            // type goes through as originType, so the detect page knows where the photo came from.
            SingleDetectActivity.start(NewCameraActivity.this, funcType, cameraImage, rewarded, type);
        }
    };

    public static void start(Activity activity, int type, boolean rewarded) {
        // The three-argument form passes false for autoOpenMedia.
        start(activity, type, rewarded, false);
    }

    public static void start(Activity activity, int type, boolean rewarded, boolean autoOpenMedia) {
        Intent intent = new Intent(activity, NewCameraActivity.class);
        intent.putExtra(EXTRA_FUNC_TYPE, type);
        intent.putExtra(EXTRA_REWARDED, rewarded);
        intent.putExtra(EXTRA_AUTO_OPEN_MEDIA, autoOpenMedia);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_camera;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        funcType = getIntent().getIntExtra(EXTRA_FUNC_TYPE, 0);
        rewarded = getIntent().getBooleanExtra(EXTRA_REWARDED, false);
        CameraConfig config = CameraConfig.getInstance();
        config.autoCrop = true;
        config.photoHandler = photoHandler;
        // On recreation the fragment manager restores the preview fragment itself, so it is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.new_camera_container, CameraPreviewFragment.newInstance(funcType,
                            getIntent().getBooleanExtra(EXTRA_AUTO_OPEN_MEDIA, false)))
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        CameraConfig config = CameraConfig.getInstance();
        // CameraConfig is a shared singleton. The handler is cleared only if it is still this
        // page's, so a camera page opened later keeps its own.
        if (config.photoHandler == photoHandler) {
            config.photoHandler = null;
        }
        super.onDestroy();
    }
}
