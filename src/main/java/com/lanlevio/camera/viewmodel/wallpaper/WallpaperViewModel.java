/*
 * Fetches JSON over HTTP on one worker thread, decodes it with Gson and posts it into LiveData.
 * Categories live in a single replaceable LiveData guarded by loadingCategories. Wallpapers are
 * cached as one LiveData per category id, and failedWallpapers marks ids whose fetch threw, so the
 * next getWallpapers call replaces them.
 */
package com.lanlevio.camera.viewmodel.wallpaper;

import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlevio.camera.bean.wallpaper.Wallpaper;
import com.lanlevio.camera.bean.wallpaper.WallpaperCategory;
import com.lib.common.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import shared.core.remote.api.RemoteConfig;

/**
 * Categories and wallpaper lists from the wallpaper service (base URL in the remote config store).
 * A failed request posts null.
 */
public class WallpaperViewModel extends ViewModel {

    /** Wallpapers fetched for a category list. */
    private static final int PAGE_SIZE = 30;

    /**
     * A single thread, so category and wallpaper requests run one at a time in the order made; it
     * is shut down in onCleared.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private MutableLiveData<List<WallpaperCategory>> categories = new MutableLiveData<>();
    private final SparseArray<MutableLiveData<List<Wallpaper>>> wallpapers = new SparseArray<>();
    /**
     * A concurrent set, since the worker adds ids while callers remove them on their own thread.
     */
    private final Set<Integer> failedWallpapers = ConcurrentHashMap.newKeySet();
    /**
     * Volatile because the worker clears it while callers read it.
     */
    private volatile boolean loadingCategories;

    /**
     * Starts fetching the categories into a new LiveData, unless a fetch is running.
     */
    public void loadCategories() {
        if (loadingCategories) {
            return;
        }
        loadingCategories = true;
        final MutableLiveData<List<WallpaperCategory>> target = new MutableLiveData<>();
        // A new LiveData each time, so observers must take it from getCategories; an earlier
        // LiveData never receives this result.
        categories = target;
        executor.execute(() -> {
            List<WallpaperCategory> list = null;
            try {
                Type type = new TypeToken<List<WallpaperCategory>>() {}.getType();
                list = new Gson().fromJson(get("/categories"), type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared whether or not the fetch worked, so a null or empty result lets
            // getCategories start another fetch.
            loadingCategories = false;
            target.postValue(list);
        });
    }

    /**
     * The categories. When the last fetch ended without any, a new fetch starts and its LiveData
     * is returned, so observing again retries.
     */
    public LiveData<List<WallpaperCategory>> getCategories() {
        List<WallpaperCategory> value = categories.getValue();
        if (!loadingCategories && (value == null || value.isEmpty())) {
            loadCategories();
        }
        return categories;
    }

    /**
     * The first page of wallpapers of a category, fetched once per category; a failed fetch is
     * tried again on the next call.
     */
    public LiveData<List<Wallpaper>> getWallpapers(final int categoryId) {
        MutableLiveData<List<Wallpaper>> data = wallpapers.get(categoryId);
        // remove returns true only for an id whose last fetch threw. That both clears the mark and
        // forces a fresh LiveData, while a fetch still running keeps its LiveData and is not
        // repeated.
        if (data == null || failedWallpapers.remove(categoryId)) {
            final MutableLiveData<List<Wallpaper>> target = new MutableLiveData<>();
            wallpapers.put(categoryId, target);
            data = target;
            executor.execute(() -> {
                List<Wallpaper> list = null;
                try {
                    Type type = new TypeToken<List<Wallpaper>>() {}.getType();
                    // For category 7 the path is /wallpapers?category=7&page=0&size=30; only page
                    // 0 is ever requested.
                    list = new Gson().fromJson(get("/wallpapers?category=" + categoryId + "&page=0&size=" + PAGE_SIZE), type);
                } catch (Exception e) {
                    e.printStackTrace();
                    failedWallpapers.add(categoryId);
                }
                // null is posted on failure too, so observers see a failure as a null list.
                target.postValue(list);
            });
        }
        return data;
    }

    private String get(String path) throws IOException {
        // The base URL is read on every request, so a changed remote value applies from the next
        // fetch.
        String base = RemoteConfig.getString(BaseApplication.getInstance(), RemoteConfig.KEY_WALLPAPER_URL, RemoteConfig.DEFAULT_WALLPAPER_URL);
        HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(10000);
        try {
            // Any status other than 200 becomes an IOException, which the callers catch and turn
            // into a null post.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + path);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            // Decodes the whole body at once, so a UTF-8 character split across two 8192-byte
            // reads stays intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            conn.disconnect();
        }
    }

    @Override
    protected void onCleared() {
        // Interrupts the running request and drops queued ones, whose LiveData then never receives
        // a value.
        executor.shutdownNow();
    }
}
