package com.lanlevio.camera.model.junk;

import java.util.List;

/**
 * A titled list of junk groups, e.g. "卸载残留" or "相似图片".
 */
public class JunkCategory {
    public final List<JunkGroup> groups;

    public JunkCategory(String title, List<JunkGroup> groups) {
        this.groups = groups;
    }

    public void addGroup(JunkGroup group) {
        groups.add(group);
    }

    /**
     * Size of the checked groups, or of every group when all is true.
     */
    public long getSize(boolean all) {
        long size = 0;
        for (JunkGroup group : groups) {
            if (all || group.isChecked()) {
                size += group.getTotalSize();
            }
        }
        return size;
    }
}
