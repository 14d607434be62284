/*
 * Marker event; instances hold no fields, so subscribers match on the type alone.
 */
package com.lanlevio.camera.logic.event;

import com.lanlevio.camera.flavor.AdScene;

/**
 * EventBus 事件：通知展示某个场景的广告
 */
public class ShowAdEvent {

    public ShowAdEvent(AdScene adScene) {
    }
}
