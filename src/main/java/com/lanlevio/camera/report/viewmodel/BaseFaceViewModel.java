/*
 * Base for the face-effect view models, one subclass per effect. createForType maps view type
 * codes 101 to 107 to a subclass obtained from the owner's ViewModelProvider and records the code.
 * requestFaceEffect sends the subclass's type key, the uploaded image URL and the caller's params
 * to FaceApi, parsing the reply into the class named by the subclass's generic argument. Success
 * goes through postResult to reportResult, and known request errors post a string resource to
 * errorMessage. saveReport and shareReport render the report fragment into a poster image off the
 * main flow, then toast or share it.
 */
package com.lanlevio.camera.report.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.lanlevio.camera.R;
import com.lanlevio.camera.api.FaceApi;
import com.lanlevio.camera.api.RxErrorThrowable;
import com.lanlevio.camera.api.result.FaceTransformResult;
import com.lanlevio.camera.bean.camera.BaseReportResult;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.bean.camera.FaceDetectInfo;
import com.lanlevio.camera.bean.camera.FaceInfo;
import com.lanlevio.camera.config.ShareConfig;
import com.lanlevio.camera.heartbeat.BitmapSaveHelper;
import com.lanlevio.camera.view.fragment.camera.ReportFragment;
import com.lib.common.analytics.Analytics;
import com.lib.common.base.BaseActivity;
import com.lib.common.base.BaseApplication;
import com.lib.common.rx.SchedulerTransformer;
import com.lib.common.utils.ImageUtils;
import com.lib.common.utils.ShareUtils;
import com.lib.common.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

public abstract class BaseFaceViewModel<T extends FaceTransformResult> extends ViewModel {
    /**
     * Written by the base postResult; subclasses that override postResult may publish elsewhere
     * instead.
     */
    public final MutableLiveData<BaseReportResult> reportResult = new MutableLiveData<>();
    /**
     * Holds string resource ids, not message text.
     */
    public final MutableLiveData<Integer> errorMessage = new MutableLiveData<>();
    /**
     * Receives the poster file path just before the share is started.
     */
    public final MutableLiveData<String> sharedPath = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> bitmap = new MutableLiveData<>();
    public final MutableLiveData<Object> saveEvent = new MutableLiveData<>();
    public final MutableLiveData<Object> shareEvent = new MutableLiveData<>();

    /**
     * Only stored and read through its accessors; nothing in this class acts on it.
     */
    private boolean unlocked;
    /**
     * Set through setFaceDetectInfo, and each getter below returns null while it is unset.
     * requestFaceEffect uses its own argument and does not store it here.
     */
    protected FaceDetectInfo faceDetectInfo;
    protected int viewType;
    /**
     * Cached by getOrCreateFragment; if createFragment returns null, the next call tries again.
     */
    protected ReportFragment fragment;

    public abstract String getTypeKey();

    public abstract int getTitleRes();

    /**
     * Exotic and ancient override this to return true.
     */
    public boolean isResultWithImage() {
        return false;
    }

    /**
     * Reads the first type argument of the runtime class's direct superclass, e.g.
     * CartoonViewModel gives FaceTransformResult, and BabyViewModel takes it from
     * AgeTransformViewModel<FaceTransformResult>. A superclass that is not parameterized, or whose
     * argument is not a concrete class, makes the casts throw.
     */
    @SuppressWarnings("unchecked")
    public Class<T> getResultClass() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        return (Class<T>) type.getActualTypeArguments()[0];
    }

    @SuppressWarnings("unchecked")
    public static BaseFaceViewModel createForType(ViewModelStoreOwner owner, int viewType) {
        BaseFaceViewModel viewModel = null;
        switch (viewType) {
            case 101:
                viewModel = new ViewModelProvider(owner).get(BabyViewModel.class);
                break;

            case 102:
                viewModel = new ViewModelProvider(owner).get(OldAgeViewModel.class);
                break;

            case 103:
                viewModel = new ViewModelProvider(owner).get(ExoticViewModel.class);
                break;

            case 104:
                viewModel = new ViewModelProvider(owner).get(AgeDetectionViewModel.class);
                break;

            case 105:
                viewModel = new ViewModelProvider(owner).get(GenderSwitchingViewModel.class);
                break;

            case 106:
                viewModel = new ViewModelProvider(owner).get(CartoonViewModel.class);
                break;

            case 107:
                viewModel = new ViewModelProvider(owner).get(AncientViewModel.class);
                break;
        }
        if (viewModel != null) {
            viewModel.viewType = viewType;
        }
        return viewModel;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public ReportFragment getOrCreateFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    public abstract ReportFragment createFragment();

    public void requestFaceEffect(BaseActivity activity, FaceDetectInfo faceDetectInfo,
                                  Map<String, Object> params) {
        CameraImage cameraImage = null;
        String imgUrl = null;
        FaceInfo faceInfo = null;
        // A null faceDetectInfo sends a null image URL; the values are copied into final locals so
        // the callbacks below can capture them.
        if (faceDetectInfo != null) {
            cameraImage = faceDetectInfo.cameraImage;
            imgUrl = faceDetectInfo.uploadImgUrl;
            faceInfo = faceDetectInfo.getFaceInfo();
        }
        CameraImage finalCameraImage = cameraImage;
        String finalImgUrl = imgUrl;
        FaceInfo finalFaceInfo = faceInfo;

        // addDisposable ties the request's subscription to the given activity.
        activity.addDisposable(FaceApi.request(getTypeKey(), imgUrl, params, getResultClass())
                .compose(new SchedulerTransformer())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T result) throws Exception {
                        postResult(finalCameraImage, finalImgUrl, params, finalFaceInfo, result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Only RxErrorThrowable is handled, and other errors are dropped. For
                        // example, code -1 posts request_fail, while 500 posts request_res_fail;
                        // both are reported with the code as a string.
                        if (throwable instanceof RxErrorThrowable) {
                            RxErrorThrowable rxError = (RxErrorThrowable) throwable;
                            int errorCode = rxError.errorCode;
                            String code = String.valueOf(errorCode);
                            Analytics event = Analytics.event("request_face_effect_failed");
                            event.put("errorCode", code);
                            event.report();
                            if (errorCode == -1) {
                                errorMessage.postValue(R.string.request_fail);
                            } else {
                                errorMessage.postValue(R.string.request_res_fail);
                            }
                        }
                    }
                }));
    }

    protected void postResult(CameraImage cameraImage, String imgUrl, Map<String, Object> params,
                              FaceInfo faceInfo, T result) {
        // A null reply posts nothing.
        if (result == null) {
            return;
        }

        BaseReportResult<T> data = new BaseReportResult<>(cameraImage, imgUrl, faceInfo, result);
        this.reportResult.postValue(data);
    }


    public void setFaceDetectInfo(FaceDetectInfo faceDetectInfo) {
        this.faceDetectInfo = faceDetectInfo;
    }

    public CameraImage getCameraImage() {
        return faceDetectInfo == null ? null : faceDetectInfo.cameraImage;
    }

    public FaceInfo getFaceInfo() {
        return faceDetectInfo == null ? null : faceDetectInfo.getFaceInfo();
    }

    public FaceDetectInfo getFaceDetectInfo() {
        return faceDetectInfo;
    }

    public String getOriginalImgUrl() {
        return faceDetectInfo == null ? null : faceDetectInfo.getOriginalImgUrl();
    }

    public void saveBitmap(Activity activity, Bitmap bitmap, BitmapSaveHelper.SaveCallback callback) {
        // Nothing happens for a finishing activity or a missing or recycled bitmap, and the
        // callback is not invoked.
        if (activity == null || activity.isFinishing() || bitmap == null || bitmap.isRecycled()) {
            return;
        }

        // Bitmap.copy with isMutable true hands the helper a separate mutable bitmap instead of
        // the caller's.
        bitmap = bitmap.copy(bitmap.getConfig(), true);
        BitmapSaveHelper.saveBitmap(activity, bitmap,  callback);
    }

    public void saveReport(BaseActivity activity) {
        // The poster is built on an io thread; an empty or null path becomes an error and shows
        // save_report_failed, and success shows the saved_to message naming ShareConfig.SAVE_DIR.
        activity.addDisposable(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                String path = generateReportImage(activity);
                if (TextUtils.isEmpty(path)) {
                    emitter.onError(new Exception("save bitmap error"));
                } else {
                    emitter.onNext(true);
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            ToastUtil.show(BaseApplication.getInstance().getString(R.string.saved_to, ShareConfig.SAVE_DIR));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.show(R.string.save_report_failed);
                    }
                }));
    }

    public void shareReport(BaseActivity activity) {
        // Same poster generation as saveReport, but the path is published to sharedPath and then
        // passed to ShareUtils.shareFile.
        activity.addDisposable(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String path = generateReportImage(activity);
                if (TextUtils.isEmpty(path)) {
                    emitter.onError(new Exception("share bitmap error"));
                } else {
                    emitter.onNext(path);
                    emitter.onComplete();
                }
            }
        }).compose(new SchedulerTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        sharedPath.postValue(path);
                        ShareUtils.shareFile(activity, path);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        ToastUtil.show(R.string.share_report_failed);
                    }
                }));
    }

    /**
     * Builds the poster from report_poster_layout, filling its subtitle with the app name and its
     * title with getTitleRes. The report fragment's root view is snapshotted into imv_data, and
     * the poster is then drawn with ARGB_4444 and saved as "report_<current millis>.jpg". Returns
     * the saved path, or null when the fragment has no root view, which both callers treat as
     * failure.
     */
    private String generateReportImage(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View reportView = inflater.inflate(R.layout.report_poster_layout, null);
        ImageView imageView = reportView.findViewById(R.id.imv_data);

        TextView tvTitle = reportView.findViewById(R.id.tv_title);
        TextView tvSubTitle = reportView.findViewById(R.id.tv_sub_title);

        tvSubTitle.setText(context.getString(R.string.report_subtitle, context.getString(com.qq.e.R.string.app_name)));
        tvTitle.setText(getTitleRes());
        View rootView = getOrCreateFragment().getRootView();
        String savePath = null;
        if (rootView != null) {
            Bitmap rvBitmap = ImageUtils.toBitmap(rootView);
            imageView.setImageBitmap(rvBitmap);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // The inflated poster has no parent and is never attached, so it has no size until it
            // is measured and laid out here; with both specs UNSPECIFIED it takes its natural
            // size.
            reportView.measure(widthSpec, heightSpec);
            reportView.layout(0, 0, reportView.getMeasuredWidth(),
                    reportView.getMeasuredHeight());

            // 输出图片
            savePath = ImageUtils.saveBitmap(context, ImageUtils.captureView(reportView,
                    Bitmap.Config.ARGB_4444), "report_" + System.currentTimeMillis() + ".jpg");
        }
        return savePath;
    }
}
