/*
 * Adds nothing to AdLoader; it only passes the scene on, so both behave alike.
 */
package com.lanlevio.camera.ad.listener;

import com.lanlevio.camera.flavor.AdScene;
import com.lanlevio.camera.logic.ad.AdLoader;

/**
 * 按场景的全屏广告监听，与 {@link AdLoader} 相同
 */
public class AdSceneListener extends AdLoader {

    public AdSceneListener(AdScene adScene) {
        super(adScene);
    }
}
