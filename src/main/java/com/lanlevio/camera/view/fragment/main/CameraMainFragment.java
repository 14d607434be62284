/*
 * Builds the camera home tab, with a banner, four shortcut entries, a grid of camera effects and a
 * settings button, and routes each tap to a screen. Effect taps go through openEffectOrUnlock: a
 * per-type flag in shared preferences picks between opening NewCameraActivity directly and showing
 * the unlock dialog. The album path requests storage permission, opens an image-only picker, crops
 * the first picked image and then starts SingleDetectActivity. The same album path can also start
 * from an OpenAlbumEvent on the EventBus, which is registered in initViews and unregistered in
 * onDestroy. Most taps send an Analytics event named after the function.
 */
package com.lanlevio.camera.view.fragment.main;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.event.main.OpenAlbumEvent;
import com.lanlevio.camera.crop.CropHelper;
import com.lanlevio.camera.view.activity.camera.NewCameraActivity;
import com.lanlevio.camera.view.activity.camera.SingleDetectActivity;
import com.lanlevio.camera.view.activity.matting.MattingListActivity;
import com.lanlevio.camera.view.activity.settings.SettingsActivity;
import com.lanlevio.camera.view.adapter.MainBannerAdapter;
import com.lanlevio.camera.view.adapter.MainCameraRecyclerAdapter;
import com.lanlevio.camera.view.dialog.MainToolsDialogFragment;
import com.lanlevio.camera.view.dialog.UnlockCameraFuncDialogFragment;
import com.lanlevio.camera.view.widget.MainShortcutLayout;
import com.cgfay.picker.model.MediaData;
import com.lib.common.base.BaseActivity;
import com.lib.common.analytics.Analytics;
import com.lib.common.utils.ToastUtil;
import com.lib.common.utils.LogUtil;
import com.lib.common.utils.SPUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lib.common.utils.ClickUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraMainFragment extends BaseMainFragment {

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.banner_top)
    Banner mTopBanner;
    @BindView(R.id.main_shortcut_lay)
    MainShortcutLayout mShortcutLay;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private MainBannerAdapter bannerAdapter;
    private MainCameraRecyclerAdapter recyclerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_camera;
    }

    /**
     * 初始化Banner
     */
    private void initTopBanner() {
        bannerAdapter = new MainBannerAdapter(getContext());
        // The banner is tied to the view lifecycle owner, not to the fragment, so its observer
        // follows the view being created and destroyed.
        mTopBanner.addBannerLifecycleObserver(getViewLifecycleOwner())
                .setAdapter(bannerAdapter)
                .setIndicator(new RectangleIndicator(getContext()));
        bannerAdapter.setOnBannerListener(new OnBannerListener<MainBannerAdapter.BannerData>() {
            @Override
            public void OnBannerClick(MainBannerAdapter.BannerData data, int position) {
                int functionType = data.type;
                // Camera functions go through the unlock check. Only the non-camera type 301 opens
                // matting, and any other type only sends the analytics event.
                if (data.isCameraFunc) {
                    openEffectOrUnlock(functionType);
                } else if (functionType == 301) { // 抠图
                    openMatting();
                }
                Analytics event = Analytics.create("click_main_banner");
                event.put("func", data.funcName);
                event.send();
            }
        });
    }

    /**
     * 初始化快捷入口
     */
    private void initShortcuts() {
        mShortcutLay.setItemClickListener(new MainShortcutLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                String funcDesc = null;
                // Index 1 opens the camera directly with type 102 and never passes through the
                // unlock check that the effect grid uses.
                switch (index) {
                    case 1:
                        funcDesc = "拍照";
                        openCamera(102, false);
                        break;
                    case 2:
                        funcDesc = "相册";
                        // 打开相册
                        requestPermissionAndPickImage();
                        break;
                    case 3:
                        funcDesc = "抠图";
                        openMatting();
                        break;
                    case 4:
                        funcDesc = "实用工具";
                        showToolsDialog();
                        break;
                    default:
                        break;
                }
                // This is sent for every index, including unmatched ones, in which case the name
                // put into the event is null.
                Analytics event = Analytics.create("click_main_shortcut");
                event.put("name", funcDesc);
                event.send();
            }
        });
    }

    private void showToolsDialog() {
        MainToolsDialogFragment.show(getParentFragmentManager());
    }

    /**
     * 打开抠图
     */
    private void openMatting() {
        MattingListActivity.start(requireActivity());
    }

    /**
     * 初始化列表
     */
    @Override
    protected void initViews(View parent) {
        super.initViews(parent);
        // Registration here is paired with unregister in onDestroy; without it, onOpenAlbum would
        // never receive OpenAlbumEvent.
        EventBus.getDefault().register(this);

        initTopBanner();
        initShortcuts();
        recyclerAdapter = new MainCameraRecyclerAdapter(getActivity());
        recyclerAdapter.setupRecyclerView(mRecyclerView);
        // Only the type decides the action here; types 101 to 107 each open their effect, 999
        // shows a toast, and anything else does nothing.
        recyclerAdapter.setClickListener((banner, type, first) -> {
            // Rapid repeat taps are dropped before any navigation or analytics happens.
            if (ClickUtils.isFastClick()) {
                return;
            }

            String funcDesc = null;
            switch (type) {
                case 101:
                    funcDesc = "click_young_effect";
                    openEffectOrUnlock(type);
                    break;
                case 102:
                    funcDesc = "click_old_effect";
                    openEffectOrUnlock(type);
                    break;
                case 103:
                    funcDesc = "click_foreign_effect";
                    openEffectOrUnlock(type);
                    break;
                case 104:
                    funcDesc = "click_age_effect";
                    openEffectOrUnlock(type);
                    break;
                case 105:
                    funcDesc = "click_gender_effect";
                    openEffectOrUnlock(type);
                    break;
                case 106:
                    funcDesc = "click_cartoon_effect";
                    openEffectOrUnlock(type);
                    break;
                case 107:
                    funcDesc = "click_ancient_effect";
                    openEffectOrUnlock(type);
                    break;
                case 999:
                    funcDesc = "click_main_more";
                    ToastUtil.show("更多功能即将上线，敬请期待...");
                    break;
                default:
                    break;
            }
            // funcDesc stays null for unmatched types, so no event is sent for them.
            if (!TextUtils.isEmpty(funcDesc)) {
                Analytics.create(funcDesc).send();
            }
        });
    }

    /**
     * 打开效果
     */
    private void openEffectOrUnlock(int type) {
        // The flag is read from the "camera_cache" store under a key built from the type, for
        // example type 103 reads "sp_key_first_unlock_func_type_103". It defaults to false, so a
        // type that has never been unlocked shows the dialog.
        boolean unlocked = SPUtils.getInstance("camera_cache")
                .getBoolean("sp_key_first_unlock_func_type_" + type, false);
        if (unlocked) {
            openCamera(type, false);
        } else {
            UnlockCameraFuncDialogFragment.show(getParentFragmentManager(), type, false);
        }
    }

    private void openCamera(int type, boolean first) {
        NewCameraActivity.start(requireActivity(), type, first);
    }

    /**
     * 设置按钮监听
     */
    @OnClick(R.id.camera_settings_btn)
    public void onClick(View view) {
        // The same fast-click guard as the effect grid, which keeps a double tap from opening
        // SettingsActivity twice.
        if (ClickUtils.isFastClick()) {
            return;
        }

        SettingsActivity.start(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering OpenAlbumEvent to this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    // 打开相册选择照片
    private void pickAndCropImage() {
        // runOnUiThread runs the block at once when already on the main thread, and otherwise
        // posts it there, so the picker is always built and shown on the UI thread.
        getActivity().runOnUiThread(() -> {
            com.cgfay.picker.MediaPickerBuilder pickerBuilder = com.cgfay.picker.MediaPicker.from(getActivity());
            pickerBuilder.showImageOnly(true);
            pickerBuilder.setOnMediaPickListener(new com.cgfay.picker.callback.OnMediaPickListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onMediaPicked(@NonNull Context context, @NonNull List<MediaData> list) {
                    // An empty pick is ignored, and when several items come back only the first
                    // one's path is used.
                    if (list.size() <= 0) {
                        return;
                    }
                    final String path = list.get(0).getPath();
                    CropHelper.startCrop((BaseActivity) getActivity(), path, new CropHelper.CropCallback() {
                        @Override
                        public void onCropped(String newImagePath, Bitmap bmp) {
                            // A null bitmap ends the flow without opening the detect screen.
                            // Otherwise the cropped path and the bitmap's width and height go into
                            // the CameraImage.
                            if (bmp != null) {
                                LogUtil.d(tag, "onImgCropped", path, bmp.getWidth(), bmp.getHeight());
                                CameraImage cameraImage = new CameraImage(newImagePath, bmp.getWidth(), bmp.getHeight());
                                SingleDetectActivity.start(getActivity(), 102, cameraImage, false, 3);
                            }
                        }
                    });
                }
            });
            pickerBuilder.show();
        });
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so another screen posting
     * OpenAlbumEvent starts the same flow as shortcut 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenAlbum(OpenAlbumEvent event) {
        requestPermissionAndPickImage();
    }

    private void requestPermissionAndPickImage() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // A denied permission does nothing. The subscription is handed to the host activity's
        // addDisposable, which requires the host to be a BaseActivity or the cast fails.
        Disposable disposable = rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            pickAndCropImage();
                        }
                    }
                });
        ((BaseActivity) getActivity()).addDisposable(disposable);
    }

}
