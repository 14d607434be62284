/*
 * Handles album picker results for CameraPreviewFragment: the first picked path goes to the
 * config's photo handler when one is set and then to the presenter, and a cancel closes the screen
 * when no preview was created.
 */
package com.lanlevio.camera.view.fragment.camera;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cgfay.picker.model.MediaData;
import com.cgfay.picker.callback.OnMediaPickListener;

import java.util.List;

class MediaPickCallback implements OnMediaPickListener {
    final CameraPreviewFragment fragment;

    MediaPickCallback(CameraPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMediaPicked(@NonNull Context context, @NonNull List<MediaData> result) {
        // An empty result does nothing.
        if (result.size() <= 0) {
            return;
        }
        final String path = result.get(0).getPath();
        if (fragment.cameraConfig.photoHandler != null) {
            fragment.cameraConfig.photoHandler.onPhotoSaved(path, 0);
        }
        fragment.cameraPresenter.handleCaptured(path, 2);
    }

    @Override
    public void onCancel() {
        if (!fragment.textureAttached) {
            fragment.activity.onBackPressed();
        }
    }
}
