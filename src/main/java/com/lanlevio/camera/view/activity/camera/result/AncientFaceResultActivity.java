/*
 * Shows the result of a face effect for a list of items. Choosing an item in the adapter either
 * shows its result image or, while the function is locked, a blurred thumbnail under a lock
 * overlay. Per-item state lives in the entries map, keyed by item name. currentName marks the item
 * on screen, so late image loads and blur callbacks for another item are dropped. A missing result
 * is requested through reportExoticName, and the resultData observer stores the returned URL and
 * draws it. A save event marks the selected item ready; the buttons route through ads to unlock,
 * save and share the captured result, retry with another random item, or return to the camera.
 */
package com.lanlevio.camera.view.activity.camera.result;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.camera.R;
import com.lanlevio.camera.ad.listener.AdSceneListener;
import com.lanlevio.camera.bean.camera.AncientCameraItem;
import com.lanlevio.camera.bean.camera.CameraItem;
import com.lanlevio.camera.flavor.AdScene;
import com.lanlevio.camera.heartbeat.BlurHelper;
import com.lanlevio.camera.report.viewmodel.AncientViewModel;
import com.lanlevio.camera.view.activity.PicResultActivity;
import com.lanlevio.camera.view.activity.ad.InterstitialAdActivity;
import com.lanlevio.camera.view.activity.camera.NewCameraActivity;
import com.lanlevio.camera.view.adapter.AncientAdapter;
import com.lanlevio.camera.view.widget.CommonHeaderView;
import com.lanlevio.camera.view.widget.CommonLoadingView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lib.common.analytics.Analytics;
import com.lib.common.base.BaseApplication;
import com.lib.common.base.adapter.OnItemSelectedListener;
import com.lib.common.image.ImageLoader;
import com.lib.common.rx.ReportTransformer;
import com.lib.common.utils.FileSizeFormatter;
import com.lib.common.utils.ImageUtils;
import com.lib.common.utils.LogUtil;
import com.lib.common.utils.ClickUtils;
import com.lib.common.utils.ToastUtil;
import com.to.base.common.ViewAnimUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import ads.sdk.core.AdLoader;
import ads.sdk.core.AdRequest;
import ads.sdk.core.AdResponse;
import ads.sdk.core.AdSource;
import ads.sdk.core.instance.AdInstance;

/**
 * 玩法result页
 */
public class AncientFaceResultActivity extends BaseFaceResultActivity {

    @BindView(R.id.header_view)
    CommonHeaderView mHeaderView;

    @BindView(R.id.result_lay)
    ViewGroup mResultLay;
    @BindView(R.id.result_img)
    ImageView mResultImgIv;

    @BindView(R.id.progress_bar)
    CommonLoadingView mProgressBar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    // 模糊遮罩
    @BindView(R.id.img_blur_iv)
    ImageView mImgBlurIv;
    // 点击不模糊
    @BindView(R.id.blur_lay)
    ViewGroup mBlurLay;
    @BindView(R.id.get_report_btn_lay)
    ViewGroup mGetReportBtnLay;

    /**
     * Created in setupAdapter and null before that, which is why showSelectedItem and
     * pickRandomItem check it.
     */
    private AncientAdapter adapter;

    /**
     * Name of the item selected last; image and blur callbacks compare their own item name with it
     * and do nothing once the user has picked another item.
     */
    private String currentName;

    /**
     * Display state for each item, keyed by item name; entries are created on demand by
     * getOrCreateEntry and are never removed.
     */
    private Map<String, ImageEntry> entries = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ancient_result;
    }

    @Override
    protected View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Unlocking only hides the overlay here; no entry is marked ready, which happens in
     * showSelectedItem.
     */
    @Override
    protected void onUnlocked() {
        hideLockOverlay();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Zero colour with zero alpha leaves the status bar see-through, and light mode switches
        // its icons to the dark variant for the light layout.
        com.jaeger.library.StatusBarUtil.setColor(this, 0, 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);

        mHeaderView.setTitle(getString(viewModel.getTitleRes()));
        mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onIconClick(View view) {
                goBack();
            }
        });

        ((AncientViewModel) viewModel).resultData.observe(this, new Observer<AncientViewModel.AncientResult>() {
            @Override
            public void onChanged(AncientViewModel.AncientResult result) {
                String name = result.name;
                String url = result.imageUrl;
                if (!TextUtils.isEmpty(url)) {
                    ImageLoader.getInstance().load(AncientFaceResultActivity.this, url, null, new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The bitmap is drawn only if this result's item is still the selected
                            // one; the null checks cover a load that finishes after the views were
                            // unbound.
                            if (Objects.equals(currentName, name)) {
                                if (mResultImgIv != null) {
                                    mResultImgIv.setImageBitmap(resource);
                                }
                                if (mProgressBar != null) {
                                    mProgressBar.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                    // Recorded as soon as the load starts, so selecting the item again loads the
                    // URL directly instead of requesting it; requested is cleared because the
                    // answer has arrived.
                    setEntryPath(name, url);
                }
            }
        });

        // A save event marks the currently selected item ready and redisplays it.
        viewModel.saveEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showSelectedItem();
            }
        });

        setupAdapter();
    }

    /**
     * Never returns null: an unknown name gets a fresh entry with ready and requested false and a
     * null path; a null name is also a valid HashMap key.
     */
    private ImageEntry getOrCreateEntry(String name) {
        if (entries.containsKey(name)) {
            return entries.get(name);
        } else {
            ImageEntry entry = new ImageEntry();
            entries.put(name, entry);
            return entry;
        }
    }

    private void setEntryPath(String name, String path) {
        ImageEntry entry = getOrCreateEntry(name);
        entry.requested = false;
        entry.path = path;
    }

    /**
     * The selection listener drives the per-item display: a ready entry shows its result or
     * requests it, and an entry that is not ready shows its blurred thumbnail.
     */
    private void setupAdapter() {
        // 初始化适配器
        adapter = new AncientAdapter(this);
        adapter.setSelectListener(new OnItemSelectedListener<AncientCameraItem>() {
            @Override
            public void onItemSelected(int poi, AncientCameraItem item) {
                LogUtil.d("lumo", "onItemClicked", poi);
                mHeaderView.setTitle(item.title);

                String name = item.name;
                // Set before any load starts, so callbacks still running for the previously
                // selected item see a mismatch and drop their bitmap.
                currentName = name;

                ImageEntry entry = getOrCreateEntry(name);
                // ready is set only by showSelectedItem, after a save event, a retry ad or an
                // unlocked start.
                if (entry.ready) {
                    hideLockOverlay();
                    // 加载原始图
                    if (!TextUtils.isEmpty(entry.path)) {
                        ImageLoader.getInstance().load(AncientFaceResultActivity.this, entry.path, null, mResultImgIv);
                        mProgressBar.setVisibility(View.GONE);
                    } else {
                        // No result yet: show progress and request it once; requested stops a
                        // second request when the item is reselected, until setEntryPath clears
                        // the flag.
                        mProgressBar.setVisibility(View.VISIBLE);
                        if (entry.requested) return;
                        entry.requested = true;
                        reportExoticName(name);
                        // The blurred camera photo fills the result view only while nothing is
                        // shown there yet.
                        if (mResultImgIv.getDrawable() == null) {
                            loadBlurBackground(mResultImgIv);
                        }
                    }
                } else {
                    // 加载缩略图
                    ImageLoader.getInstance().load(AncientFaceResultActivity.this, item.imageUrl, null, new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Blurring runs through a callback; applyBlurredBitmap rechecks the
                            // selection when it finishes.
                            applyBlurredBitmap(name, resource);
                        }
                    });
                }
            }
        });
        adapter.attachRecyclerView(mRecyclerView);

        // The initial selection is made only after the listener is set and the RecyclerView is
        // attached.
        pickRandomItem();

        // Once the view model reports the function unlocked, the selected item shows at once.
        // Otherwise it stays behind the overlay until unlocked.
        if (viewModel.isUnlocked()) {
            hideLockOverlay();
            showSelectedItem();
        } else {
            showLockOverlay();
        }
    }

    /**
     * Blurs the thumbnail and, if the item is still selected and locked, re-shows the lock overlay
     * and guide with it.
     */
    private void applyBlurredBitmap(String name, Bitmap bitmap) {
        // No blurring is started once the activity is finishing.
        if (isFinishing()) return;
        viewModel.saveBitmap(this, bitmap, new BlurHelper.BlurCallback() {
            @Override
            public void onBlurred(Bitmap blurBitmap) {
                // 已切换到其他物品时丢弃
                if (!Objects.equals(currentName, name)) return;
                ImageEntry entry = getOrCreateEntry(name);
                if (entry != null) {
                    // A ready item keeps its result on screen; only an item that is still locked
                    // gets the overlay, the guide and the blurred image back.
                    if (!entry.ready) {
                        resetLockState();
                        mImgBlurIv.setImageBitmap(blurBitmap);
                    }
                } else {
                    mImgBlurIv.setImageBitmap(blurBitmap);
                }
            }
        });
    }

    /**
     * ready: the item may show its result; path: result image URL, null until the result arrives;
     * requested: a face-effect request for the item is outstanding.
     */
    static class ImageEntry {
        boolean ready;
        String path;
        boolean requested;
    }

    private void pickRandomItem() {
        if (adapter != null && adapter.getItemCount() > 0) {
            int poi;
            int itemCount = adapter.getItemCount();
            int current = adapter.selectedPosition;
            // With no selection yet any index in [0, itemCount) is chosen.
            if (current < 0) {
                poi = new Random().nextInt(itemCount);
            } else {
                // Otherwise the offset wraps around: itemCount 5, current 3, random 4 gives (3 +
                // 4) % 5 = 2; a random 0 keeps the same item.
                poi = (current + new Random().nextInt(itemCount)) % itemCount;
            }
            adapter.selectItem(poi);
        }
    }

    @OnClick({R.id.unlock_btn, R.id.ad_btn, R.id.blur_lay, R.id.test_again_btn})
    public void onClick(View view) {
        // Clicks arriving too soon after the previous one are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.blur_lay: {
                Analytics analytics = Analytics.event("click_result_unlock");
                analytics.addParam("funcType", String.valueOf(funcType));
                analytics.send();
                unlockContent();
                break;
            }
            case R.id.unlock_btn:
                // While the overlay is up, this button unlocks like tapping the blurred area but
                // sends no analytics event; otherwise it shows an interstitial and then saves the
                // report.
                if (mBlurLay.getVisibility() == View.VISIBLE) {
                    unlockContent();
                    return;
                }
                requestUnlockAd();
                break;
            case R.id.ad_btn:
                showInterstitialAd();
                break;
            case R.id.test_again_btn:
                Analytics.event("click_ancient_effect_test_again").send();
                retryWithAd();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void showInterstitialAd() {
        // Both the closed and the failed outcome of the ad lead back to the camera.
        showAdThen(false, false, new InterstitialAdActivity.InterstitialListener() {
            @Override
            public void onAdClosed() {
                returnToCamera();
            }

            @Override
            public void onAdFailed() {
                returnToCamera();
            }
        });
    }

    /**
     * Loads an in-app interstitial and shows it as soon as it loads; closing it and failing to
     * load both end in saveAndShareReport, so an ad error never blocks saving.
     */
    private void requestUnlockAd() {
        AdScene interAdScene = AdScene.INTERSTITIAL_IMAGE_IN_APP;
        AdRequest.AdRequestBuilder requestBuilder = new AdRequest.AdRequestBuilder();
        requestBuilder.setSceneId(interAdScene.getAdSceneId());
        requestBuilder.setSceneDesc(interAdScene.getAdSceneDesc());
        AdRequest request = requestBuilder.build();
        AdLoader.getInstance().loadAd(this, request, new AdSceneListener(interAdScene) {
            @Override
            public void onAdLoaded(AdInstance instance, AdResponse response, boolean isCache) {
                super.onAdLoaded(instance, response, isCache);
                instance.show(AncientFaceResultActivity.this);
            }

            @Override
            public void onAdClosed(AdResponse response) {
                super.onAdClosed(response);
                saveAndShareReport();
            }

            @Override
            public void onAdFailed(AdSource source, AdResponse response) {
                super.onAdFailed(source, response);
                saveAndShareReport();
            }
        });
    }

    private void returnToCamera() {
        // Restarts the camera with the same function type and reward state, then closes this
        // screen.
        NewCameraActivity.start(this, funcType, rewarded, originType == 2);
        finish();
    }

    private void resetLockState() {
        LogUtil.d("lumo", "resetLockState");
        showLockOverlay();
        showUnlockGuide();
    }

    private void retryWithAd() {
        // When the ad closes a new random item is picked and shown as ready; when it fails only a
        // new item is picked, so that item stays locked unless its entry was already ready.
        showAdThen(false, true, new InterstitialAdActivity.InterstitialListener() {
            @Override
            public void onAdClosed() {
                pickRandomItem();
                showSelectedItem();
            }

            @Override
            public void onAdFailed() {
                pickRandomItem();
            }
        });
    }

    private void saveAndShareReport() {
        // Captures the result layout as it appears on screen into a timestamped JPEG such as
        // report_<milliseconds>.jpg; the path is emitted only if the file exists afterwards, and a
        // null capture or a missing file both end in one error. The subscription is registered
        // through addDisposable.
        addDisposable(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Bitmap bitmap = ImageUtils.captureView(mResultLay);
                if (bitmap != null) {
                    String filename = "report_" + System.currentTimeMillis() + ".jpg";
                    String path = ImageUtils.saveBitmapToFile(BaseApplication.getInstance(), bitmap, filename);
                    if (FileSizeFormatter.isFileExists(path)) {
                        emitter.onNext(path);
                        emitter.onComplete();
                        return;
                    }
                }
                emitter.onError(new Exception("save bitmap error"));
            }
        }).compose(new ReportTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        ToastUtil.show(BaseApplication.getInstance().getString(R.string.tc_share_saved));
                        // The header holds the selected item's title, set in onItemSelected, and
                        // it is used as the name on the share screen.
                        String exoticName = mHeaderView.getTitle().toString();
                        PicResultActivity.start(AncientFaceResultActivity.this,
                                exoticName,
                                path,
                                "click_face_effect_share");
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.show(R.string.upload_head_failed_toast);
                    }
                }));
    }

    private void showLockOverlay() {
        // Showing the overlay also fades in the get-report buttons; hiding it leaves them as they
        // are.
        ViewAnimUtils.fadeIn(mGetReportBtnLay);
        mBlurLay.setVisibility(View.VISIBLE);
    }

    private void hideLockOverlay() {
        mBlurLay.setVisibility(View.GONE);
    }

    /**
     * 展示被选中的物品
     */
    private void showSelectedItem() {
        // With an empty adapter a face-effect request is still made, with a null exoticName.
        if (adapter != null) {
            if (adapter.getItemCount() == 0) {
                reportExoticName(null);
                return;
            }

            int current = adapter.selectedPosition;
            CameraItem selectedItem = adapter.getSelectedItem();
            if (selectedItem != null) {
                // Marks the selected item ready, then re-selects the current position for the
                // now-ready entry.
                ImageEntry entry = getOrCreateEntry(selectedItem.name);
                entry.ready = true;
            }
            adapter.selectItem(current);
        }
    }

    private void reportExoticName(String name) {
        // The request map holds the single key exoticName, which may be null, and is sent with the
        // face detection info the view model holds.
        Map<String, Object> map = new HashMap<>(1);
        map.put("exoticName", name);
        viewModel.requestFaceEffect(this, viewModel.getFaceDetectInfo(), map);
    }

    /**
     * Blurs the captured camera photo, if the view model has one with a path, and sets it on
     * blurView only if the view is still empty when blurring ends, so a result image that arrived
     * first is kept. A missing photo or empty path does nothing.
     */
    protected void loadBlurBackground(ImageView blurView) {
        String path = null;
        if (viewModel.getCameraImage() != null) {
            path = viewModel.getCameraImage().getPath();
        }
        if (!TextUtils.isEmpty(path)) {
            ImageLoader.getInstance().load(this, path, null, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (!isFinishing()) {
                        LogUtil.d("lumo", "initReportBitmap", "setBlurView");
                        viewModel.saveBitmap(AncientFaceResultActivity.this, resource, new BlurHelper.BlurCallback() {
                            @Override
                            public void onBlurred(Bitmap bitmap) {
                                if ((blurView != null) && (blurView.getDrawable() == null)) {
                                    blurView.setImageBitmap(bitmap);
                                }
                            }
                        });
                    }
                }
            });
        }
    }
}
