/*
 * Runs ResidueCleaner over files written under Robolectric's external storage directory, with one
 * package marked as installed. The listener records a "package=size" entry for each group as it is
 * scanned and keeps the final category. The test then checks that the installed package never
 * appears, that a package with no files is reported with size 0, and that the finished category
 * keeps only non-empty groups, checked, with their summed sizes.
 */
package com.lanlevio.camera.residue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import com.lanlevio.camera.model.junk.JunkCategory;
import com.lanlevio.camera.model.junk.JunkGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** ResidueCleaner over the shipped residue table: installed apps are skipped, empty groups are reported but not kept. */
@RunWith(RobolectricTestRunner.class)
public class CleanResidueTest {

    @Test
    public void installedPackagesSkippedAndEmptyGroupsReportedButNotKept() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        // Once the package manager reports this package as installed, its files written below must
        // not be reported.
        shadowOf(app.getPackageManager()).installPackage(weibo);
        write("sina/weibo/img.cache", 500);
        // This file sits two folders deep, and its 1000 bytes still count toward its group's
        // total.
        write("tencent/MicroMsg/a/b.dat", 1000);
        // These two files, 300 and 200 bytes under different folders, add up to the 500 kept for
        // one group, so both folders map to the same package.
        write("tencent/MobileQQ/c.dat", 300);
        write("tencent/QQfile_recv/d.dat", 200);

        List<String> reported = new ArrayList<>();
        JunkCategory[] finished = new JunkCategory[1];
        // The results are read right after this call with no waiting, so the test relies on both
        // callbacks having run before scanResidue returns.
        new ResidueCleaner().scanResidue(new ResidueScanListener() {
            @Override
            public void onGroupScanned(JunkGroup group) {
                reported.add(group.packageName + "=" + group.getTotalSize());
            }

            @Override
            public void onScanFinished(JunkCategory category) {
                finished[0] = category;
            }
        });

        // Matching on the whole list's text catches the installed package with any size.
        assertFalse(reported.toString().contains("com.sina.weibo"));
        assertTrue(reported.contains("com.taobao.taobao=0"));
        List<String> kept = new ArrayList<>();
        for (JunkGroup group : finished[0].groups) {
            kept.add(group.packageName + "=" + group.getTotalSize() + (group.isChecked() ? " checked" : ""));
        }
        // Exactly two groups are kept, in this order, both checked; groups that were reported at 0
        // are dropped.
        assertEquals("[com.tencent.mm=1000 checked, com.tencent.mobileqq=500 checked]", kept.toString());
    }

    private static void write(String path, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the file's length matters, so the bytes are left as zeros.
            out.write(new byte[size]);
        }
    }
}
