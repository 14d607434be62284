/*
 * Feature entry with ID 0 and icon 0, which Android treats as no resource.
 */
package com.lanlevio.camera.funcitem;

import com.lanlevio.camera.funcitem.base.BaseFuncItem;

public class FuncItem0 extends BaseFuncItem {

    public FuncItem0() {
        super(0);
    }

    @Override
    public int getIconRes() {
        return 0;
    }
}
