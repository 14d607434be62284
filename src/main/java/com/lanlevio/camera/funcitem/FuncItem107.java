package com.lanlevio.camera.funcitem;

import com.lanlevio.camera.funcitem.base.BaseFuncItem;

/**
 * 107 is also UsedFuncStore's fallback when every function is recorded.
 */
public class FuncItem107 extends BaseFuncItem {

    public FuncItem107() {
        super(107);
    }

    @Override
    public int getIconRes() {
        return 2131231229;
    }
}
