/*
 * Scans leftover files recorded in ResidueDao, grouped per package, and reports them to a
 * listener. scanResidue runs synchronously on the caller's thread and queries the DAO with the
 * installed package list. It builds one JunkGroup per package with its app name and a shared
 * placeholder icon, and sizes each file. Each group is reported before the final category.
 */
package com.lanlevio.camera.residue;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.lanlevio.camera.R;
import com.lanlevio.camera.function.db.ResidueDao;
import com.lanlevio.camera.model.junk.JunkCategory;
import com.lanlevio.camera.model.junk.JunkFile;
import com.lanlevio.camera.model.junk.JunkGroup;
import com.lib.common.base.BaseApplication;
import com.lib.common.utils.AppUtils;
import com.lib.common.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 卸载残留清理器
 * 扫描卸载残留文件，按应用分组后通过回调返回
 */
public class ResidueCleaner {

    private ResidueScanListener listener;
    private Drawable placeholderIcon;

    public ResidueCleaner() {
        placeholderIcon = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.ic_residue_app);
    }

    public void scanResidue(ResidueScanListener listener) {
        JunkCategory category = new JunkCategory("卸载残留", new ArrayList<>());
        this.listener = listener;
        Context ctx = BaseApplication.getInstance();
        List<String> installedPkgs = AppUtils.getInstalledPackages(ctx);
        Map<String, List<JunkFile>> residueMap = ResidueUtils.groupByPackage(ResidueDao.queryByPackages(installedPkgs));
        Set<String> pkgNames = residueMap.keySet();

        for (String pkgName : pkgNames) {
            List<JunkFile> fileInfos = residueMap.get(pkgName);
            String appName = AppUtils.getAppName(ctx, pkgName);
            JunkGroup group = new JunkGroup(pkgName, appName, placeholderIcon);

            for (JunkFile fileInfo : fileInfos) {
                // The resolved path is written back into the record, so both the size lookup and
                // later users of fileInfo see it.
                fileInfo.path = ResidueUtils.resolvePath(fileInfo.path);
                long fileSize = FileUtils.getFileSize(new File(fileInfo.path));
                fileInfo.size = fileSize;
                group.addFile(fileInfo, fileSize);
                group.addTag(fileInfo.tag);
            }

            // Every group is reported here, including ones whose files total 0 bytes.
            if (listener != null) {
                listener.onGroupScanned(group);
            }

            // Only groups with a positive total enter the category, and they start checked.
            if (group.getTotalSize() > 0) {
                group.setChecked(true);
                category.addGroup(group);
            }
        }

        if (listener != null) {
            listener.onScanFinished(category);
        }
    }
}
