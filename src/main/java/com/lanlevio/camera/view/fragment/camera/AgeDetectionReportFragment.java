/*
 * Shows the age-detection result: the result image, the detected age and a box drawn over the
 * face. The base class is given 104 and supplies mCameraResult. onViewCreated shows a loader and
 * loads the result image as a bitmap, and only when the bitmap arrives does drawAgeBox place the
 * box. The box comes from face landmark coordinates in source-image pixels, converted to view
 * pixels with one width-based scale, then padded and clamped before they become ConstraintLayout
 * margins and size.
 */
package com.lanlevio.camera.view.fragment.camera;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.bean.camera.FaceInfo;
import com.lanlevio.camera.bean.camera.LankmarkDTO;
import com.lanlevio.camera.view.widget.CommonLoadingView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lib.common.image.ImageLoader;
import com.lib.common.utils.DisplayUtils;
import com.lib.common.utils.LogUtil;

/**
 * 年龄检测
 */
public class AgeDetectionReportFragment extends BaseCameraReportFragment {
    @BindView(R.id.root_lay)
    ViewGroup mRootLay;

    @BindView(R.id.result_img_iv)
    ImageView mResultImgIv;

    // 年龄框
    @BindView(R.id.age_box_iv)
    ImageView mAgeBoxIv;

    // 年龄文本
    @BindView(R.id.age_tv)
    TextView mAgeTv;

    @BindView(R.id.progress_bar)
    CommonLoadingView mProgressBar;


    public AgeDetectionReportFragment() {
        super(104);
    }

    @Override
    public View getRootView() {
        return mRootLay;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_age_detection_report;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mProgressBar.setVisibility(View.VISIBLE);
        String resultImage = mCameraResult.getResultImage();
        ImageLoader.getInstance().loadBitmap(getActivity(), resultImage, null, new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mResultImgIv.setImageBitmap(resource);
                mProgressBar.setVisibility(View.GONE);
                // 图片加载完成后，再计算坐标并绘制年龄框
                drawAgeBox();
            }
        });
    }

    /**
     * 绘制年龄检测框
     */
    private void drawAgeBox() {
        FaceInfo faceInfo = mCameraResult.getFaceInfo();
        CameraImage cameraImage = mCameraResult.getCameraImage();
        // Without face info or the source image size, neither the age text nor the box is set.
        if (faceInfo == null || cameraImage == null) {
            return;
        }
        // 设置年龄文本
        mAgeTv.setText(faceInfo.getAge() + "岁");

        LankmarkDTO lankmarkDTO = faceInfo.mLandmark;
        int width = cameraImage.getWidth();

        // The result view is taken to be the screen width minus 40dp; for example, 1080px at
        // density 3 gives 960px, and a 1920px-wide source then gives a factor of 0.5.
        float resultImageViewWidth = DisplayUtils.screenWidth - DisplayUtils.dp2px(40.0F);
        float srcWidthFactor = resultImageViewWidth / width;

        // Continuing the example, a contour x of 400 maps to 200 and one of 1120 maps to 560.
        int xLeft = (int) (lankmarkDTO.mContourLeft1.x * srcWidthFactor);  // 左边界
        int xRight = (int) (lankmarkDTO.mContourRight1.x * srcWidthFactor);  // 右边界
        // The top is the higher of the two eyebrow points. The bottom is the lower of the two
        // contour-9 points.
        int yTop = (int) (Math.min(lankmarkDTO.mLeftEyebrowUpperRightQuarter.y, lankmarkDTO.mRightEyebrowUpperLeftQuarter.y) * srcWidthFactor);  // 上边界
        // The y values are scaled by the width factor as well, so the box lines up only when the
        // image keeps its aspect ratio in the view.
        int yBottom = (int) (Math.max(lankmarkDTO.mContourLeft9.y, lankmarkDTO.mContourRight9.y) * srcWidthFactor); // 下边界

        // Left and top are padded outward by 10dp and 40dp and clamped at 0. Right gets 10dp with
        // no clamp, and the bottom gets no padding. In the example, 200 - 30 = 170 and 560 + 30 =
        // 590.
        xLeft = Math.max(xLeft - DisplayUtils.dp2px(10.0F), 0);
        xRight = xRight + DisplayUtils.dp2px(10.0F);
        yTop = Math.max(yTop - DisplayUtils.dp2px(40.0F), 0);

        LogUtil.d(
                "AgeDetectionReportFragment",
                width,
                srcWidthFactor,
                xLeft,
                xRight,
                yTop,
                yBottom
        );

        // 更新年龄框
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mAgeBoxIv.getLayoutParams();
        layoutParams.leftMargin = xLeft;
        layoutParams.topMargin = yTop;
        // The size is the padded span; with left 170 and right 590, the width is 420px.
        layoutParams.width = xRight - xLeft;
        layoutParams.height = yBottom - yTop;
        mAgeBoxIv.setLayoutParams(layoutParams);
    }
}
