/*
 * Fixed ad placements, each pairing a scene id string with a readable description. AdLoader and
 * SceneAdListener put the description into each of their log lines, keyed by the scene they were
 * built with.
 */
package com.lanlevio.camera.flavor;

/**
 * 广告场景：每个广告位的场景 id 与描述，请求广告时带给广告 SDK
 */
public enum AdScene {
    REWARD_VIDEO_FUNC_UNLOCK("10001", "激励视频-功能解锁"),
    INTERSTITIAL_VIDEO_IN_APP("10002", "插屏视频-应用内"),
    INTERSTITIAL_IMAGE_IN_APP("10003", "插屏图片-应用内"),
    NATIVE_FUNC_RESULT("10004", "原生广告-功能结果页"),
    EXTERNAL_NATIVE_AD("10005", "原生广告-应用外"),
    DRAW_VIDEO_SHORT_VIDEO("10006", "Draw视频-短视频");

    private final String adSceneId;
    private final String adSceneDesc;

    AdScene(String adSceneId, String adSceneDesc) {
        this.adSceneId = adSceneId;
        this.adSceneDesc = adSceneDesc;
    }

    public String getAdSceneId() {
        return adSceneId;
    }

    public String getAdSceneDesc() {
        return adSceneDesc;
    }
}
