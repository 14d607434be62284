/*
 * Inflates four shortcut entries and forwards taps on them to a single listener as a 1-based
 * index. With no listener set, the taps do nothing.
 */
package com.lanlevio.camera.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lanlevio.camera.R;

/**
 * 首页快捷入口：1 拍照，2 相册，3 抠图，4 实用工具
 */
public class MainShortcutLayout extends LinearLayout {

    /**
     * The order of this array sets the index reported: camera is 1, album 2, matting 3 and tools
     * 4.
     */
    private static final int[] ITEM_IDS = {R.id.shortcut_camera, R.id.shortcut_album,
            R.id.shortcut_matting, R.id.shortcut_tools};

    private OnItemClickListener itemClickListener;

    public MainShortcutLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_main_shortcut, this, true);
        for (int i = 0; i < ITEM_IDS.length; i++) {
            // i + 1 makes the first entry report 1; each lambda captures its own final copy of the
            // index.
            final int index = i + 1;
            findViewById(ITEM_IDS[i]).setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(index);
                }
            });
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
