/*
 * Feature entry with ID 103, last in UsedFuncStore's default order, shown with the
 * unlock_func_exotic icon.
 */
package com.lanlevio.camera.funcitem;

import com.lanlevio.camera.R;
import com.lanlevio.camera.funcitem.base.BaseFuncItem;

public class FuncItem103 extends BaseFuncItem {

    public FuncItem103() {
        super(103);
    }

    @Override
    public int getIconRes() {
        return R.drawable.unlock_func_exotic;
    }
}
