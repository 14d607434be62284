/*
 * Inflates common_header_view into itself and keeps references to its icon and title views. The
 * constructors chain down to the three-argument one. That constructor takes an optional title from
 * the layout attributes and wires the icon's click to whatever listener is set at click time.
 */
package com.lanlevio.camera.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanlevio.camera.R;

/**
 * Page header: a back icon on the left and a centred title. The title can come from
 * android:text in the layout or {@link #setTitle(CharSequence)}.
 */
public class CommonHeaderView extends FrameLayout {

    private final View mIconView;
    private final TextView mTitleView;
    private OnIconClickListener mListener;

    public CommonHeaderView(Context context) {
        this(context, null);
    }

    public CommonHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated header becomes this FrameLayout's child.
        LayoutInflater.from(context).inflate(R.layout.common_header_view, this, true);
        mIconView = findViewById(R.id.common_header_icon);
        mTitleView = findViewById(R.id.common_header_title);
        if (attrs != null) {
            // Only android:text is requested, so the array holds a single entry at index 0.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence title = a.getText(0);
            // Recycled right after reading, as TypedArray requires; the CharSequence is used
            // afterwards.
            a.recycle();
            // Without android:text, the title keeps the text from the header layout.
            if (title != null) {
                mTitleView.setText(title);
            }
        }
        mIconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read on each click, so setOnIconClickListener works after
                // construction; with no listener, the click does nothing.
                if (mListener != null) {
                    mListener.onIconClick(v);
                }
            }
        });
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setOnIconClickListener(OnIconClickListener listener) {
        mListener = listener;
    }

    /**
     * Click on the header's back icon.
     */
    public static class OnIconClickListener {
        /**
         * Empty by default. Being a class rather than an interface, it is meant to be subclassed,
         * with callers overriding this method.
         */
        public void onIconClick(View view) {
        }
    }
}
