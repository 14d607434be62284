/*
 * Cuts an image file into a square, saves it to a .jpg file under the activity's cache directory
 * and hands the saved path and bitmap to a callback. startCrop first builds the output location
 * with createTempUri. It then runs decode, cropToSquare and save inside an RxJava Observable
 * registered with the activity, and delivers the result through CropCallback.
 */
package com.lanlevio.camera.crop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import com.lib.common.base.BaseActivity;
import com.lib.common.base.BaseApplication;
import com.lib.common.utils.LogUtil;
import com.lib.common.utils.MachineUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * 图片裁剪工具，将图片裁剪为正方形
 */
public class CropHelper {

    /**
     * Receives the saved file path and the cropped bitmap; it is not called when cropping fails,
     * since the error consumer only logs.
     */
    public interface CropCallback {
        void onCropped(String path, Bitmap bitmap);
    }

    /**
     * 裁剪图片为正方形，保存后通过回调返回保存路径和图片
     *
     * @param activity   当前 Activity
     * @param sourcePath 源图片路径
     * @param callback   裁剪结果回调
     */
    public static void startCrop(BaseActivity activity, String sourcePath, final CropCallback callback) {
        final Uri uri = createTempUri(activity, "_crop");
        if (uri == null) {
            LogUtil.log("CropHelper", "裁剪图片失败");
            return;
        }

        final String outputPath = uri.getPath();

        // 异步裁剪并保存图片，结果交给回调
        activity.addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                        Bitmap croppedBitmap = cropToSquare(sourcePath);
                        com.cgfay.uitls.utils.BitmapUtils.saveBitmap(outputPath, croppedBitmap);
                        emitter.onNext(croppedBitmap);
                    }
                })
                .compose(new com.lib.common.rx.SchedulerTransformer())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        callback.onCropped(outputPath, bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.log("CropHelper", "裁剪图片失败");
                    }
                }));
    }

    /**
     * 创建临时输出 Uri
     */
    private static Uri createTempUri(Activity activity, String type) {
        String cacheDirPath = activity.getCacheDir().getAbsolutePath();
        String uniqueId = MachineUtils.getUniqueId(BaseApplication.getInstance());
        // The name joins the device ID, the type suffix and the current millisecond, as in
        // "<id>_crop_<millis>.jpg", so crops made in different milliseconds get separate files.
        String fileName = uniqueId + type + "_" + System.currentTimeMillis() + ".jpg";
        // A directory inside the cache dir: "<cacheDir>/temp/avatar/".
        String tempDir = cacheDirPath + File.separator + "temp/avatar/";
        File file = new File(tempDir, fileName);
        try {
            File dirFile = new File(tempDir);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            // Any existing file of that name is removed before saving; errors in this block are
            // printed and the Uri is still returned.
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Uri.fromFile(file);
    }

    /**
     * 将图片裁剪为正方形（横图水平居中，竖图从 46% 高度处向上取半边）
     */
    private static Bitmap cropToSquare(String imagePath) {
        Bitmap bitmap = com.cgfay.uitls.utils.BitmapUtils.decodeFile(imagePath);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int sideLength;
        int x, y;

        if (width >= height) {
            sideLength = height;
            // Landscape or square: the full height is kept and the surplus width is split evenly,
            // so 4000x3000 gives x = 500.
            x = (width - height) / 2;
            y = 0;
        } else {
            sideLength = width;
            x = 0;
            // Portrait: for 1080x1920, 883.2 - 540 = 343.2, truncated to 343. Because width <
            // height, y + width stays inside the image. Near-square images clamp to y = 0.
            y = Math.max((int) (height * 0.46f - width / 2), 0);
        }

        return Bitmap.createBitmap(bitmap, x, y, sideLength, sideLength);
    }
}
