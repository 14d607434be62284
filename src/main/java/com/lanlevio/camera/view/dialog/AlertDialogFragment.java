/*
 * Shows a confirmation dialog with a title, a message and two buttons, set up through a Builder.
 * Each show overload fills a Builder, stores it as JSON in the fragment arguments and attaches a
 * ButtonListener before displaying. initView later parses that JSON and applies the texts, the
 * hidden negative button and cancelability to the bound views. Either button calls its listener
 * method, if one is set, and then dismisses with state loss allowed. The listener lives only in a
 * field, so it is not restored from the arguments and is cleared on dismiss.
 */
package com.lanlevio.camera.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.camera.R;
import com.lib.common.base.BaseDialogFragment;
import com.lib.common.utils.GsonUtils;
import com.lib.common.utils.DisplayUtils;

public class AlertDialogFragment extends BaseDialogFragment {

    /**
     * Shortcut that always makes the dialog cancelable.
     */
    public static void show(FragmentManager fragmentManager, String tips,
                            ButtonListener listener) {
        show(fragmentManager, tips, true, listener);
    }

    public static void show(FragmentManager fragmentManager, String tips, boolean cancelable,
                            ButtonListener listener) {
        Builder builder = new Builder();
        builder.setTips(tips);
        builder.setCancelable(cancelable);
        show(fragmentManager, builder, listener);
    }

    public static void show(FragmentManager fragmentManager, Builder builder, ButtonListener listener) {
        // setBuilder must run before showDialog because initView reads the builder back from the
        // arguments; the listener is kept only in memory.
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setBuilder(builder);
        fragment.setListener(listener);
        fragment.showDialog(fragmentManager);
    }

    @BindView(R.id.dialog_alert_title_tv)
    TextView mTitleTv;

    @BindView(R.id.dialog_alert_tips_tv)
    TextView mTipsTv;

    @BindView(R.id.dialog_alert_negative_tv)
    TextView mNegativeTv;

    @BindView(R.id.dialog_alert_positive_tv)
    TextView mPositiveTv;

    /**
     * Parsed copy of the arguments, set in initView; it stays null before that or when parsing
     * yields null, and isCancelOnTouchOutside reads it.
     */
    private Builder builder;
    private ButtonListener listener;

    // The builder is passed through the arguments as JSON so it survives recreation.
    public void setBuilder(Builder builder) {
        Bundle bundle = new Bundle();
        bundle.putString("key_builder", GsonUtils.toJson(builder));
        setArguments(bundle);
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.dialog_alert_negative_tv)
    public void onNegativeClick() {
        // A fragment recreated by the system never gets setListener called, so the listener can be
        // null here and the dialog just closes.
        if (listener != null) {
            listener.onNegative();
        }
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.dialog_alert_positive_tv)
    public void onPositiveClick() {
        if (listener != null) {
            listener.onPositive();
        }
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_alert;
    }

    @Override
    public int getDialogWidth() {
        // With a 1080-pixel screen where dp2px(48) returns 144, the dialog is 936 pixels wide.
        return DisplayUtils.sScreenWidth - DisplayUtils.dp2px(48);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initView(View rootView) {
        // Assumes setBuilder ran, since getArguments() is dereferenced directly.
        builder = GsonUtils.fromJson(getArguments().getString("key_builder"), Builder.class);
        // A null parse result leaves every layout default and the base class's cancelability
        // unchanged.
        if (builder == null) {
            return;
        }

        // A null or empty title falls back to default_alert; empty tips or button texts keep
        // whatever the layout defines.
        if (TextUtils.isEmpty(builder.title)) {
            mTitleTv.setText(R.string.default_alert);
        } else {
            mTitleTv.setText(builder.title);
        }
        if (!TextUtils.isEmpty(builder.tips)) {
            mTipsTv.setText(builder.tips);
        }

        // Hiding takes precedence, so custom negative text is ignored when negativeHidden is true.
        if (builder.negativeHidden) {
            mNegativeTv.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(builder.negativeText)) {
            mNegativeTv.setText(builder.negativeText);
        }

        if (!TextUtils.isEmpty(builder.positiveText)) {
            mPositiveTv.setText(builder.positiveText);
        }

        // Back-key cancelation follows the builder; touch-outside behavior comes from
        // isCancelOnTouchOutside.
        setCancelable(builder.cancelable);
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        // Returns false when no builder was parsed.
        return builder != null && builder.cancelable;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releases the listener so nothing it references stays reachable through this fragment
        // after dismissal.
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * Plain fields that Gson writes into and reads from the arguments; setters return this for
     * chaining. A Builder made directly has cancelable false, unlike the two-argument show, which
     * passes true.
     */
    public static class Builder {
        private String title;
        private String tips;
        private String negativeText;
        private String positiveText;
        private boolean cancelable;
        private boolean negativeHidden;

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setTips(String tips) {
            this.tips = tips;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
    }

    /**
     * A class with empty methods, so callers override only the callbacks they need.
     */
    public static class ButtonListener {
        public void onNegative() {
        }

        public void onPositive() {
        }
    }
}
