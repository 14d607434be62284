/*
 * Checks CropHelper's square crop. Every source image is a gradient whose pixel colour encodes its
 * own coordinates, so the colours at the corners of the result show where the square was taken.
 * Host is a minimal BaseActivity with the camera layout for CropHelper to start from. crop saves
 * the image to MediaStore, starts the crop and polls the main looper until the callback delivers
 * the bitmap.
 */
package com.lanlevio.camera.crop;

import static com.lanlevio.camera.view.activity.camera.CameraTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.lanlevio.camera.R;
import com.lib.common.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraCropTest {

    public static class Host extends BaseActivity {
        @Override
        protected int getLayoutId() {
            return R.layout.activity_new_camera;
        }
    }

    private Bitmap crop(String path) throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // A one-element array lets the lambda store its result, since it can only capture
        // effectively final locals.
        Bitmap[] result = new Bitmap[1];
        CropHelper.startCrop(host, path, (outputPath, bitmap) -> {
            assertTrue(new File(outputPath).exists());
            result[0] = bitmap;
        });
        // The crop finishes on another thread; waitFor idles the main looper until the callback
        // has run or 10 seconds pass.
        waitFor(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void landscapeIsCentredPortraitStartsAt46Percent() throws Exception {
        setUpDevice();
        // Pixel (x, y) of the source is rgb(x, y, 0).
        Bitmap landscape = crop(addImage(gradient(240, 120)));
        // A 240 x 120 source gives a 120 x 120 square whose left edge is (240 - 120) / 2 = 60, so
        // its corners read rgb(60, 0, 0) and rgb(60 + 119, 119, 0).
        assertEquals(120, landscape.getWidth());
        assertEquals(120, landscape.getHeight());
        assertEquals(Color.rgb(60, 0, 0), landscape.getPixel(0, 0));
        assertEquals(Color.rgb(179, 119, 0), landscape.getPixel(119, 119));

        // 240 * 0.46 - 120 / 2 = 50.4: the square starts at row 50.
        Bitmap portrait = crop(addImage(gradient(120, 240)));
        assertEquals(120, portrait.getWidth());
        assertEquals(120, portrait.getHeight());
        // The 50.4 start is truncated to row 50, so the bottom row is 50 + 119 = 169.
        assertEquals(Color.rgb(0, 50, 0), portrait.getPixel(0, 0));
        assertEquals(Color.rgb(119, 169, 0), portrait.getPixel(119, 119));
    }
}
