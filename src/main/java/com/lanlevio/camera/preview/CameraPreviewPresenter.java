/*
 * Connects the camera preview fragment to a camera controller and a renderer, and handles captured
 * photos. attach stores the host activity and creates the face view model for the fragment's
 * func_type. onResume opens the camera, building the renderer and controller on first use when
 * camera permission is granted, and registers this presenter as frame and surface listener in the
 * shared CameraConfig; onPause undoes this. A capture is saved to disk and handed to the config's
 * photo handler, then sent to cropping when autoCrop is set; the crop result is passed on and the
 * activity finishes.
 */
package com.lanlevio.camera.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.EGLContext;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanlevio.camera.R;
import com.lanlevio.camera.crop.CropHelper;
import com.lanlevio.camera.report.viewmodel.BaseFaceViewModel;
import com.lanlevio.camera.view.fragment.camera.CameraPreviewFragment;
import com.cgfay.camera.camera.CameraConfig;
import com.cgfay.camera.camera.CameraController;
import com.cgfay.camera.camera.DefaultCameraController;
import com.cgfay.camera.camera.RenderListener;
import com.cgfay.camera.camera.TextureListener;
import com.cgfay.camera.camera.ZoomListener;
import com.cgfay.camera.render.CameraRenderer;
import com.cgfay.uitls.utils.BitmapUtils;
import com.cgfay.uitls.utils.CameraHelper;
import com.cgfay.uitls.utils.PermissionUtils;
import com.lib.common.analytics.Analytics;
import com.lib.common.base.BaseActivity;
import com.lib.common.utils.LogUtil;
import com.lib.common.utils.ToastUtil;
import com.yalantis.ucrop.UCrop;

import photo.capture.core.callback.CameraEventListener;
import photo.capture.core.callback.CaptureListener;
import photo.capture.core.mvp.BasePresenter;
import photo.capture.core.util.PhotoPathHelper;

public class CameraPreviewPresenter extends BasePresenter<CameraPreviewFragment> implements
        TextureListener,
        CaptureListener,
        CameraEventListener,
        ZoomListener,
        RenderListener {

    /**
     * Set by attach and cleared by detach; opening the camera, capture and crop all dereference
     * it, so they must run between those two calls.
     */
    private Activity activity;

    private CameraController cameraController;
    private CameraRenderer renderer;

    /**
     * Read from the fragment arguments in attach and passed to BaseFaceViewModel.createForType to
     * pick the effect, e.g. 101 gives BabyViewModel.
     */
    private int funcType;

    /**
     * Process-wide config object; the camera id, both listeners, photoHandler and autoCrop read
     * and written here are shared with whatever else uses CameraConfig.
     */
    private CameraConfig cameraConfig = CameraConfig.getInstance();

    public CameraPreviewPresenter(CameraPreviewFragment view) {
        super(view);
    }

    /**
     * 更新预览尺寸大小
     */
    private void updatePreviewSize() {
        // The controller's width and height are swapped for sideways sensors, e.g. 1920x1080 at
        // orientation 90 becomes a 1080x1920 preview size for the renderer.
        int previewWidth, previewHeight;
        if (cameraController.getOrientation() == 90
                || cameraController.getOrientation() == 270) {
            previewWidth = cameraController.getHeight();
            previewHeight = cameraController.getWidth();
        } else {
            previewWidth = cameraController.getWidth();
            previewHeight = cameraController.getHeight();
        }
        renderer.setPreviewSize(previewWidth, previewHeight);
    }

    /**
     * Ensures initCamera builds the renderer and controller only once per presenter; releaseCamera
     * only closes the camera, so later opens reuse the same objects.
     */
    private boolean cameraInitialized;
    private void initCamera() {
        if (!cameraInitialized) {
            renderer = new CameraRenderer(this);
            renderer.init();
            cameraController = new DefaultCameraController(activity);
            cameraController.setTextureListener(this);
            cameraController.setRenderListener(this);
            cameraController.setZoomListener(this);
            // With a single camera the id is fixed at 0; otherwise CameraHelper chooses the
            // default id.
            if (CameraHelper.getCameraCount(activity) == 1) {
                cameraConfig.cameraId = 0;
            } else {
                cameraConfig.cameraId = CameraHelper.getDefaultCameraId(activity);
            }
            cameraInitialized = true;
        }
    }

    /**
     * 释放相机
     */
    private void releaseCamera() {
        // Stays null until openCamera has found the camera permission granted at least once.
        if (cameraController != null) {
            cameraController.closeCamera();
        }
    }

    /**
     * 设置输入SurfaceTexture
     * @param surfaceTexture
     */
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        // Before initCamera has run there is no renderer, so the texture is dropped.
        if (renderer != null) {
            renderer.setInputTexture(surfaceTexture);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The renderer is paused before the camera is closed; the listeners are then removed from
        // the shared config so it stops calling back into this paused presenter.
        if (renderer != null) {
            renderer.onPause();
        }
        releaseCamera();
        cameraConfig.frameListener = null;
        cameraConfig.surfaceListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        openCamera();
        // Listeners are registered again on every resume to match their removal in onPause.
        cameraConfig.frameListener = this;
        cameraConfig.surfaceListener = this;
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void logCameraInfo() {
        // Dereferences cameraController, so it is only valid after initCamera has run.
        Log.d("CameraPreviewPresenter", "onCameraOpened: orientation - " + cameraController.getOrientation() + "width - " + cameraController.getWidth() + ", height - "
                + cameraController.getHeight());
    }

    public void detach() {
        activity = null;
        if (renderer != null) {
            renderer.release();
        }
    }

    public void onSurfaceDestroyed() {
        if (renderer != null) {
            renderer.onSurfaceDestroyed();
        }
    }

    public void openCamera() {
        // Without camera permission nothing is created or opened; on a first call the controller
        // and renderer stay null, which the null checks in the other methods account for.
        if (PermissionUtils.hasPermission(activity, "android.permission.CAMERA")) {
            initCamera();
            boolean opened = cameraController.openCamera();
            LogUtil.log("dev", "openCamera", "mCameraController.openCamera", opened);
            // On failure the user sees a toast, the host activity finishes and OPEN_CAMERA_FAIL is
            // reported; the preview size is not updated.
            if (!opened) {
                ToastUtil.show(R.string.camera_unable_to_open);
                activity.finish();
                Analytics.event("OPEN_CAMERA_FAIL").report();
                return;
            }
            // The preview size reaches the renderer only after a successful open, using the
            // controller's reported size and orientation.
            updatePreviewSize();
        }
    }

    public void takePicture() {
        if (cameraController != null) {
            cameraController.takePicture();
        }
    }

    public void switchCamera() {
        if (cameraController != null) {
            cameraController.switchCamera();
        }
    }

    public void resetRenderer() {
        if (renderer != null) {
            renderer.resetFilter();
        }
    }

    public void attach(Activity activity) {
        this.activity = activity;
        // Bundle.getInt returns 0 when "func_type" is missing, and 0 matches no case in
        // createForType, so no view model is created; the activity must also be a FragmentActivity
        // for the cast.
        funcType = getView().getArguments().getInt("func_type");
        BaseFaceViewModel.createForType((FragmentActivity) this.activity, funcType);
    }

    @NonNull
    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void onBindSharedContext(EGLContext eglContext) {
        Log.d("CameraPreviewPresenter", "onBindSharedContext: ");
    }

    public void onViewSizeChanged(int width, int height) {
        if (renderer != null) {
            renderer.setViewSize(width, height);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture) {
        logCameraInfo();
        // Registered in initCamera after the renderer was created, so the renderer is non-null
        // when this callback arrives.
        renderer.onTextureAvailable(surfaceTexture);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {}

    @Override
    public void onPreviewData(byte[] data) {
        // Each preview frame from the controller triggers a renderer update.
        renderer.updatePreview();
    }

    @Override
    public void onCapture(Bitmap bitmap) {
        // The full capture is saved first and the handler is told with type 0; the same path then
        // goes on to handleCaptured with type 1.
        String savePath = PhotoPathHelper.getPhotoPath(activity);
        BitmapUtils.saveBitmap(savePath, bitmap);
        if (cameraConfig.photoHandler != null) {
            cameraConfig.photoHandler.onPhotoSaved(savePath, 0);
        }
        LogUtil.log("dev", "onCapture", bitmap.getWidth(), bitmap.getHeight());
        handleCaptured(savePath, 1);
    }

    /**
     * Remembered by handleCaptured so the crop result, which arrives later, can report which
     * capture it belongs to.
     */
    private int captureType;
    public void handleCaptured(String path, int type) {
        // When autoCrop is off, nothing further happens here and the activity stays open.
        if (cameraConfig.autoCrop) {
            captureType = type;
            startCrop(path);
        }
    }

    private void startCrop(String path) {
        // CropHelper delivers its result through this callback; onCropResult is the other entry,
        // fed by a UCrop result Intent.
        CropHelper.startCrop((BaseActivity) activity, path, new CropHelper.CropCallback() {
            @Override
            public void onCropped(String outputPath, Bitmap bitmap) {
                saveCroppedBitmap(outputPath, bitmap);
            }
        });
    }

    /**
     * If the output Uri is missing, the failure is only logged and the activity stays open. If
     * loading the bitmap throws, the stack trace is printed and a null bitmap is passed on, so the
     * handler is skipped but the activity still finishes.
     */
    public void onCropResult(Intent data) {
        final Uri resultUri = UCrop.getOutput(data);
        if (resultUri != null) {
            Bitmap croppedBitmap = null;
            try {
                croppedBitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), resultUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            saveCroppedBitmap(resultUri.getPath(), croppedBitmap);
        } else {
            LogUtil.log("CameraPreviewPresenter", "裁剪图片失败");
        }
    }

    /**
     * The activity finishes in every case, even when there is no bitmap or no handler to receive
     * it.
     */
    private void saveCroppedBitmap(String path, Bitmap bitmap) {
        if (bitmap != null && cameraConfig.photoHandler != null) {
            cameraConfig.photoHandler.onPhotoCropped(path, bitmap, captureType);
        }
        activity.finish();
    }

    public void setFlashEnabled(boolean enabled) {
        if (cameraController != null) {
            cameraController.setFlashEnabled(enabled);
        }
    }

    @Override
    public void onZoomChanged(float zoom) {

    }
}
