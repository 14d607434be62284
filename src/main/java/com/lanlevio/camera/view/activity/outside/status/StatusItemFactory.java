/*
 * Chooses the StatusItem for a notification type by ROM family. A type that GuideIntentUtils does
 * not support yields null before any ROM check. On Huawei, Oppo, Vivo and Xiaomi, type 8 gets that
 * ROM's icon item and every other type gets its Lottie item. Any other ROM gets a Huawei Lottie
 * item, so type 8 there has neither icon nor animation.
 */
package com.lanlevio.camera.view.activity.outside.status;

import androidx.annotation.Nullable;

import com.lanlevio.camera.logic.guide.GuideIntentUtils;
import com.lib.common.utils.RomUtils;

/**
 * item 工厂
 */
public class StatusItemFactory {

    /**
     * 根据 type 工厂
     * @param type 通知类型
     * @return null - 表示当前类型不支持
     */
    @Nullable
    public static StatusItem create(int type) {
        if (!GuideIntentUtils.isSupported(type)) {
            return null;
        }
        if (RomUtils.isHuawei()) {
            if (type == 8) {
                return new HuaweiIconItem(type);
            }
            return new HuaweiStatusItem(type);
        } else if (RomUtils.isOppo()) {
            if (type == 8) {
                return new OppoIconItem(type);
            }
            return new OppoStatusItem(type);
        } else if (RomUtils.isVivo()) {
            if (type == 8) {
                return new VivoIconItem(type);
            }
            return new VivoStatusItem(type);
        } else if (RomUtils.isXiaomi()) {
            if (type == 8) {
                return new XiaomiIconItem(type);
            }
            return new XiaomiStatusItem(type);
        }
        return new HuaweiStatusItem(type);
    }

}
