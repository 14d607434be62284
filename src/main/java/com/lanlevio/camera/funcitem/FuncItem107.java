/*
 * Feature entry with ID 107, UsedFuncStore's fallback unlock feature, shown with the
 * unlock_func_ancient icon.
 */
package com.lanlevio.camera.funcitem;

import com.lanlevio.camera.R;
import com.lanlevio.camera.funcitem.base.BaseFuncItem;

public class FuncItem107 extends BaseFuncItem {

    public FuncItem107() {
        super(107);
    }

    @Override
    public int getIconRes() {
        return R.drawable.unlock_func_ancient;
    }
}
