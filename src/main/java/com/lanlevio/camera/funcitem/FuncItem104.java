/*
 * Feature entry with ID 104, one of UsedFuncStore's default features, shown with the
 * unlock_func_age icon.
 */
package com.lanlevio.camera.funcitem;

import com.lanlevio.camera.R;
import com.lanlevio.camera.funcitem.base.BaseFuncItem;

public class FuncItem104 extends BaseFuncItem {

    public FuncItem104() {
        super(104);
    }

    @Override
    public int getIconRes() {
        return R.drawable.unlock_func_age;
    }
}
