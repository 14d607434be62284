/*
 * Feature entry with ID 106, one of UsedFuncStore's default features, shown with the
 * unlock_func_cartoon icon.
 */
package com.lanlevio.camera.funcitem;

import com.lanlevio.camera.R;
import com.lanlevio.camera.funcitem.base.BaseFuncItem;

public class FuncItem106 extends BaseFuncItem {

    public FuncItem106() {
        super(106);
    }

    @Override
    public int getIconRes() {
        return R.drawable.unlock_func_cartoon;
    }
}
