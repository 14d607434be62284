/*
 * Each scan builds JunkCategory lists of JunkGroups holding JunkFiles, marks every group checked
 * and posts the list. processScan records whether the latest post came from the process scan, and
 * that flag decides whether startClean kills or deletes. getJunkSize and startClean read the
 * LiveData's current value, so they see a scan only after its post has reached the main thread.
 * startClean removes each group it handles from its category and sets the same list again, so
 * observers see only what is left.
 */
package com.lanlevio.camera.viewmodel.clean;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Debug;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanlevio.camera.model.junk.JunkCategory;
import com.lanlevio.camera.model.junk.JunkFile;
import com.lanlevio.camera.model.junk.JunkGroup;
import com.lanlevio.camera.residue.ResidueCleaner;
import com.lanlevio.camera.residue.ResidueScanListener;
import com.lib.common.base.BaseApplication;
import com.lib.common.utils.AppUtils;
import com.lib.common.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import io.reactivex.schedulers.Schedulers;

/**
 * Scans for one kind of junk (similar pictures, short videos, app rubbish with uninstall residue,
 * or background processes) and cleans it. Scans run on a background thread and post to
 * junkLiveData; startClean runs on the caller's thread and sets cleanedSize before it publishes.
 */
public class CleanViewModel extends ViewModel {
    /** Pictures whose 64-bit average hashes differ in at most this many bits are similar. */
    private static final int SIMILAR_DISTANCE = 5;
    /** Videos up to this length count as short videos. */
    private static final long SHORT_VIDEO_MS = 60 * 1000L;

    /**
     * Each scan replaces the whole list instead of adding to it.
     */
    public final MutableLiveData<List<JunkCategory>> junkLiveData = new MutableLiveData<>();
    public final MutableLiveData<ProcessInfo> processLiveData = new MutableLiveData<>();
    /**
     * Bytes freed by the last startClean call that found data; when deleting files, only files
     * actually deleted are counted.
     */
    public long cleanedSize;
    /**
     * False after the media and rubbish scans and true after scanProcesses; startClean kills
     * processes when it is true and deletes files when it is false.
     */
    private boolean processScan;

    public void scanSimilarPictures() {
        Schedulers.io().scheduleDirect(() -> {
            // A duration of 0 turns off the filter, so every picture in MediaStore is compared.
            List<JunkFile> pictures = queryMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0);
            List<Long> hashes = new ArrayList<>();
            List<List<JunkFile>> similar = new ArrayList<>();
            for (JunkFile picture : pictures) {
                Long hash = averageHash(picture.path);
                if (hash == null) {
                    continue;
                }
                // Finds the first set whose first hash lies within SIMILAR_DISTANCE bits. With
                // sets whose first hashes differ from this one by 9 and 4 bits, i stops at 1. Each
                // set is compared only through its first hash, so two members of one set can
                // differ by up to 10 bits.
                int i = 0;
                while (i < hashes.size() && Long.bitCount(hashes.get(i) ^ hash) > SIMILAR_DISTANCE) {
                    i++;
                }
                // No set matched, so this picture starts a new set, and its hash becomes that
                // set's reference.
                if (i == hashes.size()) {
                    hashes.add(hash);
                    similar.add(new ArrayList<>());
                }
                similar.get(i).add(picture);
            }
            JunkCategory category = new JunkCategory("相似图片", new ArrayList<>());
            for (List<JunkFile> list : similar) {
                // The first picture of each set is kept; the others are offered for cleaning.
                if (list.size() < 2) {
                    continue;
                }
                // The group is titled after the kept picture, which is not itself added to the
                // group.
                JunkGroup group = new JunkGroup(null, new File(list.get(0).path).getName(), null);
                for (JunkFile file : list.subList(1, list.size())) {
                    group.addFile(file, file.size);
                }
                group.setChecked(true);
                category.addGroup(group);
            }
            publish(category);
        });
    }

    public void scanShortVideos() {
        Schedulers.io().scheduleDirect(() -> {
            JunkCategory category = new JunkCategory("短视频", new ArrayList<>());
            // SHORT_VIDEO_MS makes queryMedia keep only videos of at most 60000 ms.
            for (JunkFile video : queryMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, SHORT_VIDEO_MS)) {
                // Each short video gets its own checked group, titled with its file name.
                JunkGroup group = new JunkGroup(null, new File(video.path).getName(), null);
                group.addFile(video, video.size);
                group.setChecked(true);
                category.addGroup(group);
            }
            publish(category);
        });
    }

    /**
     * Cache files, leftover installers, logs and temporary files, then uninstall residue.
     */
    public void scanAppRubbish() {
        Schedulers.io().scheduleDirect(() -> {
            Context context = BaseApplication.getInstance();
            // Only this cache group carries a package name, this app's own; the other rubbish
            // groups have none.
            JunkGroup cache = new JunkGroup(context.getPackageName(), "缓存垃圾", null);
            // Direct children of the internal and external cache folders become entries, and a
            // folder entry is sized with its contents.
            addChildren(cache, context.getCacheDir());
            addChildren(cache, context.getExternalCacheDir());
            // A one-slot array lets the anonymous listener store the category; the slot is read
            // once scanResidue returns.
            JunkCategory[] residue = new JunkCategory[1];
            new ResidueCleaner().scanResidue(new ResidueScanListener() {
                @Override
                public void onGroupScanned(JunkGroup group) {
                }

                @Override
                public void onScanFinished(JunkCategory category) {
                    residue[0] = category;
                }
            });
            // Files in the cache and residue folders are counted there, so the search skips them.
            Set<String> counted = new HashSet<>();
            for (JunkGroup group : residue[0].groups) {
                addPaths(counted, group);
            }
            addPaths(counted, cache);
            JunkGroup apks = new JunkGroup(null, "安装包", null);
            JunkGroup logs = new JunkGroup(null, "日志与临时文件", null);
            findRubbish(Environment.getExternalStorageDirectory(), apks, logs, counted, 0);
            JunkCategory category = new JunkCategory("垃圾文件", new ArrayList<>());
            // A group with a total of 0 found nothing and is left out of the category.
            for (JunkGroup group : new JunkGroup[]{cache, apks, logs}) {
                if (group.getTotalSize() > 0) {
                    group.setChecked(true);
                    category.addGroup(group);
                }
            }
            List<JunkCategory> categories = new ArrayList<>();
            categories.add(category);
            // The residue category comes second, after the rubbish category, and is added as the
            // scanner returned it.
            categories.add(residue[0]);
            processScan = false;
            junkLiveData.postValue(categories);
        });
    }

    /**
     * Running processes of other apps, each sized by its proportional memory.
     */
    public void scanProcesses() {
        Schedulers.io().scheduleDirect(() -> {
            Context context = BaseApplication.getInstance();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            JunkCategory category = new JunkCategory("后台应用", new ArrayList<>());
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    // A process is named by the first package it hosts, or by its process name
                    // when it lists none. Each process gets its own group, so a package running
                    // two processes appears twice.
                    String pkg = info.pkgList != null && info.pkgList.length > 0 ? info.pkgList[0] : info.processName;
                    if (context.getPackageName().equals(pkg)) {
                        continue;
                    }
                    JunkGroup group = new JunkGroup(pkg, AppUtils.getAppName(context, pkg), null);
                    Debug.MemoryInfo[] memory = am.getProcessMemoryInfo(new int[]{info.pid});
                    // getTotalPss is in kilobytes, so 51200 gives 52428800 bytes; missing memory
                    // info counts as 0.
                    long size = memory != null && memory.length > 0 && memory[0] != null ? memory[0].getTotalPss() * 1024L : 0;
                    // The entry's path is null; the process branch of startClean reads only
                    // group.packageName and never the files.
                    group.addFile(new JunkFile(pkg, null, info.processName), size);
                    group.setChecked(true);
                    category.addGroup(group);
                }
            }
            List<JunkCategory> categories = new ArrayList<>();
            categories.add(category);
            processScan = true;
            junkLiveData.postValue(categories);
        });
    }

    /**
     * Size of the junk that startClean(cleanAll) would clean.
     */
    public long getJunkSize(boolean cleanAll) {
        long size = 0;
        // Before any scan result has reached the main thread, this is null and the size is 0.
        List<JunkCategory> categories = junkLiveData.getValue();
        if (categories != null) {
            for (JunkCategory category : categories) {
                size += category.getSize(cleanAll);
            }
        }
        return size;
    }

    /**
     * Deletes the files of every checked group (every group when cleanAll), or stops the
     * processes after a process scan. cleanedSize is what was really removed.
     */
    public void startClean(boolean cleanAll) {
        List<JunkCategory> categories = junkLiveData.getValue();
        // With no scan result, cleanedSize keeps its previous value and nothing is published.
        if (categories == null) {
            return;
        }
        Context context = BaseApplication.getInstance();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        long cleaned = 0;
        int count = 0;
        for (JunkCategory category : categories) {
            Iterator<JunkGroup> iterator = category.groups.iterator();
            while (iterator.hasNext()) {
                JunkGroup group = iterator.next();
                // Without cleanAll, unchecked groups are skipped and stay in the list.
                if (!cleanAll && !group.isChecked()) {
                    continue;
                }
                if (processScan) {
                    // The group's scanned size is counted as freed without measuring memory again;
                    // count is the number of groups handled.
                    am.killBackgroundProcesses(group.packageName);
                    cleaned += group.getTotalSize();
                    count++;
                    iterator.remove();
                    continue;
                }
                for (JunkFile file : group.files) {
                    File target = new File(file.path);
                    // Only a successful delete adds the file's size and removes the file's
                    // MediaStore row by path, so media queries stop returning it.
                    if (FileUtils.delete(target)) {
                        cleaned += file.size;
                        context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                                MediaStore.MediaColumns.DATA + "=?", new String[]{file.path});
                    }
                }
                // The group leaves the list even when some of its files could not be deleted.
                iterator.remove();
            }
        }
        // Set before the LiveData updates, so observers reacting to them read this run's size.
        cleanedSize = cleaned;
        if (processScan) {
            // setValue delivers at once but must be called on the main thread; processLiveData is
            // only set after a process clean.
            processLiveData.setValue(new ProcessInfo(count));
        }
        junkLiveData.setValue(categories);
    }

    /**
     * Shared ending of the two media scans: a single category with processScan false, so
     * startClean deletes files.
     */
    private void publish(JunkCategory category) {
        List<JunkCategory> categories = new ArrayList<>();
        categories.add(category);
        processScan = false;
        junkLiveData.postValue(categories);
    }

    /**
     * Files of a MediaStore collection, newest first; maxDuration > 0 keeps only media that short.
     */
    private static List<JunkFile> queryMedia(Uri uri, long maxDuration) {
        List<JunkFile> files = new ArrayList<>();
        ContentResolver resolver = BaseApplication.getInstance().getContentResolver();
        // The duration filter is applied only when maxDuration > 0; with 0, both the selection and
        // its argument are null.
        String selection = maxDuration > 0 ? MediaStore.Video.VideoColumns.DURATION + "<=?" : null;
        String[] args = maxDuration > 0 ? new String[]{String.valueOf(maxDuration)} : null;
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE},
                selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is DATA, the file path. Rows whose path is no longer a regular file are
                // skipped, and the size is read from the file on disk.
                File file = new File(cursor.getString(0));
                if (file.isFile()) {
                    JunkFile junk = new JunkFile(null, file.getAbsolutePath(), null);
                    junk.size = file.length();
                    files.add(junk);
                }
            }
        }
        return files;
    }

    /**
     * 64-bit hash: one bit per pixel of an 8x8 grey copy, set where the pixel is brighter than
     * the mean. Null when the file is not a picture.
     */
    private static Long averageHash(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the bounds. For a file that is not an image, outWidth is -1,
        // so the sample size falls back to 1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Shrinks by about the short side over 64: a 4000x3000 photo asks for 3000 / 64 = 46,
        // which the decoder rounds down to 32.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / 64);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // Filtered scaling to 8x8 averages the picture into 64 cells, read row by row, so bit i is
        // column i % 8 of row i / 8.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 8, 8, true);
        int[] grey = new int[64];
        int sum = 0;
        for (int i = 0; i < 64; i++) {
            int c = small.getPixel(i % 8, i / 8);
            // Brightness uses integer weights of 30, 59 and 11 percent; the sum of all 64 values
            // is at most 16320, well inside an int.
            grey[i] = (Color.red(c) * 30 + Color.green(c) * 59 + Color.blue(c) * 11) / 100;
            sum += grey[i];
        }
        long hash = 0;
        for (int i = 0; i < 64; i++) {
            // Compares with the mean without dividing, since grey * 64 > sum means grey > sum /
            // 64; a cell at 120 against a mean of 100 sets its bit.
            if (grey[i] * 64 > sum) {
                hash |= 1L << i;
            }
        }
        return hash;
    }

    private static void addChildren(JunkGroup group, File dir) {
        // A null folder, such as an absent external cache, or one that cannot be listed adds
        // nothing.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            JunkFile file = new JunkFile(group.packageName, child.getAbsolutePath(), null);
            file.size = FileUtils.getFileSize(child);
            group.addFile(file, file.size);
        }
    }

    private static void addPaths(Set<String> paths, JunkGroup group) {
        for (JunkFile file : group.files) {
            paths.add(file.path);
        }
    }

    private static void findRubbish(File dir, JunkGroup apks, JunkGroup logs, Set<String> skipped, int depth) {
        // Depth is 0 at the storage root, so folders are listed down to depth 8 and deeper ones
        // are not entered.
        File[] children = dir == null || depth > 8 ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A folder found in the skip set is passed over whole and not descended into, so a
            // cache folder is counted only once.
            if (skipped.contains(child.getAbsolutePath())) {
                continue;
            }
            if (child.isDirectory()) {
                findRubbish(child, apks, logs, skipped, depth + 1);
                continue;
            }
            // Lower-casing lets names such as FILE.APK or Debug.LOG match; other extensions are
            // ignored.
            String name = child.getName().toLowerCase();
            JunkGroup group = name.endsWith(".apk") ? apks
                    : name.endsWith(".log") || name.endsWith(".tmp") ? logs : null;
            if (group != null) {
                JunkFile file = new JunkFile(null, child.getAbsolutePath(), null);
                file.size = child.length();
                group.addFile(file, file.size);
            }
        }
    }

    /**
     * What a speed-up stopped: how many apps.
     */
    public static class ProcessInfo {
        public final int count;

        public ProcessInfo(int count) {
            this.count = count;
        }

        /**
         * For 3 stopped apps this gives 3个应用.
         */
        public String getDisplayText() {
            return count + "个应用";
        }
    }
}
