/*
 * Wallpaper preview. It pages through the list passed in the intent, starting at the given index.
 * The action button downloads the current page's image on a background thread and applies it
 * through WallpaperManager. The setting flag, read and written only on the UI thread, blocks
 * overlapping requests.
 */
package com.lanlevio.camera.view.activity.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.wallpaper.Wallpaper;
import com.lanlevio.camera.view.widget.CommonHeaderView;
import com.lib.common.base.BaseActivity;
import com.lib.common.image.ImageLoader;
import com.lib.common.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Pages through the wallpapers of a category; the action downloads the shown one and sets it as
 * the wallpaper, with the loading animation running meanwhile.
 */
public class WpPreviewActivity extends BaseActivity {

    private static final String KEY_WALLPAPERS = "wallpapers";
    private static final String KEY_INDEX = "index";

    @BindView(R.id.headerView)
    CommonHeaderView mHeaderView;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.loadingView)
    LottieAnimationView mLottieAnimationView;
    @BindView(R.id.tvAction)
    TextView mTvAction;
    @BindView(R.id.ivAction)
    ImageView mIvAction;
    @BindView(R.id.llAction)
    LinearLayout mLlAction;

    /**
     * Never null after initView; a missing extra becomes an empty list, so the adapter and the
     * index check work on size 0.
     */
    private ArrayList<Wallpaper> wallpapers;
    /**
     * True from the tap until the background result is posted back; it is only touched on the UI
     * thread.
     */
    private boolean setting;

    public static void start(Activity activity, ArrayList<Wallpaper> wallpapers, int index) {
        Intent intent = new Intent(activity, WpPreviewActivity.class);
        intent.putExtra(KEY_WALLPAPERS, wallpapers);
        intent.putExtra(KEY_INDEX, index);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wp_preview;
    }

    @Override
    protected View getHeaderView() {
        return findViewById(R.id.headerView);
    }

    @Override
    protected boolean isDarkStatusBar() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onIconClick(View view) {
                finish();
            }
        });
        // The cast needs the extra to be the ArrayList passed by start; anything else yields null
        // or a cast failure.
        wallpapers = (ArrayList<Wallpaper>) getIntent().getSerializableExtra(KEY_WALLPAPERS);
        if (wallpapers == null) {
            wallpapers = new ArrayList<>();
        }
        // Loaded now but kept hidden until an action starts.
        mLottieAnimationView.setAnimation("lottie/wp_loading.json");
        mLottieAnimationView.setVisibility(View.GONE);
        mViewPager.setAdapter(new PreviewAdapter());
        // ViewPager clamps an out-of-range index to the pages available, and the false argument
        // skips the scroll animation.
        mViewPager.setCurrentItem(getIntent().getIntExtra(KEY_INDEX, 0), false);
    }

    @OnClick(R.id.llAction)
    public void onAction() {
        int index = mViewPager.getCurrentItem();
        // With an empty list, getCurrentItem is 0 and 0 >= 0, so nothing starts. A tap while a set
        // is running is also ignored.
        if (setting || index < 0 || index >= wallpapers.size()) {
            return;
        }
        setting = true;
        mLottieAnimationView.setVisibility(View.VISIBLE);
        mLottieAnimationView.playAnimation();
        // The URL is read on the UI thread so the worker never touches the list.
        final String url = wallpapers.get(index).url;
        new Thread(() -> {
            // Stays false on any exception, including a failed download or a failing setBitmap,
            // and when decoding gives no bitmap; all of these end in the fail toast.
            boolean done = false;
            try {
                Bitmap bitmap = download(url);
                if (bitmap != null) {
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(bitmap);
                    done = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final boolean success = done;
            runOnUiThread(() -> {
                // Cleared before the finishing check so the flag is reset even when the screen is
                // closing.
                setting = false;
                if (isFinishing()) {
                    return;
                }
                mLottieAnimationView.cancelAnimation();
                mLottieAnimationView.setVisibility(View.GONE);
                if (success) {
                    // Only the label changes on success; it stays changed when the user pages to
                    // another wallpaper.
                    mTvAction.setText(R.string.wp_set_done);
                    ToastUtil.show(R.string.wp_set_success);
                } else {
                    ToastUtil.show(R.string.wp_set_fail);
                }
            });
        }, "wp-set").start();
    }

    /**
     * Reads the whole response into memory and decodes it. It returns null if the bytes are not a
     * decodable image and throws on a network error or timeout, such as a connect taking longer
     * than 5000 ms or a read stall longer than 15000 ms.
     */
    private static Bitmap download(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(15000);
        // getInputStream throws for HTTP error statuses, so such responses end as a failure rather
        // than as an empty image.
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // Copies in 8192-byte chunks until read signals end of stream with -1.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            byte[] data = out.toByteArray();
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } finally {
            // Runs on both success and failure, so the connection is released either way.
            conn.disconnect();
        }
    }

    /**
     * Creates one full-size ImageView per page on demand and removes it when the pager drops the
     * page.
     */
    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return wallpapers.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Works because instantiateItem returns the ImageView itself as the page key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The image loads asynchronously; an unreachable URL leaves the page blank without
            // affecting the action button.
            ImageLoader.getInstance().load(container.getContext(), wallpapers.get(position).url, null, image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
