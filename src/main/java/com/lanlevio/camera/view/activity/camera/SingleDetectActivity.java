/*
 * Runs the face pipeline for one photo. initView binds the header, save and share buttons, shows
 * the photo and calls detect. detect uploads the image, detects the face at the returned url and
 * builds a FaceDetectInfo. onDetected hands that info to the view model and either forwards type
 * 107 to AncientFaceResultActivity or requests the first effect. A report result from the view
 * model, or for the exotic model its resultData, leads to showReport, which swaps the status text
 * for the buttons and the report fragment only once.
 */
package com.lanlevio.camera.view.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanlevio.camera.R;
import com.lanlevio.camera.api.FaceApi;
import com.lanlevio.camera.api.RxErrorThrowable;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.bean.camera.FaceDetectInfo;
import com.lanlevio.camera.report.viewmodel.AgeTransformViewModel;
import com.lanlevio.camera.report.viewmodel.ExoticViewModel;
import com.lanlevio.camera.view.activity.camera.result.AncientFaceResultActivity;
import com.lanlevio.camera.view.activity.camera.result.BaseFaceResultActivity;
import com.lanlevio.camera.view.widget.CommonHeaderView;
import com.lib.common.image.ImageLoader;
import com.lib.common.rx.SchedulerTransformer;
import com.lib.common.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Uploads the photo, detects the face through the face service, then requests the function's
 * effect and shows its report (type 107 goes on to AncientFaceResultActivity).
 */
public class SingleDetectActivity extends BaseFaceResultActivity {
    private static final String EXTRA_CAMERA_IMAGE = "camera_image";

    private TextView mStatusTv;
    private View mBtnLay;
    private CommonHeaderView mHeaderView;
    private CameraImage cameraImage;
    /**
     * Set by the first showReport call, so a second result signal does not replace the fragment
     * again.
     */
    private boolean reportShown;

    public static void start(Activity activity, int type, CameraImage cameraImage, boolean rewarded, int originType) {
        Intent intent = buildIntent(activity, SingleDetectActivity.class, type, rewarded, originType);
        intent.putExtra(EXTRA_CAMERA_IMAGE, cameraImage);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_detect;
    }

    @Override
    protected View getHeaderView() {
        return findViewById(R.id.header_view);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mHeaderView = findViewById(R.id.header_view);
        mStatusTv = findViewById(R.id.detect_status_tv);
        mBtnLay = findViewById(R.id.report_btn_lay);
        mHeaderView.setTitle(getString(viewModel.getTitleRes()));
        mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onIconClick(View view) {
                goBack();
            }
        });
        findViewById(R.id.save_btn).setOnClickListener(v -> viewModel.saveReport(this));
        findViewById(R.id.share_btn).setOnClickListener(v -> viewModel.shareReport(this));

        // The CameraImage arrives serialized in the intent built by start.
        cameraImage = (CameraImage) getIntent().getSerializableExtra(EXTRA_CAMERA_IMAGE);
        ImageLoader.getInstance().load(this, cameraImage.getPath(), null, (ImageView) findViewById(R.id.detect_img_iv));

        // errorMessage carries a string resource id, which is shown both in the status line and as
        // a toast.
        viewModel.errorMessage.observe(this, res -> {
            mStatusTv.setText((Integer) res);
            ToastUtil.show((Integer) res);
        });
        viewModel.reportResult.observe(this, result -> showReport());
        // The exotic model publishes on its own LiveData, so both paths are observed; the guard in
        // showReport keeps this to a single report.
        if (viewModel instanceof ExoticViewModel) {
            ((ExoticViewModel) viewModel).resultData.observe(this, result -> showReport());
        }
        detect();
    }

    private void detect() {
        mStatusTv.setText(R.string.detect_face_ing);
        // upload yields a url, detect on that url yields the face, and the two are joined with the
        // image into one FaceDetectInfo. The subscription is handed to addDisposable.
        addDisposable(FaceApi.upload(cameraImage)
                .flatMap(url -> FaceApi.detect(url).map(face -> new FaceDetectInfo(cameraImage, url, face)))
                .compose(new SchedulerTransformer<>())
                .subscribe(this::onDetected, throwable -> {
                    // An RxErrorThrowable with errorCode -1 is shown as a request failure. Any
                    // other error, including one that is not an RxErrorThrowable, is shown as a
                    // failed face detection.
                    int res = throwable instanceof RxErrorThrowable && ((RxErrorThrowable) throwable).errorCode == -1
                            ? R.string.request_fail : R.string.detect_face_fail;
                    mStatusTv.setText(res);
                    ToastUtil.show(res);
                }));
    }

    private void onDetected(FaceDetectInfo info) {
        viewModel.setFaceDetectInfo(info);
        // Type 107 has its own result page: the detect info travels in the intent, and this page
        // finishes so it is not left behind that page.
        if (funcType == 107) {
            Intent intent = buildIntent(this, AncientFaceResultActivity.class, funcType, rewarded, originType);
            intent.putExtra(EXTRA_DETECT_INFO, info);
            startActivity(intent);
            finish();
            return;
        }
        mStatusTv.setText(R.string.request_effect_ing);
        // The first report shows the first choice of the function's list: the face as it is for
        // the age effects, the first look for the exotic one.
        Map<String, Object> params = new HashMap<>();
        if (viewModel instanceof AgeTransformViewModel) {
            // Age models start at 0 under their own key; a key k gives the params {k: 0}.
            params.put(((AgeTransformViewModel) viewModel).getParamKey(), 0);
        } else if (viewModel instanceof ExoticViewModel) {
            params.put("exoticName", "indian_male");
            params.put("gender", "male");
        }
        viewModel.requestFaceEffect(this, info, params);
    }

    private void showReport() {
        if (reportShown || isFinishing()) {
            return;
        }
        reportShown = true;
        mStatusTv.setVisibility(View.GONE);
        mBtnLay.setVisibility(View.VISIBLE);
        // The commit allows state loss because a result can arrive after the state has been saved.
        // onUnlocked forwards to the fragment returned by this same getOrCreateFragment call.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.report_container, viewModel.getOrCreateFragment())
                .commitAllowingStateLoss();
    }

    @Override
    protected void onUnlocked() {
        viewModel.getOrCreateFragment().onUnlocked();
    }

    /**
     * Back goes through goBack, the same path as the header icon, instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        goBack();
    }
}
