/*
 * Loads a URL or path with Glide into an ImageView or into a Bitmap Target, and returns before
 * starting anything when the context is an Activity that is already destroyed. The two overrides
 * apply the caller's options only when they are non-null. The third method builds its own options:
 * a placeholder, then a centre crop, with rounded corners added only for a positive radius.
 */
package media.image.load.glide.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lib.common.image.ImageLoader;

/**
 * Glide implementation of the app's {@link ImageLoader}.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void load(Context context, String url, RequestOptions options, ImageView view) {
        // Glide will not start a load for a destroyed Activity, so the call returns quietly
        // instead of reaching Glide.with.
        if (isDestroyed(context)) {
            return;
        }
        RequestBuilder<android.graphics.drawable.Drawable> builder = Glide.with(context).load(url);
        // With null options the request keeps Glide's default handling.
        if (options != null) {
            builder = builder.apply(options);
        }
        builder.into(view);
    }

    @Override
    public void load(Context context, String url, RequestOptions options, Target<Bitmap> target) {
        if (isDestroyed(context)) {
            return;
        }
        // asBitmap makes the request decode to a Bitmap, which is the type the Target expects.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(url);
        if (options != null) {
            builder = builder.apply(options);
        }
        builder.into(target);
    }

    /**
     * Loads the image at {@code path} centre-cropped with rounded corners, showing the placeholder
     * until it arrives.
     */
    public void load(Context context, ImageView view, String path, int placeholderResId, int radiusPx) {
        if (isDestroyed(context)) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderResId);
        // A radius of 0 or less gives a plain centre crop. Otherwise the crop runs first and the
        // corners are rounded on the cropped frame.
        if (radiusPx > 0) {
            options = options.transform(new CenterCrop(), new RoundedCorners(radiusPx));
        } else {
            options = options.centerCrop();
        }
        Glide.with(context).load(path).apply(options).into(view);
    }

    /**
     * Only an Activity can count as destroyed; an application or other context always passes.
     */
    private static boolean isDestroyed(Context context) {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }
}
