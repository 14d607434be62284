/*
 * Adds no behavior to LinearLayout; its children and attributes come only from the layout XML that
 * declares it.
 */
package com.lanlevio.camera.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 首页 tab 顶部栏，子视图在布局中声明
 */
public class MainHeaderView extends LinearLayout {

    public MainHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
