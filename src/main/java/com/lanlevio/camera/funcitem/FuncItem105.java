/*
 * Feature entry with ID 105, one of UsedFuncStore's default features, shown with the
 * unlock_func_gender icon.
 */
package com.lanlevio.camera.funcitem;

import com.lanlevio.camera.R;
import com.lanlevio.camera.funcitem.base.BaseFuncItem;

public class FuncItem105 extends BaseFuncItem {

    public FuncItem105() {
        super(105);
    }

    @Override
    public int getIconRes() {
        return R.drawable.unlock_func_gender;
    }
}
