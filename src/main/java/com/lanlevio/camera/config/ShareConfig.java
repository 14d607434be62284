package com.lanlevio.camera.config;

import android.os.Environment;

/**
 * Where saved reports and pictures go, as shown to the user.
 */
public class ShareConfig {
    public static final String SAVE_DIR = Environment.DIRECTORY_PICTURES + "/LanlevioCamera";
}
