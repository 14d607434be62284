package com.lanlevio.camera.model.junk;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Files that belong together (one app's residue, one set of similar pictures, one process).
 * Only checked groups are cleaned unless everything is cleaned.
 */
public class JunkGroup {
    public final String packageName;
    public final List<JunkFile> files = new ArrayList<>();
    public final Set<String> tags = new LinkedHashSet<>();
    private long totalSize;
    private boolean checked;

    public JunkGroup(String packageName, String name, Drawable icon) {
        this.packageName = packageName;
    }

    public void addFile(JunkFile file, long size) {
        files.add(file);
        totalSize += size;
    }

    public void addTag(String tag) {
        if (tag != null) {
            tags.add(tag);
        }
    }

    public long getTotalSize() {
        return totalSize;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
