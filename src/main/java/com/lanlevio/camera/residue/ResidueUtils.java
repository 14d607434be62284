package com.lanlevio.camera.residue;

import android.os.Environment;

import com.lanlevio.camera.model.junk.JunkFile;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers for residue rows: grouping by package and turning stored paths into absolute ones.
 */
public class ResidueUtils {

    public static Map<String, List<JunkFile>> groupByPackage(List<JunkFile> files) {
        Map<String, List<JunkFile>> map = new LinkedHashMap<>();
        for (JunkFile file : files) {
            List<JunkFile> list = map.get(file.packageName);
            if (list == null) {
                list = new ArrayList<>();
                map.put(file.packageName, list);
            }
            list.add(file);
        }
        return map;
    }

    /**
     * Stored paths are relative to the external storage root; absolute paths stay as they are.
     */
    public static String resolvePath(String path) {
        if (path.startsWith(File.separator)) {
            return path;
        }
        return new File(Environment.getExternalStorageDirectory(), path).getAbsolutePath();
    }
}
