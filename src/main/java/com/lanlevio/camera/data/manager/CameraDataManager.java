/*
 * Lazily parses the styles JSON from assets on first use and caches the result for the life of the
 * process. The singleton uses double-checked locking on a volatile field, and getData is
 * synchronized, so concurrent first callers read the file only once.
 */
package com.lanlevio.camera.data.manager;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lanlevio.camera.bean.camera.AncientCameraItem;
import com.lanlevio.camera.bean.camera.ExoticItem;
import com.lib.common.base.BaseApplication;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Effect styles shipped with the app in assets/camera/camera_data.json, read once.
 */
public class CameraDataManager {
    private static final String DATA_FILE = "camera/camera_data.json";
    private static volatile CameraDataManager instance;

    private CameraData data;

    public static CameraDataManager getInstance() {
        if (instance == null) {
            synchronized (CameraDataManager.class) {
                if (instance == null) {
                    instance = new CameraDataManager();
                }
            }
        }
        return instance;
    }

    private synchronized CameraData getData() {
        if (data == null) {
            try (InputStream in = BaseApplication.getInstance().getAssets().open(DATA_FILE)) {
                data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), CameraData.class);
            } catch (Exception e) {
                // Any read or parse failure caches an empty CameraData whose lists are null, so
                // the file is not retried and both getters then return null.
                data = new CameraData();
            }
        }
        return data;
    }

    public List<AncientCameraItem> getAncientItems() {
        // Returns the cached list itself, so every caller shares the same instance; it is null
        // when the file has no such key.
        return getData().ancient;
    }

    public List<ExoticItem> getExoticItems() {
        return getData().exotic;
    }

    static class CameraData {
        @SerializedName("ancient")
        List<AncientCameraItem> ancient;
        @SerializedName("exotic")
        List<ExoticItem> exotic;
    }
}
