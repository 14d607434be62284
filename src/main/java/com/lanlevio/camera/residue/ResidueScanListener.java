package com.lanlevio.camera.residue;

import com.lanlevio.camera.model.junk.JunkCategory;
import com.lanlevio.camera.model.junk.JunkGroup;

/**
 * Callbacks of ResidueCleaner.scanResidue: every scanned group, then the category once.
 */
public interface ResidueScanListener {
    void onGroupScanned(JunkGroup group);

    void onScanFinished(JunkCategory category);
}
