/*
 * Shows a picture from a CameraImage, a feature image or Lottie animation and a feature
 * description, with redeem, close and never-remind controls. show packs the IFuncRetain, the image
 * and a count into the arguments and sets a RetainListener directly. initView unpacks them, fills
 * the views and reports a show event carrying the count. Close and redeem notify the listener,
 * store the never-remind flag if checked, report an event and dismiss; redeem also records the
 * feature in UsedFuncStore. Taps outside the dialog do not close it.
 */
package com.lanlevio.camera.view.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.function.retain.IFuncRetain;
import com.lanlevio.camera.usedfunc.UsedFuncStore;
import com.lib.common.analytics.Analytics;
import com.lib.common.base.BaseDialogFragment;
import com.lib.common.image.ImageLoader;
import com.lib.common.utils.ClickUtils;
import com.lib.common.utils.DisplayUtils;
import com.lib.common.utils.SPUtils;
import com.to.base.ui.widget.SafeLottieAnimationView;

public class FuncRetainDialogFragment extends BaseDialogFragment {

    public static void show(FragmentManager fragmentManager, IFuncRetain func, int retainCount, CameraImage cameraImage,
                            RetainListener listener) {
        FuncRetainDialogFragment fragment = new FuncRetainDialogFragment();
        Bundle bundle = new Bundle();
        // IFuncRetain and CameraImage go through putSerializable; the listener is not saved, so it
        // is null in a recreated fragment.
        bundle.putSerializable("ARG_FUNC_RETAIN", func);
        bundle.putSerializable("ARG_CAMERA_IMAGE", cameraImage);
        bundle.putInt("ARG_RETAIN_COUNT", retainCount);
        fragment.setArguments(bundle);
        fragment.listener = listener;
        fragment.showDialog(fragmentManager);
    }

    @BindView(R.id.dialog_func_retain_pic_iv)
    ImageView mPicIv;

    @BindView(R.id.dialog_func_retain_func_img_iv)
    ImageView mFuncImgIv;

    @BindView(R.id.dialog_func_retain_func_lottie_av)
    SafeLottieAnimationView mFuncLottie;

    @BindView(R.id.dialog_func_retain_tips_tv)
    TextView mTipsTv;

    @BindView(R.id.dialog_func_retain_never_remind_cb)
    CheckBox mNeverRemindCb;

    private CameraImage image;
    private IFuncRetain func;
    /**
     * Retain count as a decimal string, for example 3 becomes "3", sent as the count property of
     * every event.
     */
    private String count;

    private RetainListener listener;

    @OnClick({R.id.dialog_func_retain_redeem_btn, R.id.btn_close, R.id.dialog_func_retain_never_remind_tv})
    public void onClick(View view) {
        // Ignore rapid repeated clicks
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Close and redeem notify, record and dismiss the dialog, which may have no listener once
        // it has been recreated.
        Analytics event;
        switch (view.getId()) {
            case R.id.btn_close:
                if (listener != null) {
                    listener.onClose();
                }
                // The never-remind choice is stored only here and on redeem, so closing through
                // any other path discards it.
                saveNeverRemind();
                event = Analytics.create("click_redeem_close");
                event.put("count", count);
                event.report();
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_func_retain_redeem_btn:
                notifyRedeem();
                saveNeverRemind();
                event = Analytics.create("click_redeem_yes");
                event.put("count", count);
                event.report();
                // func must be non-null here and in bindViews, since it is dereferenced without a
                // check.
                UsedFuncStore.getInstance().recordUsedFunc(func.getFuncType());
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_func_retain_never_remind_tv:
                // Tapping the label toggles the checkbox and reports the event, but saves nothing
                // until close or redeem.
                boolean checked = mNeverRemindCb.isChecked();
                mNeverRemindCb.setChecked(!checked);
                event = Analytics.create("click_redeem_non_remind");
                event.put("count", count);
                event.report();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        func = (IFuncRetain) getArguments().getSerializable("ARG_FUNC_RETAIN");
        image = (CameraImage) getArguments().getSerializable("ARG_CAMERA_IMAGE");
        // A missing key reads as 0, giving "0".
        count = "" + getArguments().getInt("ARG_RETAIN_COUNT");
        bindViews();

        Analytics event = Analytics.create("show_result_redeem");
        event.put("count", count);
        event.report();
    }

    private void bindViews() {
        // With no image, the picture view keeps its layout default.
        if (image != null) {
            String path = image.getPath();
            ImageLoader.getInstance().loadImage(mContext, path, null, mPicIv);
        }

        // Zero means no drawable resource, so the layout's image stays.
        if (func.getFuncImgRes() != 0) {
            mFuncImgIv.setImageResource(func.getFuncImgRes());
        }

        String imageAssetsFolder = func.getFuncLottieImageAssetsFolder();
        String animation = func.getFuncLottieAssetName();
        // The Lottie view is made visible and played only when both the assets folder and the
        // animation name are present.
        if (imageAssetsFolder != null && animation != null) {
            mFuncLottie.setVisibility(View.VISIBLE);
            mFuncLottie.setImageAssetsFolder(imageAssetsFolder);
            mFuncLottie.setAnimation(animation);
            mFuncLottie.playAnimationSafely();
        }

        // The feature description string is inserted into dialog_func_retain_tips, and the result
        // is parsed as HTML so markup in the resource is rendered.
        mTipsTv.setText(Html.fromHtml(getString(R.string.dialog_func_retain_tips, getString(func.getFuncDescRes()))));
    }

    private void saveNeverRemind() {
        // Only ever writes true; leaving the box unchecked never clears a flag saved earlier.
        if (mNeverRemindCb.isChecked()) {
            SPUtils.getInstance().putBoolean("SP_KEY_TODAY_RETAIN_DIALOG_NOT_SHOW", true);
        }
    }

    private void notifyRedeem() {
        if (listener != null) {
            listener.onRedeem(func.getFuncType());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_func_retain;
    }

    @Override
    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getDialogWidth() {
        return DisplayUtils.sScreenWidth - DisplayUtils.dp2px(60);
    }

    @Override
    protected int getStyleRes() {
        return R.style.dialog_translucent;
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        // Outside taps do not dismiss, so the dialog closes through its buttons.
        return false;
    }

    @Override
    protected boolean isInterceptBack() {
        return true;
    }

    /**
     * onRedeem receives the value of func.getFuncType().
     */
    public interface RetainListener {
        void onClose();

        void onRedeem(int func);
    }
}
