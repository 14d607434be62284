/*
 * Feature entry with ID 102, first in UsedFuncStore's default order, shown with the
 * unlock_func_ageing icon.
 */
package com.lanlevio.camera.funcitem;

import com.lanlevio.camera.R;
import com.lanlevio.camera.funcitem.base.BaseFuncItem;

public class FuncItem102 extends BaseFuncItem {

    public FuncItem102() {
        super(102);
    }

    @Override
    public int getIconRes() {
        return R.drawable.unlock_func_ageing;
    }
}
