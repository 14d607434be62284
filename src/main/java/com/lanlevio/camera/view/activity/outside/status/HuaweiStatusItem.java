/*
 * Pairs a fixed layout with a per-type Lottie asset and no icon, since 0 is never a valid resource
 * id; the texts come from the base class.
 */
package com.lanlevio.camera.view.activity.outside.status;

import com.lanlevio.camera.R;

/**
 * Lottie 标准通知
 */
public class HuaweiStatusItem extends BaseStatusItem {

    protected HuaweiStatusItem(int type) {
        super(type);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_guide_notification_status_hw;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public String getLottiePath() {
        // Only types 9, 6, 13, 16 and 7 have an animation; any other type, such as 8, returns
        // null, which means none.
        switch (type) {
            case 9:
                return "lottie/outside/hw/charge";
            case 6:
                return "lottie/outside/hw/memory";
            case 13:
                return "lottie/outside/hw/unplug";
            case 16:
                return "lottie/outside/hw/battery";
            case 7:
                return "lottie/outside/hw/unlock";
        }
        return null;
    }
}
