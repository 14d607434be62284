/*
 * Base feature entry holding a public numeric ID; each subclass supplies its icon resource.
 */
package com.lanlevio.camera.funcitem.base;

/**
 * 功能项基类
 */
public abstract class BaseFuncItem {

    public int funcId;

    public BaseFuncItem(int funcId) {
        this.funcId = funcId;
    }

    /**
     * 返回功能的图标资源ID
     */
    public abstract int getIconRes();
}
