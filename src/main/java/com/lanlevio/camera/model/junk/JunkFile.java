package com.lanlevio.camera.model.junk;

/**
 * One file or directory found by a scan. For uninstall residue the package and tag come from the
 * residue table; path is resolved to an absolute path before the size is read.
 */
public class JunkFile {
    public String packageName;
    public String path;
    public String tag;
    public long size;

    public JunkFile(String packageName, String path, String tag) {
        this.packageName = packageName;
        this.path = path;
        this.tag = tag;
    }
}
