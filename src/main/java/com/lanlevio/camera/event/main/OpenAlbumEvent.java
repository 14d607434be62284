package com.lanlevio.camera.event.main;

/**
 * 打开相册事件，由首页相机 tab 接收
 */
public class OpenAlbumEvent {
}
