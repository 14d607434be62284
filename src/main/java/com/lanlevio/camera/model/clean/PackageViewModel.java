/*
 * Adds up the bytes one package keeps under Android/data, Android/obb and Android/media on
 * external storage. It walks each tree on an RxJava io thread and posts the total to a static
 * LiveData that every instance and observer shares.
 */
package com.lanlevio.camera.model.clean;

import android.os.Environment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;

import io.reactivex.schedulers.Schedulers;

/**
 * 扫描某个应用在外部存储中留下的文件（Android/data、obb、media），发布其总大小。
 */
public class PackageViewModel extends ViewModel {

    public static final MutableLiveData<Long> sizeLiveData = new MutableLiveData<>();

    public void scanPackage(final String packageName) {
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                File android = new File(Environment.getExternalStorageDirectory(), "Android");
                long size = 0;
                for (String dir : new String[]{"data", "obb", "media"}) {
                    size += sizeOf(new File(new File(android, dir), packageName));
                }
                // postValue is used because this runs off the main thread.
                sizeLiveData.postValue(size);
            }
        });
    }

    /**
     * A plain file gives its length and a directory sums its children. A missing path, or one that
     * cannot be listed, gives 0, so absent folders add nothing.
     */
    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
