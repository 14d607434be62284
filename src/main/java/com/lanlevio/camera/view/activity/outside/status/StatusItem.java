/*
 * Describes one notification-style item as a layout, an icon or a Lottie asset, and four text
 * slots; StatusItemFactory picks the implementation, and BaseStatusItem supplies the texts.
 */
package com.lanlevio.camera.view.activity.outside.status;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

public interface StatusItem {

    /**
     * 布局
     */
    @LayoutRes
    int getLayoutRes();

    /**
     * 图标
     */
    @DrawableRes
    int getIconRes();

    /**
     * lottie 路径
     *
     * @return null：表示没有lottie动画
     */
    String getLottiePath();

    /**
     * 标题
     */
    String getTitle();

    /**
     * 主文案
     */
    String getPrimaryText();

    /**
     * 副文案
     */
    String getSecondaryText();

    /**
     * 兜底文案
     */
    String getFallbackText();
}
