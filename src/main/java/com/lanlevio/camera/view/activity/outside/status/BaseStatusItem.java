package com.lanlevio.camera.view.activity.outside.status;

import androidx.annotation.Nullable;

import java.util.Random;

import platform.core.app.config.DeviceFeatures;
import shared.core.config.outside.model.NotificationCopy;

/**
 * 基础数据
 */
public abstract class BaseStatusItem implements StatusItem{

    /**
     * The notification type. The constructor and the subclasses' getLottiePath switch on it.
     */
    protected int type;
    protected @Nullable NotificationCopy copySource;

    protected BaseStatusItem(int type) {
        this.type = type;

        // Only types 6, 7, 8, 9, 13, 14, 15 and 16 get a copy source. For any other type
        // copySource stays null.
        switch (type) {
            case 6:
                copySource = DeviceFeatures.getMemoryCopy();
                break;
            case 7:
                copySource = DeviceFeatures.getUnlockCopy();
                break;
            case 8:
                copySource = DeviceFeatures.getSecurityCopy();
                break;
            case 9:
                copySource = DeviceFeatures.getChargeCopy();
                break;
            case 13:
                copySource = DeviceFeatures.getUnplugCopy();
                break;
            case 14:
                copySource = DeviceFeatures.getOverheatCopy();
                break;
            case 15:
                copySource = DeviceFeatures.getLockCopy();
                break;
            case 16:
                copySource = DeviceFeatures.getBatteryCopy();
                break;
        }
    }

    /**
     * Returns a uniformly chosen element, or the default when the array is null or empty. For
     * example, three titles each have a one-in-three chance.
     */
    protected static String pickRandom(String[] strings, String defaultValue) {
        if (strings != null && strings.length != 0) {
            return strings[new Random().nextInt(strings.length)];
        }
        return defaultValue;
    }

    /**
     * Each getter picks again on every call, so two reads can differ. A caller that needs stable
     * text should read it once. Without a copy source each returns its default text.
     */
    @Override
    public String getTitle() {
        return pickRandom(copySource == null ? null : copySource.titles, "警告⚠️");
    }

    @Override
    public String getPrimaryText() {
        return pickRandom(copySource == null ? null : copySource.primaryTexts, "请立即清理");
    }

    @Override
    public String getSecondaryText() {
        return pickRandom(copySource == null ? null : copySource.secondaryTexts, "深度清理");
    }

    @Override
    public String getFallbackText() {
        return pickRandom(copySource == null ? null : copySource.fallbackTexts, "立即清理");
    }
}
