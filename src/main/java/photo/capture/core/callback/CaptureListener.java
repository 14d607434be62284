package photo.capture.core.callback;

import android.graphics.Bitmap;

/**
 * Receives the frame taken by a capture.
 */
public interface CaptureListener {
    void onCapture(Bitmap bitmap);
}
