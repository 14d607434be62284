package com.lib.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import media.image.load.glide.impl.GlideImageLoader;

/**
 * Image loading facade. The app's implementation is Glide ({@link GlideImageLoader}).
 * {@code options} may be null for the defaults.
 */
public abstract class ImageLoader {

    private static volatile ImageLoader sInstance;

    public static ImageLoader getInstance() {
        if (sInstance == null) {
            synchronized (ImageLoader.class) {
                if (sInstance == null) {
                    sInstance = new GlideImageLoader();
                }
            }
        }
        return sInstance;
    }

    /** Loads the image at {@code url} (a url or a file path) into the view. */
    public abstract void load(Context context, String url, RequestOptions options, ImageView view);

    /** Decodes the image at {@code url} to a bitmap and hands it to the target. */
    public abstract void load(Context context, String url, RequestOptions options, Target<Bitmap> target);

    public void loadImage(Context context, String url, RequestOptions options, ImageView view) {
        load(context, url, options, view);
    }

    public void loadBitmap(Context context, String url, RequestOptions options, Target<Bitmap> target) {
        load(context, url, options, target);
    }
}
