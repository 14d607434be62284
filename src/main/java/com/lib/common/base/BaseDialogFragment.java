/*
 * Base for dialogs built from a layout. onCreate sets a titleless style, onCreateView inflates and
 * binds the layout, and onViewCreated runs the initView and onViewCreated(View) hooks. Each
 * onStart then applies window size, gravity, dim, outside-touch and full-screen settings from
 * overridable getters. A key listener set in onCreateDialog decides whether back closes the
 * dialog. mContext and mActivity are filled in onAttach, so they are null before the fragment is
 * attached.
 */
package com.lib.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

/**
 * DialogFragment base: inflates {@link #getLayoutId()}, binds it with ButterKnife, calls
 * {@link #initView(View)} then {@link #onViewCreated(View)}, and sizes the window from the
 * getDialogWidth/getDialogHeight/getGravity/getDimAmount hooks. By default the back key is
 * intercepted and a touch outside does not cancel.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Context mContext;
    protected Activity mActivity;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStyle() defaults to 0 through getStyleRes(), and a 0 theme lets setStyle pick the
        // default theme for the no-title style.
        setStyle(DialogFragment.STYLE_NO_TITLE, getStyle());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                // Returning true consumes the key. With the default isInterceptBack() of true,
                // isCancelableOnBack() is false, so back is swallowed; every other key returns
                // false and falls through to normal handling.
                return keyCode == KeyEvent.KEYCODE_BACK && !isCancelableOnBack();
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Calls the single-argument hook, not this override; initView has already run, so the hook
        // can rely on views set up there.
        onViewCreated(view);
    }

    /** Shows this dialog, tagged with the class name. */
    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }

    protected void initView(View rootView) {
    }

    protected void onViewCreated(View view) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog or its window there is nothing to size, so every window setting below
        // is skipped.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(isCancelOnTouchOutside());
        Window window = dialog.getWindow();
        // Replaces the default dialog background so only the inflated layout's own background is
        // drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getDialogWidth();
        lp.height = getDialogHeight();
        lp.gravity = getGravity();
        lp.dimAmount = getDimAmount();
        // Width and height are WindowManager sizes, WRAP_CONTENT by default, or MATCH_PARENT or
        // pixel counts in overrides; the default dimAmount of 0.6 darkens what lies behind, and it
        // only takes effect because FLAG_DIM_BEHIND is added next.
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (isFullScreen()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Theme of the dialog; 0 keeps the default. */
    protected int getStyle() {
        return getStyleRes();
    }

    protected int getStyleRes() {
        return 0;
    }

    public int getDialogWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    protected float getDimAmount() {
        return 0.6F;
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected boolean isCancelOnTouchOutside() {
        return false;
    }

    /** True swallows the back key, so it does not close the dialog. */
    protected boolean isInterceptBack() {
        return true;
    }

    /**
     * Back closes the dialog only when a subclass makes isInterceptBack() return false or
     * overrides this method.
     */
    protected boolean isCancelableOnBack() {
        return !isInterceptBack();
    }
}
