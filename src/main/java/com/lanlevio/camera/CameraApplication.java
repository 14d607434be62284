/*
 * Application start-up: after BaseApplication's own setup, this initialises RemoteConfig with the
 * application context, starts the HeartBeatManager singleton, then registers PackageReceiver and
 * GuideEventReceiver, in that order.
 */
package com.lanlevio.camera;

import com.lanlevio.camera.heartbeat.HeartBeatManager;
import com.lanlevio.camera.receiver.GuideEventReceiver;
import com.lanlevio.camera.receiver.PackageReceiver;
import com.lib.common.base.BaseApplication;

import shared.core.remote.api.RemoteConfig;

/**
 * 应用入口：读取本地配置，启动进程心跳，注册安装/卸载与外部引导广播
 */
public class CameraApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        RemoteConfig.init(this);
        HeartBeatManager.getInstance().start();
        PackageReceiver.register(this);
        GuideEventReceiver.register(this);
    }
}
