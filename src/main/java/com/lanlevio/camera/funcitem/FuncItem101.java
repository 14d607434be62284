/*
 * Feature entry with ID 101, one of UsedFuncStore's default features, shown with the
 * unlock_func_young icon.
 */
package com.lanlevio.camera.funcitem;

import com.lanlevio.camera.R;
import com.lanlevio.camera.funcitem.base.BaseFuncItem;

public class FuncItem101 extends BaseFuncItem {

    public FuncItem101() {
        super(101);
    }

    @Override
    public int getIconRes() {
        return R.drawable.unlock_func_young;
    }
}
