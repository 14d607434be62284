/*
 * Supplies a fixed layout and the Xiaomi icon drawable with no Lottie animation, while the title
 * and texts come from the base class by type.
 */
package com.lanlevio.camera.view.activity.outside.status;

import com.lanlevio.camera.R;

/**
 * 图标样式通知
 */
public class XiaomiIconItem extends BaseStatusItem {

    protected XiaomiIconItem(int type) {
        super(type);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_guide_notification_status_xm_icon;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_xiaomi;
    }

    @Override
    public String getLottiePath() {
        return null;
    }
}
